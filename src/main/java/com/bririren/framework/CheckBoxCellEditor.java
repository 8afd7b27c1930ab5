/*
 * Edits Boolean, null or 'Y'/'N' Character cells with a checkbox; any other value gets the cell
 * renderer's own component, which can't be toggled. Each call builds a fresh checkbox that copies
 * the renderer's background, opacity and border. A click fires actionPerformed, which stops
 * editing, so one click commits the toggled state. The committed value is always a Boolean when
 * the checkbox was used, even for Character cells, and otherwise it is the original value
 * unchanged.
 */
package com.bririren.framework;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractCellEditor;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class CheckBoxCellEditor extends AbstractCellEditor
        implements TableCellEditor, ActionListener {

    public Object getCellEditorValue() {
        // When the renderer's component is the editor, the original value is returned untouched.
        if (editorComponent instanceof JCheckBox) {
            return Boolean.valueOf(((JCheckBox) editorComponent).isSelected());
        }
        return originalValue;
    }

    public Component getTableCellEditorComponent(final JTable _table, final Object _value,
            final boolean _isSelected, final int _row, final int _column) {
        originalValue = _value;
        // The renderer is asked with isSelected true, so the checkbox copies a selected cell's
        // look.
        final TableCellRenderer _renderer = _table.getCellRenderer(_row, _column);
        final Component _component = _renderer.getTableCellRendererComponent(
                _table, _value, true, false, _row, _column);
        final JCheckBox _checkBox = new JCheckBox();
        _checkBox.setRequestFocusEnabled(false);
        // Not focusable, so clicking it doesn't take keyboard focus away from the table.
        _checkBox.setFocusable(false);
        _checkBox.setOpaque(false);
        _checkBox.setHorizontalAlignment(SwingConstants.CENTER);
        _checkBox.addActionListener(this);
        _checkBox.setBackground(_component.getBackground());
        _checkBox.setOpaque(_component.isOpaque());
        _checkBox.setBorder(((JComponent) _component).getBorder());
        // Null is shown unchecked, so a click commits Boolean.TRUE.
        if (_value == null) {
            _checkBox.setSelected(false);
            return editorComponent = _checkBox;
        } else if (_value instanceof Boolean) {
            _checkBox.setSelected((Boolean) _value);
            return editorComponent = _checkBox;
        } else if (_value instanceof Character) {
            // Characters other than 'Y' and 'N', such as 'X', fall through to the renderer
            // component.
            if (((Character) _value) == Y) {
                _checkBox.setSelected(true);
                return editorComponent = _checkBox;
            } else if (((Character) _value) == N) {
                _checkBox.setSelected(false);
                return editorComponent = _checkBox;
            }
        }
        return editorComponent = _component;
    }

    public void actionPerformed(final ActionEvent _event) {
        stopCellEditing();
    }
    private static final Log LOG = LogFactory.getLog(CheckBoxCellEditor.class);
    private static final char Y = 'Y';
    private static final char N = 'N';
    private Component editorComponent;
    private Object originalValue;
}
