/*
 * Seeds PURTYPE rows with the PTJ prefix, plus PURTYPE_ORG and PURTYPE_WF child rows for some of
 * them, and drives PURTYPE over them. Checks cover the list, its org and workflow tabs and the
 * three import toolbars. They also cover PurtypeDetailDialog with its nested
 * PurtypeOrgDetailDialog and PurtypeWfDetailDialog. Each test works on its own id group, and query
 * selects the first listed row so the screen's edit, view and delete buttons have a target. column
 * and shownAt read back what was stored and what a table renders.
 */
package com.solrolin.app.purtype.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.Purtype;
import com.bririren.pst.entity.PurtypeOrg;
import com.bririren.pst.entity.PurtypeWf;

import java.math.BigDecimal;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SortOrder;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** PURTYPE's jobs, each through the screen's own fields, buttons and dialogs. */
class PURTYPEJobsTest {

    /**
     * Each seed row is id, name, org, sort number and workflow. PTJ-L2 has no org and a lower sort
     * number than PTJ-L1, so the list order must follow the sort number, not the id. PTJ-S1 gets
     * org rows for both 01 and 02 for the sorting check, and PTJ-W1 gets one workflow row to edit.
     * Every org row carries accounts 1001 and 2001.
     */
    @BeforeAll
    static void rows() throws Exception {
        session();
        for (Object[] row : new Object[][]{{"PTJ-L1", "Ptj Listed One", "01", 2, "WF01"}, {"PTJ-L2", "Ptj Listed Two", null, 1, "WF02"},
            {"PTJ-L3", "Ptj Other Org", "02", 3, "WF01"}, {"PTJ-Q1", "Ptj Query Alpha", "01", 1, "WF01"}, {"PTJ-Q2", "Ptj Query Beta", "01", 2, "WF02"},
            {"PTJ-C1", "Ptj Cell", "01", 1, "WF01"}, {"PTJ-E1", "Ptj Edit One", "01", 1, null}, {"PTJ-E2", "Ptj Edit Two", "01", 2, null},
            {"PTJ-V1", "Ptj View", "01", 1, null}, {"PTJ-D1", "Ptj Delete", "01", 1, null}, {"PTJ-O1", "Ptj Org Rows", "01", 1, null}, {"PTJ-N1", "Ptj New Org Row", "01", 1, null},
            {"PTJ-W1", "Ptj Wf Rows", "01", 1, null}, {"PTJ-S1", "Ptj Sorted Org Rows", "01", 1, null}}) {
            Purtype purtype = new Purtype();
            purtype.setPurtypeId((String) row[0]);
            purtype.setName((String) row[1]);
            purtype.setOrgId((String) row[2]);
            // The sort number sits in the row array as an Integer and is stored as a BigDecimal;
            // the add check compares SORT_NUM as a BigDecimal too.
            purtype.setSortNum(new BigDecimal((Integer) row[3]));
            purtype.setWfId((String) row[4]);
            Database.insert(purtype, "Seed");
        }
        for (String[] row : new String[][]{{"PTJ-L1", "01"}, {"PTJ-C1", "01"}, {"PTJ-O1", "01"}, {"PTJ-S1", "01"}, {"PTJ-S1", "02"}}) {
            PurtypeOrg purtypeOrg = new PurtypeOrg();
            purtypeOrg.setPurtypeId(row[0]);
            purtypeOrg.setOrgId(row[1]);
            purtypeOrg.setAccId5("1001");
            purtypeOrg.setAccId5c("2001");
            Database.insert(purtypeOrg, "Seed");
        }
        for (String purtypeId : new String[]{"PTJ-L1", "PTJ-W1"}) {
            PurtypeWf purtypeWf = new PurtypeWf();
            purtypeWf.setPurtypeId(purtypeId);
            purtypeWf.setAppCode("PURTYPE");
            purtypeWf.setWfId("WF01");
            Database.insert(purtypeWf, "Seed");
        }
    }

