package com.solrolin.epblovext.ui;

import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;

import javax.swing.JTable;
import javax.swing.SwingUtilities;

/**
 * A list cell editor whose list of values takes its parameter from a column of the row being
 * edited (e.g. the accounts of the row's ORG_ID).
 */
public class TableModelRowParameterLovTextField extends GeneralLovTextField {

    private final String rowColumnName;

    public TableModelRowParameterLovTextField(String lovId, ApplicationHomeVariable applicationHomeVariable, String rowColumnName) {
        super(lovId, applicationHomeVariable);
        this.rowColumnName = rowColumnName;
    }

    @Override
    protected Object getLovParameterValue() {
        JTable table = (JTable) SwingUtilities.getAncestorOfClass(JTable.class, this);
        // Null when the field is not inside a table or no row is being edited, which gives the
        // same result as no paraId.
        if (table == null || table.getEditingRow() < 0) {
            return null;
        }
        // getEditingRow is a view index. It is converted to the model index so that a sorted or
        // filtered table does not read another row's value. The model must be an EpbTableModel, or
        // this throws ClassCastException.
        return ((EpbTableModel) table.getModel()).getColumnToValueMapping(table.convertRowIndexToModel(table.getEditingRow())).get(rowColumnName);
    }
}
