package com.solrolin.app.assetcat3.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetCat3;

import java.awt.event.KeyEvent;
import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ASSETCAT3JobsTest {

    @BeforeAll
    static void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"SC3-3", "Sc3 Three", "02"}, {"SC3-2", "Sc3 Two", null}, {"SC3-1", "Sc3 One", "01"},
            {"SCD3-2", "Scd3 Two", "01"}, {"SCL3-1", "Scl3 One", null}}) {
            AssetCat3 assetCat3 = new AssetCat3();
            assetCat3.setCat3Id(row[0]);
            assetCat3.setName(row[1]);
            assetCat3.setOrgId(row[2]);
            Database.insert(assetCat3, "Seed");
        }
    }

    static ASSETCAT3 query(String searchText) {
        ASSETCAT3 app = new ASSETCAT3();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        return app;
    }

    @Test
    void theListShowsTheHomeAndSharedRowsWithTheOrgNameAndTheFiltersNarrowIt() throws Exception {
        ASSETCAT3 app = query("sc3");
        JTable table = app.assetCat3Table;
        assertEquals(Arrays.asList("SC3-1", "SC3-2"), listed(table, "CAT3_ID"));
        assertEquals(Arrays.asList("Head Office", ""), Arrays.asList(shown(table, 0, "ORG_NAME"), shown(table, 1, "ORG_NAME")));
        app.cat3IdTextField.setText("SC3-2");
        app.cat3IdTextField.postActionEvent();
        assertEquals(Arrays.asList("SC3-2"), listed(table, "CAT3_ID"));
        app.cat3IdTextField.setText("");
        app.nameTextField.setText("Sc3 One");
        app.nameTextField.postActionEvent();
        assertEquals(Arrays.asList("SC3-1"), listed(table, "CAT3_ID"));
        app.nameTextField.setText("");
        generalSearch(app.moreButton, "ORG_ID", "01");
        assertEquals(Arrays.asList("SC3-1"), listed(table, "CAT3_ID"));
    }

    @Test
    void theDetailDialogAddsEditsWithNavigationViewsAndTheListDeletes() throws Exception {
        ASSETCAT3 app = query("scd3");
        AssetCat3DetailDialog add = clickFor(button(app, "addButton"), AssetCat3DetailDialog.class);
        onEdt(() -> {
            add.cat3IdTextField.setText("SCD3-1");
            add.nameTextField.setText("Scd3 One");
            add.orgIdComboBox.setSelectedItem("01");
            add.recordNavigationToolBar.saveButton.doClick();
            add.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("SCD3-1", "SCD3-2"), listed(app.assetCat3Table, "CAT3_ID"));
        assertEquals("Head Office", shown(app.assetCat3Table, 0, "ORG_NAME"));

        app.assetCat3Table.setRowSelectionInterval(0, 0);
        AssetCat3DetailDialog edit = clickFor(button(app, "editButton"), AssetCat3DetailDialog.class);
        onEdt(() -> {
            edit.recordNavigationToolBar.nextButton.doClick();
            assertEquals("SCD3-2", edit.cat3IdTextField.getText());
            edit.nameTextField.setText("Scd3 Two Edited");
            edit.recordNavigationToolBar.saveButton.doClick();
            edit.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("Scd3 Two Edited", value("SELECT NAME FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCD3-2"));

        app.assetCat3Table.setRowSelectionInterval(1, 1);
        AssetCat3DetailDialog view = clickFor(button(app, "viewButton"), AssetCat3DetailDialog.class);
        onEdt(() -> {
            assertEquals("01", view.orgIdComboBox.getSelectedItem());
            assertFalse(view.nameTextField.isEditable() || view.orgIdComboBox.isEnabled());
            view.dispose();
        });

        app.assetCat3Table.setRowSelectionInterval(0, 0);
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(value("SELECT NAME FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCD3-1"));
    }

    @Test
    void f9InTheOrgIdCellPicksTheOrgAndTheOrgNameFollows() throws Exception {
        ASSETCAT3 app = query("scl3");
        JTable table = app.assetCat3Table;
        onEdt(() -> table.editCellAt(0, table.getColumnModel().getColumnIndex("ORG_ID")));
        JTextField cell = (JTextField) table.getEditorComponent();
        JDialog lov = open(() -> cell.getActionMap().get(cell.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0))).actionPerformed(null), JDialog.class);
        onEdt(() -> {
            assertEquals(1, ((JTable) find(lov, "lovTable")).getRowCount());
            button(lov, "okButton").doClick();
        });
        onEdt(() -> table.getCellEditor().stopCellEditing());
        assertEquals("01", value("SELECT ORG_ID FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCL3-1"));
        assertEquals("Head Office", shown(table, 0, "ORG_NAME"));
    }

    @Test
    void theOrgSettingDecidesTheImportedOrgAndAnUnknownOrgIsRefused() throws Exception {
        Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = ?", Arrays.asList("ASSETCAT3"));
        assertTrue(commit(importLines(button(new ASSETCAT3(), "importButton"), "cat3Id,name,orgId", "SCI3-1,Sci3 One,02")));
        assertEquals("01", value("SELECT ORG_ID FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCI3-1"));
        Database.execute("MERGE INTO EP_APP_SETTING (APP_CODE, SET_ID, SET_FLG) KEY (APP_CODE, SET_ID) VALUES (?, ?, ?)", Arrays.asList("ASSETCAT3", "ORG", "B"));
        try {
            JDialog dialog = importLines(button(new ASSETCAT3(), "importButton"), "cat3Id,name", "SCI3-2,Sci3 Two", "SCI3-3,Sci3 Three");
            onEdt(() -> setImported(dialog, 1, "orgId", "ZZ"));
            assertFalse(commit(dialog));
            onEdt(() -> setImported(dialog, 1, "orgId", "02"));
            assertTrue(commit(dialog));
        } finally {
            Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = ?", Arrays.asList("ASSETCAT3"));
        }
        assertEquals(Arrays.asList(null, "02"), Arrays.asList(value("SELECT ORG_ID FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCI3-2"),
                value("SELECT ORG_ID FROM ASSET_CAT3 WHERE CAT3_ID = ?", "SCI3-3")));
    }
}
