package com.bririren.framework;

import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The common cell look of the framework's tables: selected cells in the selection colours,
 * others transparent over the view's gradient; dates in the framework's format. Colours and
 * opacity are reset on every call, so subclasses may change them for one cell.
 */
public class TableViewTableCellRenderer extends DefaultTableCellRenderer {

    /** Cells are drawn on the event thread only, so one format serves them all. */
    private final DateFormat dateFormat = Formatting.getDateFormatInstance();

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        // Cleared before super so each cell starts from the table's or the selection colours.
        // Otherwise a colour a subclass set for one cell would stick to later cells.
        setForeground(null);
        setBackground(null);
        super.getTableCellRendererComponent(table,
                value instanceof Date ? dateFormat.format((Date) value) : value,
                isSelected, hasFocus, row, column);
        // Opaque only when selected, so unselected cells let the view show through.
        setOpaque(isSelected);
        return this;
    }
}