    /** The screen listing the purchase types found by the search text, the first one selected. */
    static PURTYPE query(String searchText) {
        PURTYPE app = new PURTYPE();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        if (app.purtypeTable.getRowCount() > 0) {
            app.purtypeTable.setRowSelectionInterval(0, 0);
        }
        return app;
    }

    /** The detail dialog of the first listed purchase type, opened by the screen's button. */
    static PurtypeDetailDialog open(String searchText, String buttonName) throws Exception {
        return clickFor(button(query(searchText), buttonName), PurtypeDetailDialog.class);
    }

    /** The text a bound child table of the detail dialog shows in a cell. */
    static String shownAt(JTable table, int row, int modelColumn) {
        // modelColumn is a model index and is converted to the view index the renderer calls
        // expect. The text is then read from the label the renderer would paint, so it is what the
        // user sees, looked-up names included.
        int column = table.convertColumnIndexToView(modelColumn);
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
    }

    /**
     * Reads a value under a caller-written WHERE clause, used where child rows are found by more
     * than one column; the delete checks expect null when no row matches.
     */
    static Object column(String table, String column, String where) throws Exception {
        return value("SELECT " + column + " FROM " + table + " WHERE " + where);
    }

    /**
     * PTJ-L2 has sort number 1 and PTJ-L1 has 2, so L2 comes first. PTJ-L3 belongs to org 02 and
     * is not listed. WF02 is shown as Two-Level Approval and org 01 as Head Office.
     */
    @Test
    void theListIsOrderedBySequenceWithOrgAndWorkflowNames() {
        PURTYPE app = query("ptj-l");
        assertEquals(Arrays.asList("PTJ-L2", "PTJ-L1"), listed(app.purtypeTable, "PURTYPE_ID"));
        assertEquals(Arrays.asList("Two-Level Approval", "Head Office"),
                Arrays.asList(shown(app.purtypeTable, 0, "WF_NAME"), shown(app.purtypeTable, 1, "ORG_NAME")));
    }

    /**
     * Row 1 is PTJ-L1, the only L row with child rows. The org tab shows its org 01 row with the
     * names Cash and Payables for accounts 1001 and 2001. The workflow tab shows its PURTYPE row
     * as Standard Approval.
     */
    @Test
    void selectingAPurchaseTypeFillsTheOrgAndWfmasTabs() {
        PURTYPE app = query("ptj-l");
        app.purtypeTable.setRowSelectionInterval(1, 1);
        assertEquals(Arrays.asList("01"), listed(app.purtypeOrgTable, "ORG_ID"));
        assertEquals(Arrays.asList("Head Office", "Cash", "Payables"), Arrays.asList(shown(app.purtypeOrgTable, 0, "ORG_NAME"),
                shown(app.purtypeOrgTable, 0, "ACC_NAME5"), shown(app.purtypeOrgTable, 0, "ACC5C_NAME")));
        assertEquals(Arrays.asList("Purchase Type", "Standard Approval"),
                Arrays.asList(shown(app.purtypeWfTable, 0, "APP_CODE"), shown(app.purtypeWfTable, 0, "WF_NAME")));
    }

    /**
     * Lower-case id and name filters still match upper-case data, and search text on part of a
     * name narrows to one row.
     */
    @Test
    void idAndNameMatchInUpperCaseAndTheSearchTextNarrows() {
        PURTYPE app = query("");
        assertEquals(Arrays.asList("PTJ-Q2"), filtered(app.purtypeIdTextField, "ptj-q2", app.purtypeTable, "PURTYPE_ID"));
        assertEquals(Arrays.asList("PTJ-Q1"), filtered(app.nameTextField, "ptj query alpha", app.purtypeTable, "PURTYPE_ID"));
        assertEquals(Arrays.asList("PTJ-Q2"), filtered(app.searchTextField, "query beta", app.purtypeTable, "PURTYPE_ID"));
    }

