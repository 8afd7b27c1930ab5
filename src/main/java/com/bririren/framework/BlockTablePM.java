/*
 * Adapts a Block to two Swing table models: one for the field columns and one for the one-based
 * row numbers in the row header. As a BlockListener it turns each block event into the matching
 * table event on both models. The column list is fixed at construction from the template class's
 * properties, then filtered and ordered by the configured sequence. Changes made in the
 * column-config dialog rewrite that list or re-sort the block, and then store the choice in the
 * config. cleanup must be called to detach from the block.
 */
package com.bririren.framework;

import com.bririren.persistence.Database;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.TreeSet;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.beanutils.PropertyUtils;

/**
 * Presentation model of a BlockTableView: the block's rows as a table whose columns are field
 * names (a transform's column under its transformed name), in the config's sequence or else by
 * name. Column -1 gives the row bean. Sequence and sortings chosen in the column-config dialog
 * change the grid and are kept in the config and in the user's config file.
 */
class BlockTablePM implements BlockListener {

    /**
     * Every bean has the "class" property from getClass(); it is never offered as a column.
     */
    private static final String SKIPPING_PROPERTY = "class";
    private static final String ROW_NUMBER_COLUMN_NAME = "#";
    private final Block block;
    private final Properties config;
    /**
     * The shown columns in display order; addColumns and the TreeSet both keep each name unique
     * and drawn from the candidates.
     */
    private final List<String> columns = new ArrayList<String>();
    private final AbstractTableModel tableModel;
    private final AbstractTableModel rowNumberTableModel;

    BlockTablePM(final Block block, final Properties config) {
        this.block = block;
        this.config = config;
        this.tableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                // Removed rows stay in the block, so they still count as table rows and are drawn.
                return block.getRowCount();
            }

            @Override
            public int getColumnCount() {
                return columns.size();
            }

