package com.solrolin.epbsct.bean;

/**
 * One system constant: its stored value and its display name.
 */
public class SystemConstant {

    /**
     * value is what a record stores and is matched as text by SystemConstantRenderingConvertor;
     * valueName is the text shown in its place.
     */
    private String value;
    private String valueName;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }
}
