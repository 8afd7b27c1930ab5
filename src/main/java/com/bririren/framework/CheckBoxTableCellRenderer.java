/*
 * Renders the same values as CheckBoxCellEditor: null and 'N' unchecked, 'Y' checked, a Boolean as
 * its own state. One checkbox is reused for every cell and takes on the colors and border the base
 * renderer just applied. Any other value is drawn by the base renderer itself.
 */
package com.bririren.framework;

import java.awt.Component;

import javax.swing.JCheckBox;
import javax.swing.JTable;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CheckBoxTableCellRenderer extends TableViewTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(final JTable _table, final Object _value,
            final boolean _isSelected, final boolean _hasFocus, final int _row, final int _column) {
        // Focus is passed as false, so the copied border never shows a focus border.
        super.getTableCellRendererComponent(_table, _value, _isSelected, false, _row, _column);
        // Copies look from this renderer after super has set it for the current cell; the shared
        // checkbox depends on this being redone on every call.
        checkBox.setBackground(getBackground());
        checkBox.setOpaque(isOpaque());
        checkBox.setBorder(getBorder());
        if (_value == null) {
            checkBox.setSelected(false);
            return checkBox;
        } else if (_value instanceof Boolean) {
            checkBox.setSelected((Boolean) _value);
            return checkBox;
        } else if (_value instanceof Character) {
            if (((Character) _value) == Y) {
                checkBox.setSelected(true);
                return checkBox;
            } else if (((Character) _value) == N) {
                checkBox.setSelected(false);
                return checkBox;
            }
        }
        // Other values, for example the Character 'X' or a String, are shown as the base
        // renderer's text.
        return this;
    }
    private static final Log LOG = LogFactory.getLog(CheckBoxTableCellRenderer.class);
    private static final char Y = 'Y';
    private static final char N = 'N';
    private final JCheckBox checkBox = new JCheckBox();

    public CheckBoxTableCellRenderer() {
        super();
        checkBox.setRequestFocusEnabled(false);
        checkBox.setOpaque(false);
        checkBox.setHorizontalAlignment(SwingConstants.CENTER);
    }
}