            @Override
            public String getColumnName(int column) {
                return columns.get(column);
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return getTableValueAt(rowIndex, columnIndex);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                // a transform's own column is no bean property
                return block.isModificationEnabled()
                        && PropertyUtils.isWriteable(block.getRow(rowIndex), columns.get(columnIndex));
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                // The block converts the value to the property type and marks the field updated
                // only if it changed; its blockModified event then repaints the row.
                block.setFieldValue(rowIndex, columns.get(columnIndex), aValue);
            }
        };
        this.rowNumberTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return block.getRowCount();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                // Row numbers are one-based and follow the view row, so after a sort they stay
                // 1..n rather than moving with the beans.
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        // With a configured sequence, candidates missing from it are hidden; without one, every
        // candidate is shown alphabetically.
        Set<String> candidates = getColumnCandidates();
        if (PropertyUtility.containsColumnSequence(config, block.getEffectiveName())) {
            addColumns(PropertyUtility.getColumnSequence(config, block.getEffectiveName()), candidates);
        } else {
            columns.addAll(candidates);
        }
        // Registering ties this model to the block's lifetime until cleanup removes it.
        block.addBlockListener(this);
    }

    // <editor-fold desc="BlockListener">
    @Override
    public void blockInitiated(Block block) {
        fireTableDataChanged();
    }

    @Override
    public void blockCleared(Block block) {
        fireTableDataChanged();
    }

    @Override
    public void blockSizeIncreased(Block block, int increment, Object[] increasedObjects) {
        // The block appends before notifying, so the new rows sit at the end; e.g. 10 rows plus 5
        // appended gives size 15 and inserted rows 10..14.
        int size = block.getRowCount();
        tableModel.fireTableRowsInserted(size - increment, size - 1);
        rowNumberTableModel.fireTableRowsInserted(size - increment, size - 1);
    }

    @Override
    public void blockDataRealized(Block block, int sIndex, int eIndex, Object[] realizedObjects) {
        // A sort reorders the beans without changing the count, so an update over the whole range
        // is enough.
        tableModel.fireTableRowsUpdated(sIndex, eIndex);
        rowNumberTableModel.fireTableRowsUpdated(sIndex, eIndex);
    }

    @Override
    public void blockModified(Block block, int index, int modifiedType, Object modifiedObject) {
        // A removed row keeps its index, so removal is reported as an update that repaints the row
        // in its removed state.
        tableModel.fireTableRowsUpdated(index, index);
        rowNumberTableModel.fireTableRowsUpdated(index, index);
    }

    @Override
    public void blockDataExhausted(Block block) {
    }

    @Override
    public void blockDataTruncated(Block block) {
    }
    // </editor-fold>

    /**
     * Shows the named columns in this order (unknown names are skipped).
     */
    void setColumnSequence(String[] fieldNames) {
        // Unknown names are dropped from the grid, but the config receives fieldNames exactly as
        // given.
        columns.clear();
        addColumns(fieldNames, getColumnCandidates());
        PropertyUtility.updateColumnSequence(config, block.getEffectiveName(), fieldNames);
        persistConfig();
        // The structure event carries the header row, which BlockTableView uses to rebuild its
        // columns and titles.
        tableModel.fireTableStructureChanged();
    }

    /**
     * Sorts the rows by these fields (a transform's column by its bound field) in priority order
     * (true: ascending).
     */
    void setColumnSortings(LinkedHashMap<String, Boolean> fieldToAscending) {
        // The sortings are saved even when empty; an empty map leaves the row order as it is.
        PropertyUtility.updateColumnSortings(config, block.getEffectiveName(), fieldToAscending);
        persistConfig();
        if (!fieldToAscending.isEmpty()) {
            // The comparator iterates its own copy, in the caller's insertion order, which is the
            // priority order.
            final LinkedHashMap<String, Boolean> sortings = new LinkedHashMap<String, Boolean>(fieldToAscending);
            block.sortRows(new Comparator<Object>() {

                @Override
                public int compare(Object bean1, Object bean2) {
                    for (Map.Entry<String, Boolean> sorting : sortings.entrySet()) {
                        // A transform's column sorts by the raw bound field, not by the
                        // transformed text.
                        String field = block.getBoundFieldName(sorting.getKey());
                        // E.g. {amount: false, name: true}: rows compare by amount descending, and
                        // only rows with equal amounts fall through to name ascending.
                        int result = compareValues(Database.getProperty(bean1, field), Database.getProperty(bean2, field));
                        if (result != 0) {
                            return sorting.getValue() ? result : -result;
                        }
                    }
                    return 0;
                }
            });
        }
    }

    /**
     * The column's title in the config, else its field name.
     */
    String getColumnTitle(int column) {
        // Titles are looked up by field name, so the title stays with the column when the sequence
        // changes.
        String title = PropertyUtility.getColumnTitles(config, block.getEffectiveName()).get(columns.get(column));
        return title == null ? columns.get(column) : title;
    }

    Block getBlock() {
        return block;
    }

    Properties getConfig() {
        return config;
    }

    AbstractTableModel getTableModel() {
        return tableModel;
    }

    AbstractTableModel getRowNumberTableModel() {
        return rowNumberTableModel;
    }

    void cleanup() {
        block.removeBlockListener(this);
    }

    // <editor-fold desc="Helpers">
    private Object getTableValueAt(int rowIndex, int columnIndex) {
        // Column -1 lies outside the model's column range and yields the whole bean.
        Object bean = block.getRow(rowIndex);
        if (columnIndex < 0) {
            return bean;
        }
        String column = columns.get(columnIndex);
        // The first transform whose transformed name matches wins; it receives the bound field's
        // value, the bean and the block's value contexts.
        for (TransformSupport transformSupport : block.getTransformSupports()) {
            if (transformSupport.getTransformedFieldName().equals(column)) {
                return transformSupport.transform(Database.getProperty(bean, transformSupport.getBoundFieldName()),
                        bean, block.getValueContexts());
            }
        }
        return Database.getProperty(bean, column);
    }

    /**
     * The template class's properties and the transforms' own columns, by name.
     */
    private Set<String> getColumnCandidates() {
        // A TreeSet makes the fallback column order alphabetical and each name unique.
        Set<String> candidates = new TreeSet<String>();
        for (PropertyDescriptor propertyDescriptor : PropertyUtils.getPropertyDescriptors(block.getEffectiveTemplateClass())) {
            if (!SKIPPING_PROPERTY.equals(propertyDescriptor.getName())) {
                candidates.add(propertyDescriptor.getName());
            }
        }
        for (TransformSupport transformSupport : block.getTransformSupports()) {
            // A transform whose bound field is not a property of the template class adds no
            // column.
            if (candidates.contains(transformSupport.getBoundFieldName())) {
                candidates.add(transformSupport.getTransformedFieldName());
            }
        }
        return candidates;
    }

    private void addColumns(String[] fieldNames, Set<String> candidates) {
        for (String fieldName : fieldNames) {
            // E.g. names [b, x, a, b] with candidates {a, b} give columns [b, a]: the unknown x
            // and the second b are skipped.
            if (candidates.contains(fieldName) && !columns.contains(fieldName)) {
                columns.add(fieldName);
            }
        }
    }

    private void fireTableDataChanged() {
        tableModel.fireTableDataChanged();
        rowNumberTableModel.fireTableDataChanged();
    }

    /**
     * Writes the user's config file when a config folder is named.
     */
    private void persistConfig() {
        // Without the config-folder system property, the change lives only in the in-memory
        // config.
        if (System.getProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH) != null) {
            ConfigUtility.updateUserConfig(block, config);
        }
    }

    @SuppressWarnings("unchecked")
    private static int compareValues(Object value1, Object value2) {
        if (value1 == null || value2 == null) {
            // Nulls sort first: (null, 5) gives -1, (5, null) gives 1, and two nulls are equal.
            return value1 == null ? (value2 == null ? 0 : -1) : 1;
        }
        // Values that are not Comparable are ordered by their toString text.
        return (value1 instanceof Comparable) ? ((Comparable) value1).compareTo(value2)
                : value1.toString().compareTo(value2.toString());
    }
    // </editor-fold>
}
