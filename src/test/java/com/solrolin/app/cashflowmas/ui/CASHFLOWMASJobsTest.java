/*
 * Seeds CASHFLOW_CODE rows with the CFJ prefix, one group per test, and drives CASHFLOWMAS against
 * them. It covers the home-org list, case-insensitive filters, general search, add, edit, view and
 * delete, in-list edits and import. Each test starts from query, which lists the matching codes
 * and selects the first, so the edit, view and delete buttons act on that row without further
 * setup. column reads the stored value back by code.
 */
package com.solrolin.app.cashflowmas.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.CashflowCode;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;

import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** CASHFLOWMAS's jobs, each through the screen's own fields, buttons and dialogs. */
class CASHFLOWMASJobsTest {

    @BeforeAll
    static void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"CFJ-L1", "Cfj Listed", "01", "I"}, {"CFJ-L2", "Cfj Other Org", "02", "O"},
            {"CFJ-Q1", "Cfj Query Alpha", "01", "I"}, {"CFJ-Q2", "Cfj Query Beta", "01", "O"}, {"CFJ-E1", "Cfj Edit One", "01", "I"},
            {"CFJ-E2", "Cfj Edit Two", "01", "I"}, {"CFJ-V1", "Cfj View", "01", "O"}, {"CFJ-D1", "Cfj Delete", "01", "I"},
            {"CFJ-C1", "Cfj Cell", "01", "I"}, {"CFJ-M1", "Cfj Imported Twice", "01", "I"}}) {
            CashflowCode cashflowCode = new CashflowCode();
            cashflowCode.setCode(row[0]);
            cashflowCode.setName(row[1]);
            cashflowCode.setOrgId(row[2]);
            cashflowCode.setMoveFlg(row[3].charAt(0));
            Database.insert(cashflowCode, "Seed");
        }
    }

    /** The screen listing the codes found by the search text, the first one selected. */
    static CASHFLOWMAS query(String searchText) {
        CASHFLOWMAS app = new CASHFLOWMAS();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        if (app.cashflowCodeTable.getRowCount() > 0) {
            app.cashflowCodeTable.setRowSelectionInterval(0, 0);
        }
        return app;
    }

    /**
     * Reads one column of the CASHFLOW_CODE row with the given code; the delete test expects null
     * once the row is gone.
     */
    static Object column(String column, String code) throws Exception {
        return value("SELECT " + column + " FROM CASHFLOW_CODE WHERE CODE = ?", code);
    }

    @Test
    void theListShowsTheHomeOrgsCodesWithTheMoveFlagsName() {
        CASHFLOWMAS app = query("cfj-l");
        assertEquals(Arrays.asList("CFJ-L1"), listed(app.cashflowCodeTable, "CODE"));
        assertEquals("Cash In", shown(app.cashflowCodeTable, 0, "MOVE_FLG"));
    }

    /**
     * An empty search lists everything. Lower-case code and name filters must still match, and
     * search text on part of a name narrows to one code.
     */
    @Test
    void codeAndNameMatchInUpperCaseAndTheSearchTextNarrows() {
        CASHFLOWMAS app = query("");
        assertEquals(Arrays.asList("CFJ-Q2"), filtered(app.codeTextField, "cfj-q2", app.cashflowCodeTable, "CODE"));
        assertEquals(Arrays.asList("CFJ-Q1"), filtered(app.nameTextField, "cfj query alpha", app.cashflowCodeTable, "CODE"));
        assertEquals(Arrays.asList("CFJ-Q2"), filtered(app.searchTextField, "query beta", app.cashflowCodeTable, "CODE"));
    }

    /**
     * The search text lists both CFJ-Q codes; the general search for MOVE_FLG O keeps CFJ-Q2, the
     * only one seeded with O.
     */
    @Test
    void generalSearchAddsItsFieldsToTheQuery() throws Exception {
        CASHFLOWMAS app = query("cfj-q");
        assertEquals(2, app.cashflowCodeTable.getRowCount());
        generalSearch(app.moreButton, "MOVE_FLG", "O");
        assertEquals(Arrays.asList("CFJ-Q2"), listed(app.cashflowCodeTable, "CODE"));
    }

    /**
     * No CFJ-A code is seeded, so the list starts empty. The dialog preselects I, and saving
     * without choosing an org stores org 01. The list then shows the new code.
     */
    @Test
    void addStartsWithMoveFlagInAndTheHomeOrg() throws Exception {
        CASHFLOWMAS app = query("cfj-a");
        CashflowmasDetailDialog dialog = clickFor(button(app, "addButton"), CashflowmasDetailDialog.class);
        onEdt(() -> {
            assertEquals("I", dialog.moveFlgComboBox.getSelectedItem());
            dialog.codeTextField.setText("CFJ-A1");
            dialog.nameTextField.setText("Cfj Added");
            dialog.recordNavigationToolBar.saveButton.doClick();
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("01", "I"), Arrays.asList(column("ORG_ID", "CFJ-A1"), column("MOVE_FLG", "CFJ-A1")));
        assertEquals(Arrays.asList("CFJ-A1"), listed(app.cashflowCodeTable, "CODE"));
    }

    /**
     * query selected CFJ-E1, so the dialog opens on it. Next moves to CFJ-E2, and the save must
     * change only CFJ-E2, leaving CFJ-E1's seeded name.
     */
    @Test
    void editMovesToTheNextCodeAndSavesIt() throws Exception {
        CASHFLOWMAS app = query("cfj-e");
        CashflowmasDetailDialog dialog = clickFor(button(app, "editButton"), CashflowmasDetailDialog.class);
        onEdt(() -> {
            assertEquals("CFJ-E1", dialog.codeTextField.getText());
            dialog.recordNavigationToolBar.nextButton.doClick();
            assertEquals("CFJ-E2", dialog.codeTextField.getText());
            dialog.moveFlgComboBox.setSelectedItem("O");
            dialog.nameTextField.setText("Cfj Edited");
            dialog.recordNavigationToolBar.saveButton.doClick();
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("O", "Cfj Edited", "Cfj Edit One"),
                Arrays.asList(column("MOVE_FLG", "CFJ-E2"), column("NAME", "CFJ-E2"), column("NAME", "CFJ-E1")));
    }

    /**
     * CFJ-V1 was seeded with O, which the combo must show, while the name field and the save
     * button stay locked.
     */
    @Test
    void viewShowsTheCodeReadOnly() throws Exception {
        CASHFLOWMAS app = query("cfj-v");
        CashflowmasDetailDialog dialog = clickFor(button(app, "viewButton"), CashflowmasDetailDialog.class);
        onEdt(() -> {
            assertEquals(Arrays.asList("CFJ-V1", "O"), Arrays.asList(dialog.codeTextField.getText(), dialog.moveFlgComboBox.getSelectedItem()));
            assertFalse(dialog.nameTextField.isEditable());
            assertFalse(dialog.recordNavigationToolBar.saveButton.isEnabled());
            dialog.dispose();
        });
    }

    /**
     * After a Yes answer the code leaves both the table and the database, checked through REC_KEY.
     */
    @Test
    void deleteRemovesTheCodeOnceConfirmed() throws Exception {
        CASHFLOWMAS app = query("cfj-d");
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(column("REC_KEY", "CFJ-D1"));
        assertEquals(0, app.cashflowCodeTable.getRowCount());
    }

    /**
     * Edits the selected row in place: MOVE_FLG through its GeneralSystemConstantComboBox editor,
     * and ORG_ID through a text editor whose F9 lookup picks "branch". Column indexes go from
     * model to view because a JTable's columns can be reordered. Stopping the edit must store O
     * and org 02.
     */
    @Test
    void theListEditsMoveFlagWithItsComboAndOrgWithItsLov() throws Exception {
        CASHFLOWMAS app = query("cfj-c");
        JTable table = app.cashflowCodeTable;
        onEdt(() -> {
            table.editCellAt(0, table.convertColumnIndexToView(table.getColumnModel().getColumnIndex("MOVE_FLG")));
            ((GeneralSystemConstantComboBox) table.getEditorComponent()).setSelectedItem("O");
            table.editCellAt(0, table.convertColumnIndexToView(table.getColumnModel().getColumnIndex("ORG_ID")));
        });
        pick(pressF9((JTextField) table.getEditorComponent()), "branch");
        onEdt(() -> table.getCellEditor().stopCellEditing());
        assertEquals(Arrays.asList("O", "02"), Arrays.asList(column("MOVE_FLG", "CFJ-C1"), column("ORG_ID", "CFJ-C1")));
    }

    /**
     * Imports two lines with no orgId column. At first the only result entry is the one raised by
     * CFJ-M1, a code org 01 already has. Setting org 99 on row index 0 adds "1 2" and the commit
     * is refused. Restoring 01 and renaming the duplicate to CFJ-X2 lets both commit.
     */
    @Test
    void importWarnsOfACodeTheOrgHasAndRefusesAnUnknownOrg() throws Exception {
        CASHFLOWMAS app = query("cfj-x");
        JDialog dialog = importLines(button(app, "importButton"), "code,name,moveFlg", "CFJ-X1,Cfj Imported,O", "CFJ-M1,Cfj Imported Twice,I");
        assertEquals(Arrays.asList("2 1"), results(dialog));
        onEdt(() -> setImported(dialog, 0, "orgId", "99"));
        assertTrue(results(dialog).contains("1 2"), results(dialog).toString());
        assertFalse(commit(dialog));
        onEdt(() -> {
            setImported(dialog, 0, "orgId", "01");
            setImported(dialog, 1, "code", "CFJ-X2");
        });
        assertTrue(commit(dialog));
        // CFJ-X2 was never given an org yet is stored under 01, like CFJ-X1.
        assertEquals(Arrays.asList("01", "O", "01"), Arrays.asList(column("ORG_ID", "CFJ-X1"), column("MOVE_FLG", "CFJ-X1"), column("ORG_ID", "CFJ-X2")));
    }
}
