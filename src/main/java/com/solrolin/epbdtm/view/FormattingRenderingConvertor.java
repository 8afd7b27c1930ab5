package com.solrolin.epbdtm.view;

import java.text.DecimalFormat;
import java.text.Format;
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
    private final Format format;

    public FormattingRenderingConvertor(FormatterType formatterType) {
        this.formatterType = formatterType;
        // cells are drawn on the event thread only, so one format serves them all
        this.format = formatterType == FormatterType.LineNumber ? new DecimalFormat("0") : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    }

    public String getConvertedValueString(String columnName, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMapping) {
        // A Date under LineNumber or a Number under DateTime gives null, so the raw value shows.
        // DecimalFormat("0") rounds half-even: 12.7 shows "13" and 2.5 shows "2".
        boolean formattable = formatterType == FormatterType.LineNumber ? value instanceof Number : value instanceof Date;
        return formattable ? format.format(value) : null;
    }
}
