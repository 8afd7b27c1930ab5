/*
 * Shows a row-count label ahead of the screen's function buttons. Once a table model is
 * registered, every event from that model refreshes the label from the model's current row count.
 */
package com.solrolin.epbdtm.util;

import com.solrolin.epbdtm.controller.EpbTableModel;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JToolBar;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * A list's toolbar: the row count of its table model, then the screen's function buttons.
 */
public class EpbTableToolBar extends JToolBar {

    private final JLabel rowCountLabel = new JLabel("Rows: 0");

    public EpbTableToolBar() {
        setFloatable(false);
        rowCountLabel.setName("rowCountLabel");
        add(rowCountLabel);
        addSeparator();
    }

    /**
     * Each call adds another listener, so with two registered models the label shows the count of
     * whichever model fired last.
     */
    public void registerEpbTableModel(final EpbTableModel epbTableModel) {
        epbTableModel.addTableModelListener(new TableModelListener() {

            public void tableChanged(TableModelEvent e) {
                rowCountLabel.setText("Rows: " + epbTableModel.getRowCount());
            }
        });
    }

    /**
     * Buttons go after the separator, in the order they are added.
     */
    public void addFunctionButton(JButton button) {
        add(button);
    }
}
