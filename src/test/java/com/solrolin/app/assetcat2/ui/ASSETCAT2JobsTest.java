package com.solrolin.app.assetcat2.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetCat2;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ASSETCAT2JobsTest {

    @BeforeAll
    static void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"SC2-3", "Sc2 Three", "02"}, {"SC2-2", "Sc2 Two", null}, {"SC2-1", "Sc2 One", "01"},
            {"SCD2-2", "Scd2 Two", "01"}, {"SCL2-1", "Scl2 One", null}}) {
            AssetCat2 assetCat2 = new AssetCat2();
            assetCat2.setCat2Id(row[0]);
            assetCat2.setName(row[1]);
            assetCat2.setOrgId(row[2]);
            Database.insert(assetCat2, "Seed");
        }
    }

    static ASSETCAT2 query(String searchText) {
        ASSETCAT2 app = new ASSETCAT2();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        return app;
    }

    @Test
    void theListShowsTheHomeAndSharedRowsWithTheOrgNameAndTheFiltersNarrowIt() throws Exception {
        ASSETCAT2 app = query("sc2");
        JTable table = app.assetCat2Table;
        assertEquals(Arrays.asList("SC2-1", "SC2-2"), listed(table, "CAT2_ID"));
        assertEquals(Arrays.asList("Head Office", ""), Arrays.asList(shown(table, 0, "ORG_NAME"), shown(table, 1, "ORG_NAME")));
        app.cat2IdTextField.setText("SC2-2");
        app.cat2IdTextField.postActionEvent();
        assertEquals(Arrays.asList("SC2-2"), listed(table, "CAT2_ID"));
        app.cat2IdTextField.setText("");
        app.nameTextField.setText("Sc2 One");
        app.nameTextField.postActionEvent();
        assertEquals(Arrays.asList("SC2-1"), listed(table, "CAT2_ID"));
        app.nameTextField.setText("");
        generalSearch(app.moreButton, "ORG_ID", "01");
        assertEquals(Arrays.asList("SC2-1"), listed(table, "CAT2_ID"));
    }

    @Test
    void theDetailDialogAddsEditsWithNavigationViewsAndTheListDeletes() throws Exception {
        ASSETCAT2 app = query("scd2");
        AssetCat2DetailDialog add = clickFor(button(app, "addButton"), AssetCat2DetailDialog.class);
        onEdt(() -> {
            add.cat2IdTextField.setText("SCD2-1");
            add.nameTextField.setText("Scd2 One");
            add.orgIdComboBox.setSelectedItem("01");
            add.recordNavigationToolBar.saveButton.doClick();
            add.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("SCD2-1", "SCD2-2"), listed(app.assetCat2Table, "CAT2_ID"));
        assertEquals("Head Office", shown(app.assetCat2Table, 0, "ORG_NAME"));

        app.assetCat2Table.setRowSelectionInterval(0, 0);
        AssetCat2DetailDialog edit = clickFor(button(app, "editButton"), AssetCat2DetailDialog.class);
        onEdt(() -> {
            edit.recordNavigationToolBar.nextButton.doClick();
            assertEquals("SCD2-2", edit.cat2IdTextField.getText());
            edit.nameTextField.setText("Scd2 Two Edited");
            edit.recordNavigationToolBar.saveButton.doClick();
            edit.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("Scd2 Two Edited", value("SELECT NAME FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCD2-2"));

        app.assetCat2Table.setRowSelectionInterval(1, 1);
        AssetCat2DetailDialog view = clickFor(button(app, "viewButton"), AssetCat2DetailDialog.class);
        onEdt(() -> {
            assertEquals("01", view.orgIdComboBox.getSelectedItem());
            assertFalse(view.nameTextField.isEditable() || view.orgIdComboBox.isEnabled());
            view.dispose();
        });

        app.assetCat2Table.setRowSelectionInterval(0, 0);
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(value("SELECT NAME FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCD2-1"));
    }

    @Test
    void f9InTheOrgIdCellPicksTheOrgAndTheOrgNameFollows() throws Exception {
        ASSETCAT2 app = query("scl2");
        JTable table = app.assetCat2Table;
        onEdt(() -> table.editCellAt(0, table.getColumnModel().getColumnIndex("ORG_ID")));
        JTextField cell = (JTextField) table.getEditorComponent();
        JDialog lov = open(() -> cell.getActionMap().get(cell.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0))).actionPerformed(null), JDialog.class);
        onEdt(() -> {
            assertEquals(1, ((JTable) find(lov, "lovTable")).getRowCount());
            button(lov, "okButton").doClick();
        });
        onEdt(() -> table.getCellEditor().stopCellEditing());
        assertEquals("01", value("SELECT ORG_ID FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCL2-1"));
        assertEquals("Head Office", shown(table, 0, "ORG_NAME"));
    }

    @Test
    void theOrgSettingDecidesTheImportedOrgAndAnUnknownOrgIsRefused() throws Exception {
        Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = ?", Arrays.asList("ASSETCAT2"));
        assertTrue(commit(importLines(button(new ASSETCAT2(), "importButton"), "cat2Id,name,orgId", "SCI2-1,Sci2 One,02")));
        assertEquals("01", value("SELECT ORG_ID FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCI2-1"));
        Database.execute("MERGE INTO EP_APP_SETTING (APP_CODE, SET_ID, SET_FLG) KEY (APP_CODE, SET_ID) VALUES (?, ?, ?)", Arrays.asList("ASSETCAT2", "ORG", "B"));
        try {
            JDialog dialog = importLines(button(new ASSETCAT2(), "importButton"), "cat2Id,name", "SCI2-2,Sci2 Two", "SCI2-3,Sci2 Three");
            onEdt(() -> setImported(dialog, 1, "orgId", "ZZ"));
            assertFalse(commit(dialog));
            onEdt(() -> setImported(dialog, 1, "orgId", "02"));
            assertTrue(commit(dialog));
        } finally {
            Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = ?", Arrays.asList("ASSETCAT2"));
        }
        assertEquals(Arrays.asList(null, "02"), Arrays.asList(value("SELECT ORG_ID FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCI2-2"),
                value("SELECT ORG_ID FROM ASSET_CAT2 WHERE CAT2_ID = ?", "SCI2-3")));
    }
}
