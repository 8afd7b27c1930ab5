package com.solrolin.epbrnt.ui;

import com.solrolin.epbtls.EpbApplicationUtility;

import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The buttons of a detail dialog: first / previous / next / last over the caller's records, then
 * Save and Cancel. The dialog wires their actions.
 */
public class RecordNavigationToolBar extends JToolBar {

    private static final String RESOURCES = "/com/solrolin/epbrnt/ui/resources/";

    public final JButton firstButton = EpbApplicationUtility.createButton(RESOURCES, "first", "First");
    public final JButton previousButton = EpbApplicationUtility.createButton(RESOURCES, "previous", "Previous");
    public final JButton nextButton = EpbApplicationUtility.createButton(RESOURCES, "next", "Next");
    public final JButton lastButton = EpbApplicationUtility.createButton(RESOURCES, "last", "Last");
    public final JButton saveButton = EpbApplicationUtility.createButton(RESOURCES, "save", "Save");
    public final JButton cancelButton = EpbApplicationUtility.createButton(RESOURCES, "cancel", "Cancel");

    public RecordNavigationToolBar() {
        // Not floatable, so the buttons stay in the dialog.
        setFloatable(false);
        add(firstButton);
        add(previousButton);
        add(nextButton);
        add(lastButton);
        // Separates Save and Cancel from the navigation buttons. The add order is the order shown,
        // left to right.
        addSeparator();
        add(saveButton);
        add(cancelButton);
        // Cancel always closes, even while a field's input verifier refuses its value.
        cancelButton.setVerifyInputWhenFocusTarget(false);
    }
}
