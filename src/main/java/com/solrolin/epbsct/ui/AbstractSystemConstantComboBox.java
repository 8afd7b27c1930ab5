/*
 * Base combo box whose items are the raw constant values for a table and column chosen by the
 * subclass, or Y and N when either name is null. A custom list renderer shows each value's display
 * name from a map. prepare rebuilds the items, the map and the renderer, and setters call it again
 * whenever an input changes. The constructor calls prepare before subclass fields are initialized,
 * so subclasses see their default values then and must reload after setting their own state.
 */
package com.solrolin.epbsct.ui;

import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbsct.bean.SystemConstant;
import com.solrolin.epbsct.io.SystemConstantReader;

import java.awt.Component;
import java.beans.Beans;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.plaf.basic.BasicComboBoxRenderer;

public abstract class AbstractSystemConstantComboBox extends JComboBox {

    /**
     * Non-null selections are converted to strings so they match the String items; for example the
     * Character 'Y' selects "Y".
     */
    @Override
    public void setSelectedItem(Object anObject) {
        // null falls back to the first item unless null values are allowed
        super.setSelectedItem(anObject == null ? (allowNullValue() ? anObject : (getItemCount() == 0 ? anObject : getItemAt(0))) : anObject.toString());
    }
    /**
     * Initialized before the constructor body runs, so the first prepare already uses the shared
     * charset.
     */
    private String charset = EpbSharedObjects.getCharset();
    private String defaultValue;
    /**
     * Added as the first item when null values are allowed; a change takes effect only at the next
     * prepare.
     */
    private Object nullValue = null;
    private final Map<String, String> valueToValueNameMapping = new HashMap<String, String>();

    protected abstract String getFactualTableName();

    protected abstract String getFactualColName();

    protected abstract boolean allowNullValue();

    public AbstractSystemConstantComboBox() {
        if (Beans.isDesignTime()) {
            return;
        }
        if (Beans.isDesignTime()) {
            return;
        }
        prepare();
    }

    protected void prepare() {
        if (Beans.isDesignTime()) {
            return;
        }
        List<SystemConstant> systemConstants = null;

        if (this.getFactualTableName() != null && this.getFactualColName() != null) {
            systemConstants = SystemConstantReader.loadSystemConstant(this.getFactualTableName(), this.getFactualColName(), charset);
        } else {
            // without table and column, offer a plain Y/N flag
            systemConstants = new ArrayList<SystemConstant>();
            SystemConstant positiveConstant = new SystemConstant();
            positiveConstant.setValue("Y");
            positiveConstant.setValueName("Y");
            systemConstants.add(positiveConstant);
            SystemConstant negativeConstant = new SystemConstant();
            negativeConstant.setValue("N");
            negativeConstant.setValueName("N");
            systemConstants.add(negativeConstant);
        }

        // An empty result leaves the current items, map and renderer untouched.
        if (systemConstants == null || systemConstants.size() == 0) {
            return;
        }

        // Map and items are rebuilt together so every item has its display name; a duplicate value
        // would appear twice but keep one map entry.
        valueToValueNameMapping.clear();
        removeAllItems();
        if (allowNullValue()) {
            addItem(nullValue);
        }
        for (SystemConstant systemConstant : systemConstants) {
            addItem(systemConstant.getValue());
            valueToValueNameMapping.put(systemConstant.getValue(), systemConstant.getValueName());
        }
        setRenderer(new BasicComboBoxRenderer() {
            @Override
            public Component getListCellRendererComponent(JList list, Object value, int index, boolean isSelected, boolean cellHasFocus) {
                JLabel label = (JLabel) super.getListCellRendererComponent(list, value, index, isSelected, cellHasFocus);
                // An item with no map entry, which includes the null item unless a constant has a
                // null value, shows blank text.
                label.setText(valueToValueNameMapping.get(value));
                return label;
            }
        });
    }

    public String getCharset() {
        return charset;
    }

    public void setCharset(String charset) {
        this.charset = charset;
        prepare();
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Selection goes through the overridden setSelectedItem; prepare does not reapply the default,
     * so after a later reload the selection is whatever the rebuild leaves.
     */
    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
        setSelectedItem(defaultValue);
    }

    public Map<String, String> getValueToValueNameMapping() {
        return valueToValueNameMapping;
    }

    public Object getNullValue() {
        return nullValue;
    }

    public void setNullValue(Object nullValue) {
        this.nullValue = nullValue;
    }
}
