/*
 * Drives the ADDRTYPE screen against the database. Seeded address types are queried by search text
 * and narrowed by field filters and the general search. Rows are added, edited, viewed and deleted
 * through EpAddrtypeDetailDialog, edited in place in the list, and imported from CSV lines. Each
 * test builds its own ADDRTYPE and mostly keeps to its own id prefix, so its query lists only the
 * rows it seeds or writes. The last test reuses SAT-1 on purpose to hit a duplicate key.
 */
package com.solrolin.app.addrtype.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.EpAddrtype;

import java.awt.Rectangle;
import java.util.Arrays;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ADDRTYPEJobsTest {

    /**
     * Seeds four rows once for the class. SAT-2 goes in before SAT-1, so the expected SAT-1, SAT-2
     * order comes from the list's own ordering, not insertion order. SAT-1 alone among the SAT
     * rows has flag N, which the general-search check relies on.
     */
    @BeforeAll
    static void rows() throws Exception {
        session();
        insert("SAT-2", "Sat Beta", 'Y');
        insert("SAT-1", "Sat Alpha", 'N');
        insert("SAF-1", "Saf One", 'Y');
        insert("SAD-2", "Sad Two", 'Y');
    }

    /**
     * Builds and inserts one address type row; the char sysFlg is what later shows as "Y" or "N"
     * in the SYS_FLG column and combo.
     */
    static void insert(String id, String name, char sysFlg) throws Exception {
        EpAddrtype epAddrtype = new EpAddrtype();
        epAddrtype.setAddrId(id);
        epAddrtype.setName(name);
        epAddrtype.setSysFlg(sysFlg);
        Database.insert(epAddrtype, "Seed");
    }

    /**
     * Opens a new screen and presses its query button with the given text, so the table holds just
     * the rows that text matches; lower-case text such as "sat" still finds SAT ids.
     */
    static ADDRTYPE query(String searchText) {
        ADDRTYPE app = new ADDRTYPE();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        return app;
    }

    @Test
    void theFiltersAndTheGeneralSearchNarrowTheList() throws Exception {
        // "sat" lists both SAT rows and each field filter narrows to one. The general search for
        // SYS_FLG Y then leaves SAT-2, the only SAT row seeded with Y.
        ADDRTYPE app = query("sat");
        assertEquals(Arrays.asList("SAT-1", "SAT-2"), listed(app.epAddrtypeTable, "ADDR_ID"));
        assertEquals(Arrays.asList("SAT-2"), filtered(app.addrIdTextField, "SAT-2", app.epAddrtypeTable, "ADDR_ID"));
        assertEquals(Arrays.asList("SAT-1"), filtered(app.nameTextField, "Sat Alpha", app.epAddrtypeTable, "ADDR_ID"));
        generalSearch(app.moreButton, "SYS_FLG", "Y");
        assertEquals(Arrays.asList("SAT-2"), listed(app.epAddrtypeTable, "ADDR_ID"));
    }

    @Test
    void theDetailDialogAddsEditsWithNavigationViewsAndTheListDeletes() throws Exception {
        // Only SAD-2 is seeded, so after the add the list must show the new SAD-1 ahead of it,
        // with the chosen N flag and Admin as CREATE_USER_ID.
        ADDRTYPE app = query("sad");
        EpAddrtypeDetailDialog add = clickFor(button(app, "addButton"), EpAddrtypeDetailDialog.class);
        onEdt(() -> {
            add.addrIdTextField.setText("SAD-1");
            add.nameTextField.setText("Sad One");
            add.sysFlgComboBox.setSelectedItem("N");
            add.recordNavigationToolBar.saveButton.doClick();
            add.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("SAD-1", "SAD-2"), listed(app.epAddrtypeTable, "ADDR_ID"));
        assertEquals(Arrays.asList("N", "Admin"), Arrays.asList(listed(app.epAddrtypeTable, "SYS_FLG").get(0), listed(app.epAddrtypeTable, "CREATE_USER_ID").get(0)));

        // The edit starts on row 0 (SAD-1), and pressing last moves the dialog to SAD-2. The combo
        // must show SAD-2's seeded Y before it is changed to N and saved.
        app.epAddrtypeTable.setRowSelectionInterval(0, 0);
        EpAddrtypeDetailDialog edit = clickFor(button(app, "editButton"), EpAddrtypeDetailDialog.class);
        onEdt(() -> {
            edit.recordNavigationToolBar.lastButton.doClick();
            assertEquals("Y", edit.sysFlgComboBox.getSelectedItem());
            edit.nameTextField.setText("Sad Two Edited");
            edit.sysFlgComboBox.setSelectedItem("N");
            edit.recordNavigationToolBar.saveButton.doClick();
            edit.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("Sad Two Edited", "N"), Arrays.asList(value("SELECT NAME FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAD-2"),
                value("SELECT SYS_FLG FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAD-2")));

        // Row 1 is SAD-2 after the edit; the view dialog shows the saved name but keeps the id
        // field and flag combo locked.
        app.epAddrtypeTable.setRowSelectionInterval(1, 1);
        EpAddrtypeDetailDialog view = clickFor(button(app, "viewButton"), EpAddrtypeDetailDialog.class);
        onEdt(() -> {
            assertEquals("Sad Two Edited", view.nameTextField.getText());
            assertFalse(view.addrIdTextField.isEditable() || view.sysFlgComboBox.isEnabled());
            view.dispose();
        });

        // Deleting row 0 with a Yes answer removes SAD-1 from both the table and EP_ADDRTYPE.
        app.epAddrtypeTable.setRowSelectionInterval(0, 0);
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(value("SELECT NAME FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAD-1"));
        assertEquals(Arrays.asList("SAD-2"), listed(app.epAddrtypeTable, "ADDR_ID"));
    }

    /**
     * The add dialog preselects Y. Saving without touching the combo must store that same Y, so
     * the stored flag matches the default the dialog showed.
     */
    @Test
    void aNewAddressTypeSavesTheSysFlgItsComboShows() throws Exception {
        EpAddrtypeDetailDialog add = clickFor(button(query("sag"), "addButton"), EpAddrtypeDetailDialog.class);
        onEdt(() -> {
            assertEquals("Y", add.sysFlgComboBox.getSelectedItem());
            add.addrIdTextField.setText("SAG-1");
            add.nameTextField.setText("Sag One");
            add.recordNavigationToolBar.saveButton.doClick();
            add.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("Y", value("SELECT SYS_FLG FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAG-1"));
    }

    /**
     * Edits SYS_FLG of the only SAF row through the table's combo editor. stopCellEditing is
     * called only if the table is still editing, since selecting an item may already have ended
     * the edit. Re-querying reloads the rows, so the N shows the change was written, not just
     * displayed.
     */
    @Test
    void sysFlgChangedInTheListIsKept() throws Exception {
        ADDRTYPE app = query("saf");
        JTable table = app.epAddrtypeTable;
        onEdt(() -> {
            table.editCellAt(0, table.getColumnModel().getColumnIndex("SYS_FLG"));
            ((JComboBox) table.getEditorComponent()).setSelectedItem("N");
            if (table.isEditing()) {
                table.getCellEditor().stopCellEditing();
            }
        });
        app.queryButton.doClick();
        assertEquals(Arrays.asList("N"), listed(table, "SYS_FLG"));
    }

    /**
     * The second CSV line has an empty name, so the first commit fails. Filling row index 1's name
     * lets the same dialog commit both rows, and SAI-1 keeps its N flag.
     */
    @Test
    void importRefusesARowWithoutName() throws Exception {
        JDialog dialog = importLines(button(new ADDRTYPE(), "importButton"), "addrId,name,sysFlg", "SAI-1,Sai One,N", "SAI-2,,Y");
        assertFalse(commit(dialog));
        onEdt(() -> setImported(dialog, 1, "name", "Sai Two"));
        assertTrue(commit(dialog));
        assertEquals("N", value("SELECT SYS_FLG FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAI-1"));
        assertEquals("Sai Two", value("SELECT NAME FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAI-2"));
    }

    /**
     * SAT-1 already exists, so the commit fails with a unique-index status and nothing is
     * committed, not even SAR-1. Removing the duplicate row 0 and committing again stores SAR-1.
     */
    @Test
    void aCommitTheDatabaseRefusesKeepsTheDialogUsable() throws Exception {
        JDialog dialog = importLines(button(new ADDRTYPE(), "importButton"), "addrId,name", "SAT-1,Sat Again", "SAR-1,Sar One");
        assertFalse(commit(dialog));
        JLabel status = find(dialog, JLabel.class).stream().filter(l -> String.valueOf(l.getText()).startsWith("Failed")).findFirst().get();
        assertTrue(status.getText().matches("Failed, nothing committed: Unique index .*'SAT-1' \\)\""), status.getText());
        AbstractButton cancel = button(dialog, "Cancel");
        // Converts Cancel's bounds into content-pane coordinates, so a long status label that
        // pushed the button outside the pane would fail this check.
        assertTrue(new Rectangle(dialog.getContentPane().getSize()).contains(SwingUtilities.convertRectangle(cancel.getParent(), cancel.getBounds(), dialog.getContentPane())));
        onEdt(() -> {
            find(dialog, JTable.class).get(0).setRowSelectionInterval(0, 0);
            button(dialog, "Remove Row").doClick();
        });
        assertTrue(commit(dialog));
        assertEquals("Sar One", value("SELECT NAME FROM EP_ADDRTYPE WHERE ADDR_ID = ?", "SAR-1"));
    }
}
