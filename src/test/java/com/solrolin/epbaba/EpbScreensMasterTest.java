/*
 * Tests the master-screen jobs through ASSETLOC and its detail dialog: search, general search,
 * add, edit, view and delete. Rows are seeded straight into ASSET_LOCATION with ids and names
 * given a per-test prefix, so each search text picks out only that test's rows. query() builds a
 * screen, runs the search and selects the first row, which edit, view and delete then act on;
 * results are checked both in the table model and by reading single columns back from the
 * database.
 */
package com.solrolin.epbaba;

import static com.solrolin.app.ScreenTestSupport.answerDelete;
import static com.solrolin.app.ScreenTestSupport.clickFor;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static com.solrolin.app.ScreenTestSupport.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetLocation;
import com.solrolin.app.assetloc.ui.ASSETLOC;
import com.solrolin.app.assetloc.ui.AssetLocationDetailDialog;
import com.solrolin.epbdtm.controller.EpbTableModel;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.jdesktop.beansbinding.Binding;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The master-screen jobs, run through ASSETLOC and its detail dialog. */
class EpbScreensMasterTest {

    @BeforeAll
    static void startSession() {
        session();
    }

    static void insert(String id, String name) throws Exception {
        AssetLocation row = new AssetLocation();
        row.setAssetLocId(id);
        row.setName(name);
        Database.insert(row, "Seed");
    }

    static Object column(String column, String id) throws Exception {
        // The id is passed as a bound parameter; the tests expect null when no row has that id.
        return Database.queryValue("SELECT " + column + " FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?", Arrays.asList(id));
    }

    /** ASSETLOC listing the rows found by the search text, the first one selected. */
    static ASSETLOC query(String searchText) {
        ASSETLOC app = new ASSETLOC();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        // The first row is selected so that edit, view and delete open on it.
        if (app.assetLocationTable.getRowCount() > 0) {
            app.assetLocationTable.setRowSelectionInterval(0, 0);
        }
        return app;
    }

    static EpbTableModel model(ASSETLOC app) {
        return (EpbTableModel) app.assetLocationTable.getModel();
    }

    static Object cell(ASSETLOC app, int row, String column) {
        // Cells are read by database column name through the model's row mapping, not by view
        // column index.
        return model(app).getColumnToValueMapping(row).get(column);
    }

