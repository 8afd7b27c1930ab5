package com.solrolin.epbpqr.converter;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import javax.swing.JTextField;
import javax.swing.UIManager;

import org.jdesktop.beansbinding.Converter;

/**
 * BigDecimal <-> text of a number field; text that is no number is refused with the look and
 * feel's error feedback on the field, and the bound value keeps its old value.
 */
public class NumberToStringConvertor extends Converter<BigDecimal, String> {

    public enum SupportedFormat {

        LineNumber
    }
    private final JTextField textField;

    public NumberToStringConvertor(JTextField textField, SupportedFormat supportedFormat) {
        this.textField = textField;
    }

    @Override
    public String convertForward(BigDecimal value) {
        // Pattern "0" shows no decimals and no grouping. DecimalFormat rounds HALF_EVEN, so 12.6
        // shows as "13" and 12.5 as "12".
        return value == null ? "" : new DecimalFormat("0").format(value);
    }

    @Override
    public BigDecimal convertReverse(String value) {
        // Blank or all-space text binds null instead of being refused.
        if (value == null || value.trim().length() == 0) {
            return null;
        }
        try {
            return new BigDecimal(value.trim());
        } catch (NumberFormatException ex) {
            // Gives the look and feel's error feedback on the field. Rethrowing then makes the
            // binding refuse the text, so the bound value keeps its old value.
            UIManager.getLookAndFeel().provideErrorFeedback(textField);
            throw ex;
        }
    }
}
