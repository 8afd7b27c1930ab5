/*
 * Drives the list-of-values dialog end to end through the Swing event thread. A text field or
 * button opens the modal dialog, and the test thread waits for it to appear. It reads how many
 * rows are listed, optionally types a filter, and presses OK or Cancel by component name. Because
 * the dialog is modal, opening it is posted with invokeLater. After it closes, an empty
 * invokeAndWait lets the field update settle before its text is checked.
 */
package com.solrolin.epblovext;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

import com.bririren.persistence.Database;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epblovext.ui.TableModelRowParameterLovTextField;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.AbstractButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class EpbDataLovTest {

    /** Presses F9 in the field on the event thread (the modal dialog blocks it until closed). */
    private static void pressF9(final JTextField field) {
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                // Runs whatever action the field's input map binds to F9, the same action a key
                // press would reach; no key event is dispatched.
                field.getActionMap().get(field.getInputMap().get(javax.swing.KeyStroke.getKeyStroke("F9"))).actionPerformed(new ActionEvent(field, 0, null));
            }
        });
    }

    /**
     * Polls the open windows for a showing one named LOVDialog, up to 400 times at 25 ms each, so
     * about ten seconds before failing; fail throws, so the null return is never reached.
     */
    private static Window awaitLovDialog() throws InterruptedException {
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && "LOVDialog".equals(window.getName())) {
                    return window;
                }
            }
            Thread.sleep(25);
        }
        fail("no LOV dialog");
        return null;
    }

    /**
     * Depth-first search by component name: a match at this level wins, otherwise each child
     * container is searched in order and the first hit is returned; null when nothing has the
     * name.
     */
    private static Component find(Container container, String name) {
        for (Component component : container.getComponents()) {
            Component found = name.equals(component.getName()) ? component : component instanceof Container ? find((Container) component, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The rows shown, then the given button pressed; all on the event thread. */
    private static int shownRowsThenPress(final Window dialog, final String filter, final String button) throws Exception {
        // The AtomicReference carries the count out of the event-thread runnable; invokeAndWait
        // returns only after run has finished, so the value is set by the time it is read.
        final AtomicReference<Integer> rows = new AtomicReference<Integer>();
        SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {
                // A null filter leaves whatever text the dialog opened with; the second F9 below
                // passes an empty string and expects both orgs to be listed.
                if (filter != null) {
                    ((JTextField) find(dialog, "filterTextField")).setText(filter);
                }
                rows.set(((JTable) find(dialog, "lovTable")).getRowCount());
                ((AbstractButton) find(dialog, button)).doClick();
            }
        });
        return rows.get();
    }

    /**
     * An empty task run with invokeAndWait returns only after the events queued before it have
     * been processed, so the text written when the dialog closed is in place.
     */
    private static void flushEventThread() throws Exception {
        SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {
            }
        });
    }

    @Test
    void f9ListsTheFilteredValuesAndFillsTheChosenCode() throws Exception {
        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        ahv.setHomeOrgId("01");
        GeneralLovTextField field = new GeneralLovTextField("ORG", ahv);
        // The field's text acts as the starting filter: with branch, only one org is expected, and
        // OK fills in its code 02.
        field.setText("branch");
        pressF9(field);
        assertEquals(1, shownRowsThenPress(awaitLovDialog(), null, "okButton"));
        flushEventThread();
        assertEquals("02", field.getText());

        pressF9(field);
        // Cancel must leave the text from the previous choice unchanged.
        assertEquals(2, shownRowsThenPress(awaitLovDialog(), "", "cancelButton"));
        flushEventThread();
        assertEquals("02", field.getText());

        // With para id SELF and no text, the list is expected to hold only the home org set on
        // ahv, so OK fills in 01.
        field.setParaId("SELF");
        field.setText("");
        pressF9(field);
        assertEquals(1, shownRowsThenPress(awaitLovDialog(), null, "okButton"));
        flushEventThread();
        assertEquals("01", field.getText());
    }

    @Test
    void rowParameterLovListsTheAccountsOfTheEditedRowsOrg() throws Exception {
        // Inserted with a fixed REC_KEY so the final check can read ACC_ID5 back directly.
        Database.execute("INSERT INTO PURTYPE_ORG (PURTYPE_ID, ORG_ID, REC_KEY) VALUES ('EPBD-L1', '01', 990001)", null);
        final JTable table = new JTable();
        EpbTableModel.intrudeTableWithOfflineDataModel(table);
        final EpbTableModel model = (EpbTableModel) table.getModel();
        // The editor takes its LOV parameter from the edited row's ORG_ID column, which is 01 for
        // the row above.
        model.registerEditorComponent("ACC_ID5", new TableModelRowParameterLovTextField("ACCMAS_ORG", new ApplicationHomeVariable(), "ORG_ID"));
        model.query("SELECT PURTYPE_ID, ORG_ID, ACC_ID5, REC_KEY FROM PURTYPE_ORG WHERE PURTYPE_ID = 'EPBD-L1'");
        // Column 2 is ACC_ID5 in the query's select order; the edit starts on the event thread so
        // the editor component exists before F9 is sent to it.
        SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {
                table.editCellAt(0, 2);
            }
        });
        pressF9((JTextField) table.getEditorComponent());
        // For org 01, four accounts are expected; after OK, stopping the edit is expected to store
        // 1001 in the database row.
        assertEquals(4, shownRowsThenPress(awaitLovDialog(), null, "okButton"));
        SwingUtilities.invokeAndWait(new Runnable() {

            public void run() {
                table.getCellEditor().stopCellEditing();
            }
        });
        assertEquals("1001", Database.queryValue("SELECT ACC_ID5 FROM PURTYPE_ORG WHERE REC_KEY = 990001", null));
    }

    @Test
    void buttonFillsItsTextFieldAndKnowsItsListsValues() throws Exception {
        final GeneralLovButton button = new GeneralLovButton();
        JTextField wfIdTextField = new JTextField();
        button.setSpecifiedLovId("WFMAS");
        button.setTextFieldForValueAtPosition1(wfIdTextField);
        // doClick opens the modal dialog, so it is posted with invokeLater to leave the test
        // thread free to wait for it.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                button.doClick();
            }
        });
        // The filter two-level is expected to narrow the workflow list to one entry, whose id WF02
        // lands in the field set for position 1.
        assertEquals(1, shownRowsThenPress(awaitLovDialog(), "two-level", "okButton"));
        flushEventThread();
        assertEquals("WF02", wfIdTextField.getText());
        // containsValue is expected to answer from the button's list: WF01 is in it and WF99 is
        // not.
        assertTrue(button.containsValue("WF01"));
        assertFalse(button.containsValue("WF99"));
    }
}
