/*
 * Builds the enquiry's criteria items by introspecting the block's template class and titles them
 * from the config's column titles. It decides which items are shown from the stored criteria
 * sequence. The constructor reads that state once. setVisibleCriteriaItems replaces the shown list
 * and writes it to the config as a single group, and to the user's config when a config folder is
 * set. Callers get copies of the shown list, so they can change it only through the setter.
 */
package com.bririren.framework;

import java.beans.PropertyDescriptor;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * The criteria items of an enquiry: one per property of the block's template class plus the
 * escaped ones (not properties), and which of them are shown, kept as {@code <block>.criterias}
 * in the config and in the user's config file.
 */
public class CriteriaPM {

    /**
     * Every bean reports getClass as a read-only property named "class", which is no criterion.
     */
    private static final String SKIPPING_PROPERTY = "class";
    private final Criteria criteria;
    private final Properties config;
    private final Map<String, CriteriaItem> criteriaItems = new LinkedHashMap<String, CriteriaItem>();
    private final Map<String, CriteriaItem> escapedCriteriaItems = new LinkedHashMap<String, CriteriaItem>();
    private final List<CriteriaItem> visibleCriteriaItems = new ArrayList<CriteriaItem>();
    /**
     * The collator of the default locale compares titles by that locale's rules rather than by
     * char code.
     */
    private final Comparator<CriteriaItem> displayNameOrder = new Comparator<CriteriaItem>() {

        private final Collator collator = Collator.getInstance();

        @Override
        public int compare(CriteriaItem item1, CriteriaItem item2) {
            return collator.compare(item1.getDisplayName(), item2.getDisplayName());
        }
    };

    public CriteriaPM(Criteria criteria, Properties config) {
        this.criteria = criteria;
        this.config = config;
        String blockName = criteria.getBlock().getEffectiveName();
        Map<String, String> columnTitles = PropertyUtility.getColumnTitles(config, blockName);
        for (PropertyDescriptor propertyDescriptor : PropertyUtils.getPropertyDescriptors(
                criteria.getBlock().getEffectiveTemplateClass())) {
            String fieldName = propertyDescriptor.getName();
            if (SKIPPING_PROPERTY.equals(fieldName)) {
                continue;
            }
            CriteriaItem criteriaItem = new CriteriaItem(fieldName, propertyDescriptor.getPropertyType());
            // A field with no configured title is shown under its property name.
            criteriaItem.setDisplayName(columnTitles.containsKey(fieldName) ? columnTitles.get(fieldName) : fieldName);
            criteriaItems.put(fieldName, criteriaItem);
        }
        String[][] criteriaSequence = PropertyUtility.getCriteriaSequence(config, blockName);
        // With no stored sequence every property is shown, sorted by title. Otherwise the groups
        // are flattened in order and names that are no property are dropped, e.g.
        // {{"b","x"},{"a"}} with no property x gives b, then a.
        if (criteriaSequence.length == 0) {
            visibleCriteriaItems.addAll(criteriaItems.values());
            Collections.sort(visibleCriteriaItems, displayNameOrder);
        } else {
            for (String[] group : criteriaSequence) {
                for (String fieldName : group) {
                    if (criteriaItems.containsKey(fieldName)) {
                        visibleCriteriaItems.add(criteriaItems.get(fieldName));
                    }
                }
            }
        }
    }

    /**
     * The live map of the items that are no template-class properties.
     */
    public Map<String, CriteriaItem> getEscapedCriteriaItems() {
        return escapedCriteriaItems;
    }

    /**
     * The shown items, in order.
     */
    public List<CriteriaItem> getVisibleCriteriaItems() {
        // A copy, so callers cannot change the shown list behind the PM.
        return new ArrayList<CriteriaItem>(visibleCriteriaItems);
    }

    /**
     * Shows the items named by the given ones (matched by field name), in display-name order, and
     * keeps the choice.
     */
    public void setVisibleCriteriaItems(Set<CriteriaItem> items) {
        visibleCriteriaItems.clear();
        for (CriteriaItem item : items) {
            // Items are matched by field name, so the given objects may be copies. The PM's own
            // item is preferred; the given one is kept only when neither map has the name.
            CriteriaItem own = criteriaItems.containsKey(item.getFieldName())
                    ? criteriaItems.get(item.getFieldName()) : escapedCriteriaItems.get(item.getFieldName());
            visibleCriteriaItems.add(own == null ? item : own);
        }
        Collections.sort(visibleCriteriaItems, displayNameOrder);
        String[] fieldNames = new String[visibleCriteriaItems.size()];
        for (int i = 0; i < fieldNames.length; i++) {
            fieldNames[i] = visibleCriteriaItems.get(i).getFieldName();
        }
        Block block = criteria.getBlock();
        // Saved as one group already in title order, so a later constructor rebuilds the same
        // order.
        PropertyUtility.updateCriteriaSequence(config, block.getEffectiveName(), new String[][]{fieldNames});
        // Without the config folder property only the in-memory config changes.
        if (System.getProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH) != null) {
            ConfigUtility.updateUserConfig(block, config);
        }
    }
}