    @Test
    void queryUsesTheSearchClauseAndEnterRunsIt() throws Exception {
        insert("EPBS-Q1", "Epbsq O'Hara North");
        insert("EPBS-Q2", "Epbsq Hall");
        ASSETLOC app = query("epbsq o'h north");
        String searchClause = app.getSearchClause(true, true);
        // The text is uppercased, each space becomes a % wildcard and the quote is doubled: "epbsq
        // o'h north" gives '%EPBSQ%O''H%NORTH%', which matches only "Epbsq O'Hara North".
        assertTrue(searchClause.contains("UPPER(NAME) LIKE '%EPBSQ%O''H%NORTH%'") && !searchClause.contains("REC_KEY"), searchClause);
        assertEquals(1, app.assetLocationTable.getRowCount());
        assertEquals("EPBS-Q1", cell(app, 0, "ASSET_LOC_ID"));
        // Turning off space-as-wildcard reruns the query at once; the text must then occur
        // literally, and no name contains "EPBSQ O'H NORTH".
        app.spaceAsWildCardCheckBox.doClick();
        assertEquals(0, app.assetLocationTable.getRowCount());

        app.searchTextField.setText(" ");
        // Text that is only a space gives no search clause at all.
        assertEquals("", app.getSearchClause(true, true));
        app.searchTextField.setText("epbsq");
        // The Query button carries exactly one listener.
        assertEquals(1, app.queryButton.getActionListeners().length);
        KeyStroke enter = KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0);
        // Enter is looked up in the main panel's ancestor-of-focused input map and its action
        // fired, which runs the query.
        app.mainPanel.getActionMap().get(app.mainPanel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).get(enter))
                .actionPerformed(new ActionEvent(app.mainPanel, ActionEvent.ACTION_PERFORMED, null));
        // "epbsq" matches both seeded rows, with EPBS-Q2 listed second.
        assertEquals(2, app.assetLocationTable.getRowCount());
        assertEquals("EPBS-Q2", cell(app, 1, "ASSET_LOC_ID"));
    }

    @Test
    void generalSearchAndsTheFilledFieldsToTheQuery() throws Exception {
        insert("EPBS-G1", "Epbsg O'Neil");
        insert("EPBS-G2", "Epbsg Other");
        ASSETLOC app = query("epbsg");
        assertEquals(2, app.assetLocationTable.getRowCount());
        // The more button opens a search dialog with a field per column, REC_KEY included.
        JDialog search = clickFor(app.moreButton, JDialog.class);
        onEdt(() -> {
            assertNotNull(find(search, "REC_KEY"));
            ((JTextField) find(search, "NAME")).setText("Epbsg O'Neil");
            ((JButton) find(search, "OK")).doClick();
        });
        assertFalse(search.isShowing());
        // The general search fields are ANDed to the current query, leaving only EPBS-G1 of the
        // two rows.
        assertEquals(1, app.assetLocationTable.getRowCount());
        assertEquals("EPBS-G1", cell(app, 0, "ASSET_LOC_ID"));
    }

    @Test
    void addSavesWithTheAuditColumnsAndCancelWritesNothing() throws Exception {
        ASSETLOC app = query("EPBS-A");
        JButton addButton = (JButton) find(app, "addButton");
        AssetLocationDetailDialog dialog = clickFor(addButton, AssetLocationDetailDialog.class);
        onEdt(() -> {
            // Moving to the next row is disabled while adding a new record.
            assertFalse(dialog.recordNavigationToolBar.nextButton.isEnabled());
            dialog.assetLocIdTextField.setText("EPBS-A1");
            dialog.nameTextField.setText("Epbsa New");
            dialog.recordNavigationToolBar.saveButton.doClick();
        });
        // Saving fills the audit columns: the creator is the session user Admin and LASTUPDATE is
        // set.
        assertEquals("Admin", column("CREATE_USER_ID", "EPBS-A1"));
        assertNotNull(column("LASTUPDATE", "EPBS-A1"));
        // The generated record key is shown in the dialog after the save.
        assertEquals(column("REC_KEY", "EPBS-A1").toString(), dialog.redKeyTextField.getText());
        onEdt(() -> dialog.recordNavigationToolBar.cancelButton.doClick());
        // The saved row is added to the list, which began with no rows for this search.
        assertEquals(1, app.assetLocationTable.getRowCount());

        AssetLocationDetailDialog second = clickFor(addButton, AssetLocationDetailDialog.class);
        onEdt(() -> {
            second.assetLocIdTextField.setText("EPBS-A2");
            second.nameTextField.setText("Epbsa Dropped");
            second.recordNavigationToolBar.cancelButton.doClick();
        });
        // Cancelling before a save writes no row.
        assertNull(column("REC_KEY", "EPBS-A2"));
    }

    @Test
    void editMovesThroughTheMastersRowsAndSavesTheShownOne() throws Exception {
        insert("EPBS-E1", "Epbse One");
        insert("EPBS-E2", "Epbse Two");
        ASSETLOC app = query("epbse");
        AssetLocationDetailDialog dialog = clickFor((JButton) find(app, "editButton"), AssetLocationDetailDialog.class);
        onEdt(() -> {
            assertEquals("Epbse One", dialog.nameTextField.getText());
            // Editing opens on the selected first row, so previous is disabled.
            assertFalse(dialog.recordNavigationToolBar.previousButton.isEnabled());
            // This change is never saved, so EPBS-E1 keeps its old name in the database.
            dialog.nameTextField.setText("Epbse Dropped");
            dialog.recordNavigationToolBar.nextButton.doClick();
            assertEquals("Epbse Two", dialog.nameTextField.getText());
            // On the second and last row, last is disabled and first is enabled.
            assertFalse(dialog.recordNavigationToolBar.lastButton.isEnabled());
            assertTrue(dialog.recordNavigationToolBar.firstButton.isEnabled());
            for (Binding binding : dialog.getFactualBindingGroup().getBindings()) {
                assertTrue(binding.isBound());
                // Every binding is bound, and its source is either the shown record or the name
                // field.
                assertTrue(binding.getSourceObject() == dialog.getFactualComponentBindingSource() || binding.getSourceObject() == dialog.nameTextField);
            }
            dialog.nameTextField.setText("Epbse Two Edited");
            dialog.recordNavigationToolBar.saveButton.doClick();
            dialog.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("Epbse One", "Epbse Two Edited", "Admin"),
                Arrays.asList(column("NAME", "EPBS-E1"), column("NAME", "EPBS-E2"), column("LASTUPDATE_USER_ID", "EPBS-E2")));
        // The list row shows the saved name without another query.
        assertEquals("Epbse Two Edited", cell(app, 1, "NAME"));
    }

    @Test
    void viewIsReadOnly() throws Exception {
        insert("EPBS-V1", "Epbsv One");
        ASSETLOC app = query("epbsv");
        AssetLocationDetailDialog dialog = clickFor((JButton) find(app, "viewButton"), AssetLocationDetailDialog.class);
        onEdt(() -> {
            assertEquals("EPBS-V1", dialog.assetLocIdTextField.getText());
            assertFalse(dialog.nameTextField.isEditable());
            assertFalse(dialog.recordNavigationToolBar.saveButton.isEnabled());
            dialog.dispose();
        });
        // Disposing the view dialog leaves the model still attached to the list table.
        assertSame(app.assetLocationTable, model(app).getTable());
    }

    @Test
    void deleteAsksFirst() throws Exception {
        insert("EPBS-D1", "Epbsd One");
        ASSETLOC app = query("epbsd");
        JButton deleteButton = (JButton) find(app, "deleteButton");
        // answerDelete clicks delete and answers the confirmation; answering no leaves the row in
        // place.
        answerDelete(deleteButton, JOptionPane.NO_OPTION);
        assertNotNull(column("REC_KEY", "EPBS-D1"));
        answerDelete(deleteButton, JOptionPane.YES_OPTION);
        // Answering yes removes the row from the database and from the list.
        assertNull(column("REC_KEY", "EPBS-D1"));
        assertEquals(0, app.assetLocationTable.getRowCount());
    }
}
