package com.solrolin.epbmft.ui;

import com.solrolin.epbtls.EpbApplicationUtility;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The view / delete / edit / add buttons of a list of child records; the owner wires their
 * actions.
 */
public class MasterFileToolBar extends JToolBar {

    public final JButton viewButton = EpbApplicationUtility.getViewMasterButton();
    public final JButton deleteButton = EpbApplicationUtility.getDeleteMasterButton();
    public final JButton editButton = EpbApplicationUtility.getEditMasterButton();
    public final JButton addButton = EpbApplicationUtility.getAddMasterButton();

    public MasterFileToolBar() {
        // Not floatable, so the bar cannot be dragged away from the list it acts on.
        setFloatable(false);
        // Added in this order, so the buttons appear left to right as view, delete, edit, add.
        add(viewButton);
        add(deleteButton);
        add(editButton);
        add(addButton);
    }
}