    /**
     * Of the two Q rows, only PTJ-Q2 has WF02.
     */
    @Test
    void generalSearchAddsItsFieldsToTheQuery() throws Exception {
        PURTYPE app = query("ptj-q");
        generalSearch(app.moreButton, "WF_ID", "WF02");
        assertEquals(Arrays.asList("PTJ-Q2"), listed(app.purtypeTable, "PURTYPE_ID"));
    }

    /**
     * Edits a cell of the first purchase type and one of its first org row. The database must take
     * the new ids, and the tables must show the new names: Two-Level Approval for WF02 and Bank
     * for account 1002.
     */
    @Test
    void listEditsOfIdsShowTheirNewNames() throws Exception {
        PURTYPE app = query("ptj-c");
        onEdt(() -> {
            edit(app.purtypeTable, "WF_ID", "WF02");
            edit(app.purtypeOrgTable, "ACC_ID6", "1002");
        });
        assertEquals(Arrays.asList("WF02", "1002"), Arrays.asList(column("PURTYPE", "WF_ID", "PURTYPE_ID = 'PTJ-C1'"),
                column("PURTYPE_ORG", "ACC_ID6", "PURTYPE_ID = 'PTJ-C1'")));
        assertEquals(Arrays.asList("Two-Level Approval", "Bank"),
                Arrays.asList(shown(app.purtypeTable, 0, "WF_NAME"), shown(app.purtypeOrgTable, 0, "ACC_NAME6")));
    }

    /**
     * Starts an edit at row 0 of the named model column, types into its text editor and stops
     * editing, which commits the value; the only caller runs it inside onEdt.
     */
    static void edit(JTable table, String column, String text) {
        table.editCellAt(0, table.convertColumnIndexToView(table.getColumnModel().getColumnIndex(column)));
        ((JTextField) table.getEditorComponent()).setText(text);
        table.getCellEditor().stopCellEditing();
    }

    /**
     * No PTJ-A row exists, so the dialog opens to add, and the org toolbar's add button stays
     * disabled until the purchase type is saved. The unknown workflow WF99 fails the field's
     * verifier. Picking "two-level" from the lookup fills the name, and the saved row holds WF02,
     * sort number 5 and org 01.
     */
    @Test
    void addSavesAPurchaseTypeWithItsWorkflowSequenceAndOrg() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-a", "addButton");
        onEdt(() -> {
            assertFalse(dialog.masterFileToolBar.addButton.isEnabled());
            dialog.purtypeIdTextField.setText("PTJ-A1");
            dialog.nameTextField.setText("Ptj Added");
            dialog.sortNumTextField.setText("5");
            dialog.orgIdComboBox.setSelectedItem("01");
            dialog.wfIdTextField.setText("WF99");
            assertFalse(dialog.wfIdTextField.getInputVerifier().verify(dialog.wfIdTextField));
        });
        pick(clickFor(dialog.wfIdLovButton, JDialog.class), "two-level");
        onEdt(() -> {
            assertEquals("Two-Level Approval", dialog.wfNameTextField.getText());
            dialog.recordNavigationToolBar.saveButton.doClick();
            assertTrue(dialog.masterFileToolBar.addButton.isEnabled());
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("WF02", new BigDecimal(5), "01"), Arrays.asList(column("PURTYPE", "WF_ID", "PURTYPE_ID = 'PTJ-A1'"),
                column("PURTYPE", "SORT_NUM", "PURTYPE_ID = 'PTJ-A1'"), column("PURTYPE", "ORG_ID", "PURTYPE_ID = 'PTJ-A1'")));
    }

