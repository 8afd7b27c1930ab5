package com.bririren.framework;

/**
 * One search criterion: a field, its type and the shown name.
 */
public class CriteriaItem {

    private final String fieldName;
    private final Class propertyType;
    /**
     * Null until setDisplayName is called; CriteriaPM sorts items by this name, so it fills it
     * from the column titles or the field name.
     */
    private String displayName;

    public CriteriaItem(String fieldName, Class propertyType) {
        this.fieldName = fieldName;
        this.propertyType = propertyType;
    }

    public String getFieldName() {
        return fieldName;
    }

    public Class getPropertyType() {
        return propertyType;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /**
     * Every criterion here compares with "=" (the database thread binds field = ?), so the
     * operator the config dialog sets is not kept.
     */
    public void setKeyWord(String keyWord) {
    }
}
