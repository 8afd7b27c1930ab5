package com.solrolin.epbdtm.view;

import java.util.Map;

/**
 * Gives the text an EpbTableModel cell shows; null means the raw value.
 */
public interface RenderingConvertor {

    /**
     * Returning null makes the cell show the raw value; parameterMapping carries values such as
     * CHARSET.
     */
    String getConvertedValueString(String columnName, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMapping);
}
