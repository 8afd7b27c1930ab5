/*
 * Wraps a list-of-values dialog in a button. A click opens the dialog for the configured LOV id,
 * passing the text field's current text, and copies a single picked value back into that field.
 * containsValue runs the same list's query and checks a code against the first column of each row.
 * Both build the list's parameters from the charset, location and organisation set on the button,
 * so the setters must be called before the first click or check.
 */
package com.solrolin.epblovext.ui;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.LOVViewBuilder;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.logging.Logger;
import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.table.TableModel;

/**
 * A button that opens the list of values of its LOV id (with its charset, location and
 * organisation as the list's parameters) and puts the chosen code into its text field.
 */
public class GeneralLovButton extends JButton {

    private String specifiedLovId;
    private String charset;
    private String specifiedLocId;
    private String specifiedOrgId;
    private JTextField textFieldForValueAtPosition1;

    public GeneralLovButton() {
        addActionListener(new ActionListener() {

            public void actionPerformed(ActionEvent e) {
                // The LOV id and the text field must be set before a click, because the field's
                // text is read to open the dialog.
                Object[] picked = LOVViewBuilder.showLOVDialog(LOVBeanMarks.getLOVBean(specifiedLovId), getValueContexts(), false,
                        textFieldForValueAtPosition1.getText(), null);
                // A null result, an array of any other length, or a null element leaves the field
                // unchanged.
                if (picked != null && picked.length == 1 && picked[0] != null) {
                    textFieldForValueAtPosition1.setText(picked[0].toString());
                }
            }
        });
    }

    public void setSpecifiedLovId(String specifiedLovId) {
        this.specifiedLovId = specifiedLovId;
    }

    public void setCharset(String charset) {
        this.charset = charset;
    }

    public void setSpecifiedLocId(String specifiedLocId) {
        this.specifiedLocId = specifiedLocId;
    }

    public void setSpecifiedOrgId(String specifiedOrgId) {
        this.specifiedOrgId = specifiedOrgId;
    }

    public void setTextFieldForValueAtPosition1(JTextField textFieldForValueAtPosition1) {
        this.textFieldForValueAtPosition1 = textFieldForValueAtPosition1;
    }

    /** Whether the value is a code of the list. */
    public boolean containsValue(String value) {
        try {
            TableModel rows = LOVViewBuilder.queryLOVRows(LOVBeanMarks.getLOVBean(specifiedLovId), getValueContexts(), null);
            for (int i = 0; i < rows.getRowCount(); i++) {
                // Cells are compared as text through String.valueOf, so a numeric code 10 matches
                // "10". The match is exact and case-sensitive.
                if (String.valueOf(rows.getValueAt(i, 0)).equals(value)) {
                    return true;
                }
            }
        } catch (Throwable ex) {
            Logger.getLogger(GeneralLovButton.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // The result is false both when the code is absent and when the query failed.
        return false;
    }

    /** The list's parameters (orgId, locId, charset) are the ones set on this button. */
    private ValueContext[] getValueContexts() {
        // The one context carries only the charset, location and organisation set on this button,
        // with null for any of them not set. Its other two arguments are always null.
        return new ValueContext[]{new ApplicationHome(null, charset, specifiedLocId, specifiedOrgId, null)};
    }
}