    /**
     * WF99 is left in the workflow field, so the save must write nothing and no PTJ-R1 row exists
     * afterwards.
     */
    @Test
    void saveWritesNothingWhileAFieldRefusesItsValue() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-r", "addButton");
        onEdt(() -> {
            dialog.purtypeIdTextField.setText("PTJ-R1");
            dialog.nameTextField.setText("Ptj Refused");
            dialog.wfIdTextField.setText("WF99");
            dialog.recordNavigationToolBar.saveButton.doClick();
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertNull(column("PURTYPE", "REC_KEY", "PURTYPE_ID = 'PTJ-R1'"));
    }

    /**
     * The dialog opens on PTJ-E1; next moves to PTJ-E2, and only E2's name changes.
     */
    @Test
    void editMovesToTheNextPurchaseTypeAndSavesIt() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-e", "editButton");
        onEdt(() -> {
            assertEquals("PTJ-E1", dialog.purtypeIdTextField.getText());
            dialog.recordNavigationToolBar.nextButton.doClick();
            assertEquals("PTJ-E2", dialog.purtypeIdTextField.getText());
            dialog.nameTextField.setText("Ptj Edited");
            dialog.recordNavigationToolBar.saveButton.doClick();
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("Ptj Edit One", "Ptj Edited"), Arrays.asList(column("PURTYPE", "NAME", "PURTYPE_ID = 'PTJ-E1'"),
                column("PURTYPE", "NAME", "PURTYPE_ID = 'PTJ-E2'")));
    }

    /**
     * View mode locks the name field, the save button and the workflow toolbar's add button.
     */
    @Test
    void viewShowsThePurchaseTypeReadOnly() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-v", "viewButton");
        onEdt(() -> {
            assertEquals("PTJ-V1", dialog.purtypeIdTextField.getText());
            assertFalse(dialog.nameTextField.isEditable());
            assertFalse(dialog.recordNavigationToolBar.saveButton.isEnabled());
            assertFalse(dialog.masterWfFileToolBar.addButton.isEnabled());
            dialog.dispose();
        });
    }

    /**
     * After a Yes answer PTJ-D1 leaves the database and the list is empty.
     */
    @Test
    void deleteRemovesThePurchaseTypeOnceConfirmed() throws Exception {
        PURTYPE app = query("ptj-d");
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(column("PURTYPE", "REC_KEY", "PURTYPE_ID = 'PTJ-D1'"));
        assertEquals(0, app.purtypeTable.getRowCount());
    }

    /**
     * Adds an org row to PTJ-N1. Account 1001 is refused while the org is 02 and accepted once it
     * is 01, so the account check follows the row's org, and the names then fill as Head Office
     * and Cash. Picking "bank" from the account 5 lookup sets 1002. The new row then renders with
     * its names in the dialog's child table.
     */
    @Test
    void anOrgRowTakesAccountsOfItsOrgAndListsWithTheirNames() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-n", "editButton");
        PurtypeOrgDetailDialog org = clickFor(dialog.masterFileToolBar.addButton, PurtypeOrgDetailDialog.class);
        onEdt(() -> {
            org.orgIdTextField.setText("02");
            org.accId6TextField.setText("1001");
            assertFalse(org.accId6TextField.getInputVerifier().verify(org.accId6TextField));
            org.orgIdTextField.setText("01");
            assertTrue(org.accId6TextField.getInputVerifier().verify(org.accId6TextField));
            assertEquals(Arrays.asList("Head Office", "Cash"), Arrays.asList(org.orgNameTextField.getText(), org.accName6TextField.getText()));
        });
        pick(clickFor(org.accId5LovButton, JDialog.class), "bank");
        onEdt(() -> {
            assertEquals(Arrays.asList("1002", "Bank"), Arrays.asList(org.accId5TextField.getText(), org.accName5TextField.getText()));
            org.recordNavigationToolBar.saveButton.doClick();
            org.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("1002", column("PURTYPE_ORG", "ACC_ID5", "PURTYPE_ID = 'PTJ-N1' AND ACC_ID6 = '1001'"));
        JTable table = dialog.purtypeOrgTable;
        assertEquals(Arrays.asList("01", "Head Office", "Bank", "Cash"),
                Arrays.asList(shownAt(table, 0, 1), shownAt(table, 0, 2), shownAt(table, 0, 4), shownAt(table, 0, 6)));
    }

    /**
     * PTJ-S1 has org rows for 01 and 02, both with account 1001. Sorting model column 1 descending
     * puts 02 first, whose account shows as plain 1001, while the 01 row shows Cash. So the name
     * lookup follows each row's own org after the view is reordered.
     */
    @Test
    void sortedOrgRowsNameTheAccountsOfTheirOwnOrg() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-s", "viewButton");
        onEdt(() -> {
            dialog.purtypeOrgTable.setSortOrder(1, SortOrder.DESCENDING);
            assertEquals(Arrays.asList("02", "1001", "01", "Cash"), Arrays.asList(shownAt(dialog.purtypeOrgTable, 0, 1),
                    shownAt(dialog.purtypeOrgTable, 0, 4), shownAt(dialog.purtypeOrgTable, 1, 1), shownAt(dialog.purtypeOrgTable, 1, 4)));
            dialog.dispose();
        });
    }

