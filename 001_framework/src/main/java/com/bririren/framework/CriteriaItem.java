package com.bririren.framework;

/**
 * One search criterion: a field, its type, the shown name and the operator keyword.
 */
public class CriteriaItem {

    private final String fieldName;
    private final Class propertyType;
    private String displayName;
    private String keyWord;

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

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
