/*
 * Renders the row header number in the same colors as BlockTableViewRenderer, but judges updates
 * by whole row rather than by field. Coloring applies only while the block allows modification.
 */
package com.bririren.framework;

import java.awt.Component;

import javax.swing.JTable;

class BlockTableViewRowNumberRenderer extends RowNumberTableCellRenderer {
    private final Block coupledBlock;

    @Override
    public Component getTableCellRendererComponent(final JTable _table, final Object _value,
            final boolean _isSelected, final boolean _hasFocus, final int _row, final int _column) {
        // Focus is always passed as false, so the header cell is never drawn focused.
        super.getTableCellRendererComponent(_table, _value, _isSelected, false, _row, _column);
        if (!coupledBlock.isModificationEnabled()) {
            return this;
        }
        if (coupledBlock.isRemovedRow(_row)) {
            setOpaque(true);
            setBackground(BlockTableViewRenderer.REMOVED_COLOR);
        } else if (coupledBlock.isUpdatedRow(_row)) {
            setOpaque(true);
            setBackground(BlockTableViewRenderer.MODIFIED_COLOR);
        } else if (coupledBlock.isInsertedRow(_row)) {
            setOpaque(true);
            setBackground(BlockTableViewRenderer.INSERTED_COLOR);
        }
        return this;
    }

    BlockTableViewRowNumberRenderer(final Block _block) {
        super();
        coupledBlock = _block;
    }
}
