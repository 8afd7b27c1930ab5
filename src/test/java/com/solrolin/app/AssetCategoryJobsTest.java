/*
 * Base for per-screen test classes. A subclass passes a screen supplier, detail dialog class,
 * entity class, table and id column. From these the constructor derives the public field names
 * reached by reflection and the digit that replaces #. Rows are seeded once per instance, and each
 * test then builds a fresh screen and works it through ScreenTestSupport. The tests cover list
 * filters, detail add, edit, view and delete, the F9 list of values, and the import dialog.
 * Results are checked in the list and by SQL on the table, with the session's home org set to 01.
 */
package com.solrolin.app;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Supplier;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;

/**
 * The jobs of the twin screens ASSETCAT2 and ASSETCAT3, each run through its own screen, detail dialog
 * and their fields. In the rows' ids and names "#" stands for the screen's number.
 */
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public abstract class AssetCategoryJobsTest {

    /**
     * Called anew in each test, so no test starts from another test's query or filter state.
     */
    private final Supplier<? extends AbstractMasterEpbApplication> screen;
    private final Class<? extends AbstractDetailEpbApplication> detailDialogClass;
    private final Class<?> entityClass;
    private final String table;
    private final String idColumn;
    private final String idProperty;
    private final String idTextField;
    private final String tableField;
    private final String number;

    protected AssetCategoryJobsTest(Supplier<? extends AbstractMasterEpbApplication> screen,
            Class<? extends AbstractDetailEpbApplication> detailDialogClass, Class<?> entityClass, String table, String idColumn) {
        this.screen = screen;
        this.detailDialogClass = detailDialogClass;
        this.entityClass = entityClass;
        this.table = table;
        this.idColumn = idColumn;
        // The text-field and table field names are built from toPropertyName, so the screen's
        // public fields must be named after the property for field() to find them.
        this.idProperty = Database.toPropertyName(idColumn);
        this.idTextField = idProperty + "TextField";
        this.tableField = Database.toPropertyName(table) + "Table";
        // The last character of the table name; for example, ASSET_CAT2 gives "2", so "SC#-1"
        // becomes "SC2-1".
        this.number = table.substring(table.length() - 1);
    }

    /**
     * The per-class lifecycle lets this run once as an instance method that uses the constructor's
     * fields. The SC rows cover org 02, no org and org 01, and the list test expects only the last
     * two to be shown.
     */
    @BeforeAll
    void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"SC#-3", "Sc# Three", "02"}, {"SC#-2", "Sc# Two", null}, {"SC#-1", "Sc# One", "01"},
            {"SCD#-2", "Scd# Two", "01"}, {"SCL#-1", "Scl# One", null}}) {
            Object entity = entityClass.getDeclaredConstructor().newInstance();
            Database.setProperty(entity, idProperty, numbered(row[0]));
            Database.setProperty(entity, "name", numbered(row[1]));
            Database.setProperty(entity, "orgId", row[2]);
            Database.insert(entity, "Seed");
        }
    }

    String numbered(String text) {
        return text.replace("#", number);
    }

    List<Object> ids(String... texts) {
        List<Object> ids = new ArrayList<Object>();
        for (String text : texts) {
            ids.add(numbered(text));
        }
        return ids;
    }

    /** The screen's or dialog's own field of that name. */
    static Object field(Object owner, String name) throws Exception {
        // getField finds only public fields, inherited ones included; any other name throws.
        return owner.getClass().getField(name).get(owner);
    }

    Object column(String column, String id) throws Exception {
        // Looks the value up by the numbered id; the delete test expects null once no row matches.
        return value("SELECT " + column + " FROM " + table + " WHERE " + idColumn + " = ?", numbered(id));
    }

    AbstractMasterEpbApplication query(String searchText) throws Exception {
        AbstractMasterEpbApplication app = screen.get();
        ((JTextField) field(app, "searchTextField")).setText(numbered(searchText));
        ((AbstractButton) field(app, "queryButton")).doClick();
        return app;
    }

    /** Saves the detail dialog's record and closes the dialog. */
    void save(AbstractDetailEpbApplication dialog) throws Exception {
        // Save is clicked first; the cancel click after it is what closes the dialog.
        RecordNavigationToolBar recordNavigationToolBar = (RecordNavigationToolBar) field(dialog, "recordNavigationToolBar");
        recordNavigationToolBar.saveButton.doClick();
        recordNavigationToolBar.cancelButton.doClick();
    }

    @Test
    void theListShowsTheHomeAndSharedRowsWithTheOrgNameAndTheFiltersNarrowIt() throws Exception {
        AbstractMasterEpbApplication app = query("sc#");
        JTable table = (JTable) field(app, tableField);
        // SC#-3 with org 02 is left out; SC#-1 (org 01) lists before SC#-2 (no org), whose org
        // name cell shows empty.
        assertEquals(ids("SC#-1", "SC#-2"), listed(table, idColumn));
        assertEquals(Arrays.asList("Head Office", ""), Arrays.asList(shown(table, 0, "ORG_NAME"), shown(table, 1, "ORG_NAME")));
        // Each filter clears its field afterwards, so the next filter starts from the full list.
        assertEquals(ids("SC#-2"), filtered((JTextField) field(app, idTextField), numbered("SC#-2"), table, idColumn));
        assertEquals(ids("SC#-1"), filtered((JTextField) field(app, "nameTextField"), numbered("Sc# One"), table, idColumn));
        // The More search on ORG_ID 01 drops SC#-2, which has no org.
        generalSearch((AbstractButton) field(app, "moreButton"), "ORG_ID", "01");
        assertEquals(ids("SC#-1"), listed(table, idColumn));
    }

    @Test
    void theDetailDialogAddsEditsWithNavigationViewsAndTheListDeletes() throws Exception {
        AbstractMasterEpbApplication app = query("scd#");
        JTable table = (JTable) field(app, tableField);
        // The add dialog is modal, so clickFor clicks from a later event; its fields are then
        // filled and saved on the event thread.
        AbstractDetailEpbApplication add = clickFor(button(app, "addButton"), detailDialogClass);
        onEdt(() -> {
            ((JTextField) field(add, idTextField)).setText(numbered("SCD#-1"));
            ((JTextField) field(add, "nameTextField")).setText(numbered("Scd# One"));
            ((JComboBox) field(add, "orgIdComboBox")).setSelectedItem("01");
            save(add);
        });
        // The new SCD#-1 lists before the seeded SCD#-2, which already has org 01.
        assertEquals(ids("SCD#-1", "SCD#-2"), listed(table, idColumn));
        assertEquals("Head Office", shown(table, 0, "ORG_NAME"));

        // Row 0 is SCD#-1; Next in the edit dialog moves to SCD#-2, and the rename is then checked
        // in the table.
        table.setRowSelectionInterval(0, 0);
        AbstractDetailEpbApplication edit = clickFor(button(app, "editButton"), detailDialogClass);
        onEdt(() -> {
            ((RecordNavigationToolBar) field(edit, "recordNavigationToolBar")).nextButton.doClick();
            assertEquals(numbered("SCD#-2"), ((JTextField) field(edit, idTextField)).getText());
            ((JTextField) field(edit, "nameTextField")).setText(numbered("Scd# Two Edited"));
            save(edit);
        });
        assertEquals(numbered("Scd# Two Edited"), column("NAME", "SCD#-2"));

        // Row 1 is SCD#-2; the view dialog shows its org 01, but neither the name nor the org can
        // be edited.
        table.setRowSelectionInterval(1, 1);
        AbstractDetailEpbApplication view = clickFor(button(app, "viewButton"), detailDialogClass);
        onEdt(() -> {
            assertEquals("01", ((JComboBox) field(view, "orgIdComboBox")).getSelectedItem());
            assertFalse(((JTextField) field(view, "nameTextField")).isEditable() || ((JComboBox) field(view, "orgIdComboBox")).isEnabled());
            view.dispose();
        });

        table.setRowSelectionInterval(0, 0);
        // Answering YES on row 0 deletes SCD#-1.
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(column("NAME", "SCD#-1"));
    }

    @Test
    void f9InTheOrgIdCellPicksTheOrgAndTheOrgNameFollows() throws Exception {
        JTable table = (JTable) field(query("scl#"), tableField);
        // SCL#-1 has no org; F9 in its ORG_ID cell editor opens the list of values, which should
        // offer exactly one org for OK to take.
        onEdt(() -> table.editCellAt(0, table.getColumnModel().getColumnIndex("ORG_ID")));
        JDialog lov = pressF9((JTextField) table.getEditorComponent());
        onEdt(() -> {
            assertEquals(1, ((JTable) find(lov, "lovTable")).getRowCount());
            button(lov, "okButton").doClick();
        });
        // Stopping the edit writes the picked org, after which both the database and the rendered
        // ORG_NAME follow it.
        onEdt(() -> table.getCellEditor().stopCellEditing());
        assertEquals("01", column("ORG_ID", "SCL#-1"));
        assertEquals("Head Office", shown(table, 0, "ORG_NAME"));
    }

    @Test
    void theOrgSettingDecidesTheImportedOrgAndAnUnknownOrgIsRefused() throws Exception {
        AbstractMasterEpbApplication app = screen.get();
        // With no ORG setting, the file's org 02 is replaced by the home org 01.
        assertTrue(commit(importLines(button(app, "importButton"), idProperty + ",name,orgId", numbered("SCI#-1,Sci# One,02"))));
        assertEquals("01", column("ORG_ID", "SCI#-1"));
        // Setting B for the screen's app code is removed in finally, before the final checks, even
        // if the import fails.
        Database.execute("MERGE INTO EP_APP_SETTING (APP_CODE, SET_ID, SET_FLG) KEY (APP_CODE, SET_ID) VALUES (?, ?, ?)", Arrays.asList(app.getFactualAppCode(), "ORG", "B"));
        try {
            // Under setting B the file has no org column. Row 1 (SCI#-3) first gets ZZ, which the
            // commit refuses, then 02, which it accepts.
            JDialog dialog = importLines(button(screen.get(), "importButton"), idProperty + ",name", numbered("SCI#-2,Sci# Two"), numbered("SCI#-3,Sci# Three"));
            onEdt(() -> setImported(dialog, 1, "orgId", "ZZ"));
            assertFalse(commit(dialog));
            onEdt(() -> setImported(dialog, 1, "orgId", "02"));
            assertTrue(commit(dialog));
        } finally {
            Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = ?", Arrays.asList(app.getFactualAppCode()));
        }
        // SCI#-2 keeps no org, and SCI#-3 keeps the typed 02.
        assertEquals(Arrays.asList(null, "02"), Arrays.asList(column("ORG_ID", "SCI#-2"), column("ORG_ID", "SCI#-3")));
    }
}