    /**
     * Row 0 is selected before the edit and view dialogs open, and again after the view closes, so
     * each toolbar button acts on that org row. Account 7 is changed to 5001, and the row is then
     * found through its account 5 value, 1001.
     */
    @Test
    void orgRowsAreEditedViewedAndDeleted() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-o", "editButton");
        onEdt(() -> dialog.purtypeOrgTable.setRowSelectionInterval(0, 0));
        PurtypeOrgDetailDialog edited = clickFor(dialog.masterFileToolBar.editButton, PurtypeOrgDetailDialog.class);
        onEdt(() -> {
            assertEquals("Cash", edited.accName5TextField.getText());
            edited.accId7TextField.setText("5001");
            edited.recordNavigationToolBar.saveButton.doClick();
            edited.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("5001", column("PURTYPE_ORG", "ACC_ID7", "PURTYPE_ID = 'PTJ-O1' AND ACC_ID5 = '1001'"));
        onEdt(() -> dialog.purtypeOrgTable.setRowSelectionInterval(0, 0));
        PurtypeOrgDetailDialog viewed = clickFor(dialog.masterFileToolBar.viewButton, PurtypeOrgDetailDialog.class);
        onEdt(() -> {
            assertFalse(viewed.accId5TextField.isEditable() || viewed.accId5LovButton.isEnabled());
            viewed.dispose();
            dialog.purtypeOrgTable.setRowSelectionInterval(0, 0);
        });
        answerDelete(dialog.masterFileToolBar.deleteButton, JOptionPane.YES_OPTION);
        assertNull(column("PURTYPE_ORG", "REC_KEY", "PURTYPE_ID = 'PTJ-O1' AND ACC_ID5 = '1001'"));
    }

    /**
     * PTJ-W1's only workflow row opens showing WF01's name, Standard Approval, and its app code
     * combo lists ASSETLOC then PURTYPE. Switching to ASSETLOC is saved, the view dialog locks the
     * workflow id, and delete removes the row.
     */
    @Test
    void wfRowsTakeAnAppCodeOfItsConstantsAndAreEditedViewedAndDeleted() throws Exception {
        PurtypeDetailDialog dialog = open("ptj-w", "editButton");
        onEdt(() -> dialog.purtypeWfTable.setRowSelectionInterval(0, 0));
        PurtypeWfDetailDialog edited = clickFor(dialog.masterWfFileToolBar.editButton, PurtypeWfDetailDialog.class);
        onEdt(() -> {
            assertEquals("Standard Approval", edited.wfNameTextField.getText());
            assertEquals(Arrays.asList("ASSETLOC", "PURTYPE"), Arrays.asList(edited.appCodeComboBox.getItemAt(0), edited.appCodeComboBox.getItemAt(1)));
            edited.appCodeComboBox.setSelectedItem("ASSETLOC");
            edited.recordNavigationToolBar.saveButton.doClick();
            edited.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("ASSETLOC", column("PURTYPE_WF", "APP_CODE", "PURTYPE_ID = 'PTJ-W1'"));
        onEdt(() -> dialog.purtypeWfTable.setRowSelectionInterval(0, 0));
        PurtypeWfDetailDialog viewed = clickFor(dialog.masterWfFileToolBar.viewButton, PurtypeWfDetailDialog.class);
        onEdt(() -> {
            assertFalse(viewed.wfIdTextField.isEditable());
            viewed.dispose();
            dialog.purtypeWfTable.setRowSelectionInterval(0, 0);
        });
        answerDelete(dialog.masterWfFileToolBar.deleteButton, JOptionPane.YES_OPTION);
        assertNull(column("PURTYPE_WF", "REC_KEY", "PURTYPE_ID = 'PTJ-W1'"));
    }

    /**
     * Imports through the purchase type toolbar. PTJ-I1 names the unknown WF99 and PTJ-L1 is
     * already in use, giving the entries "1 2" and "2 1" and a refused commit. With WF02 and the
     * id PTJ-I2 both rows commit, the second stored under org 01 though none was given.
     */
    @Test
    void purchaseTypeImportWarnsOfAnIdInUseAndRefusesAnUnknownWorkflow() throws Exception {
        PURTYPE app = query("ptj-i");
        JDialog dialog = importLines(button(app.purtypeEpbTableToolBar, "importButton"), "purtypeId,name,wfId", "PTJ-I1,Ptj Imported,WF99", "PTJ-L1,Ptj Again,WF01");
        assertTrue(results(dialog).containsAll(Arrays.asList("1 2", "2 1")), results(dialog).toString());
        assertFalse(commit(dialog));
        onEdt(() -> {
            setImported(dialog, 0, "wfId", "WF02");
            setImported(dialog, 1, "purtypeId", "PTJ-I2");
        });
        assertTrue(commit(dialog));
        assertEquals(Arrays.asList("WF02", "01"), Arrays.asList(column("PURTYPE", "WF_ID", "PURTYPE_ID = 'PTJ-I1'"),
                column("PURTYPE", "ORG_ID", "PURTYPE_ID = 'PTJ-I2'")));
    }

    /**
     * Through the org-row toolbar, account 9999 is refused for PTJ-W1 under org 02; replacing it
     * with 1001 lets the row commit.
     */
    @Test
    void orgRowImportRefusesAnUnknownAccount() throws Exception {
        PURTYPE app = query("ptj-i");
        JDialog dialog = importLines(button(app.subEpbTableToolBar, "importButton"), "purtypeId,orgId,accId5", "PTJ-W1,02,9999");
        assertEquals(Arrays.asList("1 2"), results(dialog));
        onEdt(() -> setImported(dialog, 0, "accId5", "1001"));
        assertTrue(commit(dialog));
        assertEquals("1001", column("PURTYPE_ORG", "ACC_ID5", "PURTYPE_ID = 'PTJ-W1' AND ORG_ID = '02'"));
    }

    /**
     * Through the workflow-row toolbar, app code NOAPP is refused, and ASSETLOC, one the combo
     * offers, commits.
     */
    @Test
    void wfRowImportRefusesAnUnknownApp() throws Exception {
        PURTYPE app = query("ptj-i");
        JDialog dialog = importLines(button(app.purtypeWfEpbTableToolBar, "importButton"), "purtypeId,appCode,wfId", "PTJ-E1,NOAPP,WF02");
        assertEquals(Arrays.asList("1 2"), results(dialog));
        onEdt(() -> setImported(dialog, 0, "appCode", "ASSETLOC"));
        assertTrue(commit(dialog));
        assertEquals("ASSETLOC", column("PURTYPE_WF", "APP_CODE", "PURTYPE_ID = 'PTJ-E1' AND WF_ID = 'WF02'"));
    }
}
