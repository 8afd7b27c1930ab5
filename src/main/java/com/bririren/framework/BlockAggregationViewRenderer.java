package com.bririren.framework;

import java.awt.Component;
import java.awt.Font;
import java.text.NumberFormat;

import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Draws the aggregation strip: bold labels, numbers right-aligned in the locale's format.
 */
class BlockAggregationViewRenderer extends TableViewTableCellRenderer {

    /**
     * One format per renderer, built for the default locale at construction. It is used only from
     * painting calls.
     */
    private final NumberFormat numberFormat = NumberFormat.getInstance();

    /**
     * The block is not needed to draw: the values come formatted by their type.
     */
    BlockAggregationViewRenderer(Block block) {
        super();
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
            boolean hasFocus, int row, int column) {
        boolean label = (column % BlockAggregationPM.SHOWN_COLUMNS_COUNT == BlockAggregationPM.COLUMN_DISPLAY_NAME);
        // Numbers are formatted before the superclass sees them; other values pass through
        // unchanged.
        super.getTableCellRendererComponent(table,
                value instanceof Number ? numberFormat.format(value) : value,
                isSelected, hasFocus, row, column);
        // The renderer component is reused for every cell, so font and alignment are set on each
        // call to avoid a label style leaking into value cells.
        setFont(table.getFont().deriveFont(label ? Font.BOLD : Font.PLAIN));
        setHorizontalAlignment(label ? SwingConstants.LEADING : SwingConstants.TRAILING);
        return this;
    }
}
