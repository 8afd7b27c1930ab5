package com.solrolin.epbdtm.view;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/**
 * Shows numbers as plain integers (LineNumber) or dates as date-time text (DateTime); other
 * values are left to the raw value.
 */
public class FormattingRenderingConvertor implements RenderingConvertor {

    public enum FormatterType {

        LineNumber, DateTime
    }
    private final FormatterType formatterType;

    public FormattingRenderingConvertor(FormatterType formatterType) {
        this.formatterType = formatterType;
    }

    public String getConvertedValueString(String columnName, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMapping) {
        if (formatterType == FormatterType.LineNumber && value instanceof Number) {
            return new DecimalFormat("0").format(value);
        } else if (formatterType == FormatterType.DateTime && value instanceof Date) {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format((Date) value);
        }
        return null;
    }
}
