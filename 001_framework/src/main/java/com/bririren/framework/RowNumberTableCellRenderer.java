package com.bririren.framework;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * The "#" row-header cells: centred numbers, transparent unless selected. Colours and opacity are
 * reset on every call.
 */
public class RowNumberTableCellRenderer extends DefaultTableCellRenderer {

    public RowNumberTableCellRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        setForeground(null);
        setBackground(null);
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setOpaque(isSelected);
        return this;
    }
}
