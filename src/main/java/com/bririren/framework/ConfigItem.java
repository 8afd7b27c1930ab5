/*
 * A mutable bean of one column's settings: its field and transformed field names, its shown title,
 * and whether and in which direction it is sorted. It keeps Object's equals and hashCode.
 */
package com.bririren.framework;

/**
 * One column in the column-config dialog. Equality is identity: a transformed column shares its
 * field name with the plain one.
 */
class ConfigItem {

    private String fieldName;
    private String transformedFieldName;
    private String columnName;
    /**
     * Both flags start false, so a new item is unsorted and, once sorting is turned on without a
     * direction, not ascending.
     */
    private boolean sortingEnabled;
    private boolean sortingAscendingly;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getTransformedFieldName() {
        return transformedFieldName;
    }

    public void setTransformedFieldName(String transformedFieldName) {
        this.transformedFieldName = transformedFieldName;
    }

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public boolean isSortingEnabled() {
        return sortingEnabled;
    }

    public void setSortingEnabled(boolean sortingEnabled) {
        this.sortingEnabled = sortingEnabled;
    }

    public boolean isSortingAscendingly() {
        return sortingAscendingly;
    }

    public void setSortingAscendingly(boolean sortingAscendingly) {
        this.sortingAscendingly = sortingAscendingly;
    }
}
