/*
 * Draws a block table cell on top of the base renderer. A field the block doesn't allow viewing is
 * masked with asterisks. While modification is enabled and the cell is neither selected nor
 * focused, the background shows the row state: removed, updated field, or inserted.
 */
package com.bririren.framework;

import java.awt.Color;
import java.awt.Component;

import javax.swing.JTable;

class BlockTableViewRenderer extends TableViewTableCellRenderer {

    @Override
    public Component getTableCellRendererComponent(final JTable _table, final Object _value,
            final boolean _isSelected, final boolean _hasFocus, final int _row, final int _column) {
        super.getTableCellRendererComponent(_table, _value, _isSelected, _hasFocus, _row, _column);
        final String _field = _table.getModel().getColumnName(_table.convertColumnIndexToModel(_column));
        // Masking happens before the early return, so hidden fields stay masked even when
        // selected.
        if (!coupledBlock.isViewFieldAllowed(_field)) {
            setText("******");
        }
        // Selected or focused cells keep the base colors, so the selection stays visible.
        if (_isSelected || _hasFocus || !coupledBlock.isModificationEnabled()) {
            return this;
        }
        // Precedence runs removed, then updated field, then inserted. An inserted row whose field
        // the block also reports as updated shows the modified color.
        if (coupledBlock.isRemovedRow(_row)) {
            setOpaque(true);
            setBackground(REMOVED_COLOR);
        } else if (coupledBlock.isUpdatedField(_row, _field)) {
            setOpaque(true);
            setBackground(MODIFIED_COLOR);
        } else if (coupledBlock.isInsertedRow(_row)) {
            setOpaque(true);
            setBackground(INSERTED_COLOR);
        }
        return this;
    }
    static final Color INSERTED_COLOR = new Color(0, 220, 55);
    static final Color MODIFIED_COLOR = new Color(255, 230, 0);
    static final Color REMOVED_COLOR = new Color(255, 128, 128);
    private final Block coupledBlock;

    public BlockTableViewRenderer(final Block _block) {
        super();
        coupledBlock = _block;
    }
}
