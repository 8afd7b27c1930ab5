package com.bririren.framework;

import javax.swing.SwingConstants;

/**
 * The "#" row-header cells: centred numbers with the common cell look of TableViewTableCellRenderer
 * (transparent unless selected, colours and opacity reset on every call).
 */
public class RowNumberTableCellRenderer extends TableViewTableCellRenderer {

    /**
     * Centring is the only change; selection colours and transparency come from the base renderer.
     */
    public RowNumberTableCellRenderer() {
        super();
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
