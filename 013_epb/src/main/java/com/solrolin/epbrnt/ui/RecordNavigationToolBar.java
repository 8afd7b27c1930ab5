package com.solrolin.epbrnt.ui;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JToolBar;

/**
 * The buttons of a detail dialog: first / previous / next / last over the caller's records, then
 * Save and Cancel. The dialog wires their actions.
 */
public class RecordNavigationToolBar extends JToolBar {

    public final JButton firstButton = createButton("first", "First");
    public final JButton previousButton = createButton("previous", "Previous");
    public final JButton nextButton = createButton("next", "Next");
    public final JButton lastButton = createButton("last", "Last");
    public final JButton saveButton = createButton("save", "Save");
    public final JButton cancelButton = createButton("cancel", "Cancel");

    public RecordNavigationToolBar() {
        setFloatable(false);
        add(firstButton);
        add(previousButton);
        add(nextButton);
        add(lastButton);
        addSeparator();
        add(saveButton);
        add(cancelButton);
        // Cancel always closes, even while a field's input verifier refuses its value.
        cancelButton.setVerifyInputWhenFocusTarget(false);
    }

    private static JButton createButton(String name, String text) {
        JButton button = new JButton(text, new ImageIcon(RecordNavigationToolBar.class.getResource("/com/solrolin/epbrnt/ui/resources/" + name + ".png")));
        button.setName(name + "Button");
        button.setToolTipText(text);
        return button;
    }
}
