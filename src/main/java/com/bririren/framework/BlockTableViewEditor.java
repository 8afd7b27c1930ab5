/*
 * Edits one cell of a block's table with one of three components, chosen per cell: a date chooser
 * for Date properties, a combo box when a transform support maps the field onto itself, and
 * otherwise a text field. getTableCellEditorComponent stores the table, row, model column, value,
 * property descriptor and chosen component in fields. getCellEditorValue, stopCellEditing and the
 * checks read those fields later, so they depend on that call having run for the current cell.
 * Commits from Enter or a combo selection pass through stopCellEditing, which checks number syntax
 * and runs single-field validators on a copy of the row bean before accepting. isCellEditable
 * refuses audit and key columns and otherwise asks the block to lock the row.
 */
package com.bririren.framework;

import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyDescriptor;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.EventObject;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.table.TableCellEditor;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class BlockTableViewEditor extends AbstractCellEditor
        implements TableCellEditor, ActionListener {

    /**
     * Converts the active component's state back to a cell value, according to which of the three
     * components getTableCellEditorComponent chose.
     */
    public Object getCellEditorValue() {
        if (editorComponent == dateChooser) {
            final Date _date = dateChooser.getDate();
            if (_date == null) {
                return null;
            }
            // Truncates to midnight local time: setting AM_PM to AM and HOUR to 0 gives hour of
            // day 0. For example, 14:35:20.500 becomes 00:00:00.000 on the same day.
            final Calendar _calendar = Calendar.getInstance();
            _calendar.setTime(_date);
            _calendar.set(Calendar.AM_PM, Calendar.AM);
            _calendar.set(Calendar.HOUR, 0);
            _calendar.set(Calendar.MINUTE, 0);
            _calendar.set(Calendar.SECOND, 0);
            _calendar.set(Calendar.MILLISECOND, 0);
            return _calendar.getTime();
        } else if (editorComponent == textField) {
            // Returns the trimmed text as a String; no conversion to the property type happens
            // here.
            return textField.getText().trim();
        } else if (editorComponent == comboBox) {
            final Object _transformed = comboBox.getSelectedItem();
            final String _field = editingTable.getModel().getColumnName(editingColumn);
            @SuppressWarnings("unchecked")
            final TransformSupport _transformSupport = getNonPostQueryTransformSupport(_field);
            // Column -1 is used throughout this class to ask the model for the row bean whose
            // properties the columns name.
            final Object _bean = editingTable.getModel().getValueAt(editingRow, -1);
            final ValueContext[] _valueContexts = block.getValueContexts();
            // The combo box shows transformed display text; reverse transform turns the chosen
            // label back into the bound value. With no label chosen the cell keeps its value.
            final Object _original = (_transformed == null) ? editingValue
                    : _transformSupport.reverseTransform(_transformed, _bean, _valueContexts);
            // Slots of every array taken from the block in this class are nulled once the array is
            // no longer needed.
            Arrays.fill(_valueContexts, null);
            return _original;
        } else {
            // Reached when no component of this editor is active; the value the cell held when
            // editing began is returned unchanged.
            return editingValue;
        }
    }

    public Component getTableCellEditorComponent(final JTable _table, final Object _value,
            final boolean _isSelected, final int _row, final int _column) {
        editingValue = _value;
        editingTable = _table;
        editingRow = _row;
        // Converts the view column to the model column, because the model's column name is the
        // bean property name and the table's columns may be reordered.
        editingColumn = _table.convertColumnIndexToModel(_column);
        final Object _bean = _table.getModel().getValueAt(_row, -1);
        final String _field = _table.getModel().getColumnName(editingColumn);
        try {
            editingPropertyDescriptor = PropertyUtils.getPropertyDescriptor(_bean, _field);
        } catch (Exception ex) {
            LOG.error("error getting property descriptor", ex);
            // When the descriptor can't be read, the default renderer's component is shown in
            // place of an editor.
            return _table.getDefaultRenderer(Object.class).getTableCellRendererComponent(
                    _table, _value, _isSelected, true, _row, _column);
        }
        // Date types take precedence; a self-mapped transform support comes next; anything else
        // gets the text field.
        if (Date.class.isAssignableFrom(editingPropertyDescriptor.getPropertyType())) {
            dateChooser.setDate((Date) _value);
            editorComponent = dateChooser;
        } else {
            @SuppressWarnings("unchecked")
            final TransformSupport _transformSupport = getNonPostQueryTransformSupport(_field);
            if (_transformSupport == null) {
                textField.setText((_value == null) ? null : _value.toString());
                final LOVBean _lovBean = block.getLovBean(_field);
                // A green background marks a field that has an LOV, which F9 can fill.
                textField.setBackground((_lovBean == null) ? BGC_NORMAL : BGC_LOV);
                editorComponent = textField;
            } else {
                setupComboBox(_value, _transformSupport);
                editorComponent = comboBox;
            }
        }
        return editorComponent;
    }

    /**
     * Fired by Enter in the text field or by a combo box selection, so either one commits the edit
     * at once.
     */
    public void actionPerformed(final ActionEvent _event) {
        stopCellEditing();
    }

    @Override
    public boolean stopCellEditing() {
        // The number check runs first and short-circuits. If either check fails, false is returned
        // and the editor stays open.
        return checkNumber() && checkValidation() ? super.stopCellEditing() : false;
    }

    public boolean isCellEditable(final EventObject _event) {
        final JTable _table = (JTable) _event.getSource();
        int _row, _column;
        if (_event instanceof MouseEvent) {
            // Mouse edits need a double click; key-started edits use the table's selected cell.
            if (((MouseEvent) _event).getClickCount() < CLICK_COUNT_TO_START) {
                return false;
            }
            _row = _table.rowAtPoint(((MouseEvent) _event).getPoint());
            _column = _table.columnAtPoint(((MouseEvent) _event).getPoint());
        } else {
            _row = _table.getSelectedRow();
            _column = _table.getSelectedColumn();
        }
        // Unlike the rest of the class, this uses the table's view column name directly.
        final String _field = _table.getColumnName(_column);
        if (PROPERTY_CREATE_DATE.equals(_field)
                || PROPERTY_CREATE_USER_ID.equals(_field)
                || PROPERTY_LASTUPDATE.equals(_field)
                || PROPERTY_LASTUPDATE_USER_ID.equals(_field)
                || PROPERTY_REC_KEY.equals(_field)
                || PROPERTY_TIME_STAMP.equals(_field)) {
            // Audit and key columns are never editable, whatever the row lock would say.
            return false;
        }
        final Object _bean = _table.getValueAt(_row, -1);
        // Editing is allowed only when the block's lockAt returns true for this row and bean.
        return block.lockAt(_row, _bean);
    }

    /**
     * Returns the first transform support whose bound and transformed field names are both _field,
     * or null when none matches; only such supports are edited through the combo box.
     */
    private TransformSupport getNonPostQueryTransformSupport(final String _field) {
        final TransformSupport[] _transformSupports = block.getTransformSupports();
        try {
            for (final TransformSupport _transformSupport : _transformSupports) {
                if (_transformSupport.getBoundFieldName().equals(
                        _transformSupport.getTransformedFieldName())
                        && _transformSupport.getBoundFieldName().equals(_field)) {
                    return _transformSupport;
                }
            }
            return null;
        } finally {
            // Runs in finally, so the array is cleared on the early return from a match as well.
            Arrays.fill(_transformSupports, null);
        }
    }

    private void setupComboBox(final Object _value, final TransformSupport _transformSupport) {
        // The listener is detached while the box is refilled so that adding and selecting items
        // doesn't call actionPerformed and stop editing.
        comboBox.removeActionListener(this);
        comboBox.removeAllItems();
        final ValueContext[] _valueContexts = block.getValueContexts();
        // Only the mapping's values, the display labels, become items; its keys are not used.
        final Map<String, String> _mapping = _transformSupport.peekMapping(_valueContexts);
        Arrays.fill(_valueContexts, null);
        final String[] _items = new String[_mapping.values().size()];
        int _itemLen = 0;
        for (final String _item : _mapping.values()) {
            // Null labels become the empty string, which lets the sort below compare every item.
            _items[_itemLen++] = (_item == null) ? EMPTY : _item;
        }
        _mapping.clear();
        // Natural String order is case-sensitive: {"b", "A", "a"} sorts to "A", "a", "b".
        Arrays.sort(_items);
        for (final Object _item : _items) {
            comboBox.addItem(_item);
        }
        Arrays.fill(_items, null);
        // The current value is selected by equality with the sorted labels; when nothing matches,
        // no item is selected (adding the items selected the first one).
        comboBox.setSelectedIndex(-1);
        comboBox.setSelectedItem(_value);
        // The listener is reattached only after setup, so only the user's own choice commits.
        comboBox.addActionListener(this);
    }

    /**
     * Applies only to Number properties edited in the text field. BigDecimal, Double and Float
     * text must parse as a double; other Number types must parse as an int, so "12" passes for an
     * Integer column and "12.5" fails. Empty text fails both parses.
     */
    private boolean checkNumber() {
        boolean _ok = true;
        if (Number.class.isAssignableFrom(editingPropertyDescriptor.getPropertyType())
                && editorComponent == textField) {
            final String _editingNumberText = textField.getText().trim();
            try {
                if (BigDecimal.class.isAssignableFrom(editingPropertyDescriptor.getPropertyType())
                        || Double.class.isAssignableFrom(editingPropertyDescriptor.getPropertyType())
                        || Float.class.isAssignableFrom(editingPropertyDescriptor.getPropertyType())) {
                    Double.parseDouble(_editingNumberText);
                } else {
                    Integer.parseInt(_editingNumberText);
                }
            } catch (Throwable _throwable) {
                _ok = false;
            }
        }
        return _ok;
    }

    /**
     * Builds a candidate bean from a copy of the row bean with the edited text set on the field,
     * then runs each validator whose only associated field is this one. A validation with result
     * level 2 rejects the edit; null results and other levels let it through.
     */
    private boolean checkValidation() {
        if (editorComponent != textField) {
            return true;
        }
        final Object _editingText = textField.getText().trim();
        final String _field = editingTable.getModel().getColumnName(editingColumn);
        final Object _bean = editingTable.getModel().getValueAt(editingRow, -1);
        final Object _candidateBean;
        try {
            // Uses a copy, so the row bean itself is not changed by validation.
            _candidateBean = block.getTemplateClass().newInstance();
            BeanUtils.copyProperties(_candidateBean, _bean);
            BeanUtils.setProperty(_candidateBean, _field, _editingText);
        } catch (Exception ex) {
            LOG.error("error making candidate record", ex);
            // A failure to create, copy or set the candidate is logged and rejects the edit.
            return false;
        }
        boolean _ok = true;
        final Validator[] _validators = block.getValidators();
        final ValueContext[] _valueContexts = block.getValueContexts();
        for (final Validator _validator : _validators) {
            final String[] _associatedFieldNames = _validator.getAssociatedFieldNames();
            // Validators that span several fields are skipped here.
            if ((_associatedFieldNames.length == 1) && _associatedFieldNames[0].equals(_field)) {
                // Each validator is called in the order initialize, validate, cleanup.
                _validator.initialize(_valueContexts);
                final Validation _validation = _validator.validate(_candidateBean, _valueContexts);
                _validator.cleanup();
                if (_validation != null && _validation.getResultLevel() == 2) {
                    _ok = false;
                    // Stops at the first rejecting validator.
                    break;
                }
            }
        }
        Arrays.fill(_validators, null);
        Arrays.fill(_valueContexts, null);
        return _ok;
    }

    /**
     * Invoked by F9 in the text field. The current text becomes the dialog's initial filter. Only
     * a result with exactly one non-null value replaces the text, and editing is not stopped, so
     * the user still has to commit.
     */
    private void doShowLOV() {
        final String _field = editingTable.getModel().getColumnName(editingColumn);
        final LOVBean _lovBean = block.getLovBean(_field);
        if (_lovBean == null) {
            return;
        }
        final ValueContext[] _valueContexts = block.getValueContexts();
        final String _initialFilterString = textField.getText();
        final Object[] _selectedPropVals = LOVViewBuilder.showLOVDialog(_lovBean, _valueContexts,
                false, _initialFilterString, null);
        Arrays.fill(_valueContexts, null);
        if (_selectedPropVals == null || _selectedPropVals.length != 1
                || _selectedPropVals[0] == null) {
            return;
        }
        textField.setText(_selectedPropVals[0].toString());
        Arrays.fill(_selectedPropVals, null);
    }
    private static final Log LOG = LogFactory.getLog(BlockTableViewEditor.class);
    private static final int CLICK_COUNT_TO_START = 2;
    /**
     * Client property that Swing combo box look-and-feels read when the box serves as a table cell
     * editor.
     */
    private static final String CLIENT_PROPERTY = "JComboBox.isTableCellEditor";
    private static final String EMPTY = "";
    private static final Color BGC_LOV = new Color(128, 255, 128);
    private static final Color BGC_NORMAL = Color.WHITE;
    private static final String PROPERTY_REC_KEY = "recKey";
    private static final String PROPERTY_TIME_STAMP = "timeStamp";
    private static final String PROPERTY_CREATE_DATE = "createDate";
    private static final String PROPERTY_CREATE_USER_ID = "createUserId";
    private static final String PROPERTY_LASTUPDATE = "lastupdate";
    private static final String PROPERTY_LASTUPDATE_USER_ID = "lastupdateUserId";
    private static final KeyStroke KEY_STROKE_SHOW_LOV = KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0);
    private static final String ACTION_MAP_KEY_SHOW_LOV = "showLOV";
    private final JTextField textField = new JTextField();
    private final JDateChooser dateChooser = new JDateChooser();
    private final JComboBox comboBox = new JComboBox();
    private final Block block;
    /**
     * The fields from here down hold the state of the cell being edited;
     * getTableCellEditorComponent sets them before the other methods read them.
     */
    private PropertyDescriptor editingPropertyDescriptor;
    private Component editorComponent;
    private Object editingValue;
    private JTable editingTable;
    private int editingRow;
    private int editingColumn;

    public BlockTableViewEditor(final Block _block) {
        super();
        block = _block;
        textField.setBorder(null);
        textField.setOpaque(true);
        dateChooser.getJCalendar().setBorder(null);
        dateChooser.getJCalendar().setTodayButtonVisible(true);
        // The date chooser shows dates in the pattern of the application's shared date format,
        // which is cast to SimpleDateFormat to read its pattern.
        dateChooser.setDateFormatString(((SimpleDateFormat) Formatting.getDateFormatInstance()).toPattern());
        comboBox.putClientProperty(CLIENT_PROPERTY, Boolean.TRUE);
        comboBox.setBorder(null);
        comboBox.setFocusable(false);
        // Enter in the text field reaches actionPerformed and tries to commit.
        textField.addActionListener(this);
        textField.getActionMap().put(ACTION_MAP_KEY_SHOW_LOV, new AbstractAction() {

            public void actionPerformed(final ActionEvent _actionEvent) {
                doShowLOV();
            }
        });
        // F9 is bound only while the text field has focus.
        textField.getInputMap(JComponent.WHEN_FOCUSED).put(KEY_STROKE_SHOW_LOV,
                ACTION_MAP_KEY_SHOW_LOV);
    }
}
