/*
 * Draws validation results in a table. Cells of the resultLevel column holding 0, 1 or 2 show the
 * info, warning or error icon from the classpath with no text, and all other cells keep the text
 * and styling set by TableViewTableCellRenderer, with no icon.
 */
package com.bririren.framework;

import java.awt.Component;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JTable;

@SuppressWarnings("serial")
class ValidationTableCellRenderer extends TableViewTableCellRenderer {

    private static final String RESULT_LEVEL_COLUMN = "resultLevel";

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
        boolean isSelected, boolean hasFocus, int row, int column) {

        //super's implementation
        super.getTableCellRendererComponent(table, value,
            isSelected,
            hasFocus, row, column);

        // The column is matched by its displayed name rather than its index, so it is found
        // wherever it sits.
        String columnName = table.getColumnName(column);
        if (RESULT_LEVEL_COLUMN.equals(columnName) && value instanceof Integer) {
            if (0 == (Integer) value) {
                setText(null);
                setIcon(INFO_ICON);
            } else if (1 == (Integer) value) {
                setText(null);
                setIcon(WARNING_ICON);
            } else if (2 == (Integer) value) {
                setText(null);
                setIcon(ERROR_ICON);
            } else {
                // One renderer instance paints every cell, so the icon is cleared here; otherwise
                // the icon of the cell painted before would stay.
                setIcon(null);
            }
        } else {
            setIcon(null);
        }
        return this;
    }
    private static final Icon INFO_ICON = new ImageIcon(ValidationTableCellRenderer.class.
        getResource("/com/bririren/framework/resource/info16.png"));
    private static final Icon WARNING_ICON = new ImageIcon(ValidationTableCellRenderer.class.
        getResource("/com/bririren/framework/resource/warn16.png"));
    private static final Icon ERROR_ICON = new ImageIcon(ValidationTableCellRenderer.class.
        getResource("/com/bririren/framework/resource/error16.png"));
}
