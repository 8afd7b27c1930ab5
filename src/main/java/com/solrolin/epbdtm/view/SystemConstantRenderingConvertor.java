/*
 * Shows a stored code as its display name by scanning the system constants of one table and column
 * in the CHARSET parameter's language. A null value or a code with no match gives null, so the
 * cell shows its raw value.
 */
package com.solrolin.epbdtm.view;

import com.solrolin.epbsct.bean.SystemConstant;
import com.solrolin.epbsct.io.SystemConstantReader;

import java.util.Map;

/**
 * Shows a system constant's name (in the CHARSET parameter's language) for its stored value.
 */
public class SystemConstantRenderingConvertor implements RenderingConvertor {

    private final String tableName;
    private final String colName;

    public SystemConstantRenderingConvertor(String tableName, String colName) {
        this.tableName = tableName;
        this.colName = colName;
    }

    public String getConvertedValueString(String columnName, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMapping) {
        if (value == null) {
            return null;
        }
        // loadSystemConstant is called for every cell drawn. The match compares the value's
        // toString, so a numeric 1 matches a constant value "1".
        for (SystemConstant systemConstant : SystemConstantReader.loadSystemConstant(tableName, colName, (String) parameterMapping.get("CHARSET"))) {
            if (value.toString().equals(systemConstant.getValue())) {
                return systemConstant.getValueName();
            }
        }
        return null;
    }
}
