/*
 * Drives the asset-location import dialog end to end against the database. Each test writes a CSV
 * to a temporary folder and opens the modal dialog from a later event with the table-model block
 * config. It then loads the file on the event thread and clicks Commit, Remove Row or Cancel.
 * Outcomes are read two ways: from the validation table model as "row field level message"
 * strings, and from COUNT queries on ASSET_LOCATION. The helpers keep the order the dialog needs:
 * open, load, click, then wait until the dialog is disposed before querying, because committing
 * hands the writing to a committing thread.
 */
package com.bririren.framework;

import static com.solrolin.app.ScreenTestSupport.button;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.persistence.validator.UniqueDatabaseValidator;
import com.bririren.pst.entity.AssetCat2;
import com.bririren.pst.entity.AssetLocation;
import com.solrolin.app.ScreenTestSupport;
import com.solrolin.app.assetcat2.importer.AssetCat2DefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbtls.framework.DefaultCommittingThread;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The import dialog driven through its own buttons, with the importer built as ASSETLOC's
 * doAssetLocationImport builds it.
 */
class ImportDialogTest {

    /**
     * Value context given to every importer here; the first test expects its "Admin" to become
     * each imported row's create user id.
     */
    private static final ValueContext HOME = new ApplicationHome("ASSETLOC", "en", "01", "01", "Admin");

    @TempDir
    Path dir;

    @AfterEach
    void disposeDialogs() throws Exception {
        // Disposes every window, including a modal dialog left open by a failed test, so no dialog
        // outlives the test that opened it.
        onEdt(() -> Arrays.stream(Window.getWindows()).forEach(Window::dispose));
    }

    @Test
    void importsThreeAssetLocationsNamedByFieldOrCaption() throws Exception {
        // The header mixes the column name ASSET_LOC_ID with property names, and a trailing empty
        // remark is allowed; all three rows must land with a record key, create date and creator.
        JDialog dialog = open(assetLocationImporter(), file("ASSET_LOC_ID,name,remark",
                "IMP_A1,One,", "IMP_A2,Two,r", "IMP_A3,Three,"));
        click(dialog, "Commit");
        // Waits for disposal because the rows are written by the committing thread, so querying
        // earlier could find nothing.
        waitClosed(dialog);
        for (String id : new String[]{"IMP_A1", "IMP_A2", "IMP_A3"}) {
            AssetLocation row = Database.queryBeans(AssetLocation.class,
                    "SELECT * FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?", Arrays.asList(id)).get(0);
            assertNotNull(row.getRecKey());
            assertNotNull(row.getCreateDate());
            assertEquals("Admin", row.getCreateUserId());
        }
    }

    @Test
    void blankNameRefusesCommitUntilTheRowIsRemoved() throws Exception {
        Importer importer = assetLocationImporter();
        JDialog dialog = open(importer, file("assetLocId,name", "IMP_B1,", "IMP_B2,Two"));
        click(dialog, "Commit");
        // The listed result "1 name 2 name is required" reads as row 1 (IMP_B1, the first data
        // row), field name, level 2 and the message; while it is listed, the commit must not start
        // and neither id may reach the table.
        assertTrue(button(dialog, "Commit").isEnabled(), "no committing thread started");
        assertEquals(Arrays.asList("1 name 2 name is required"), results(importer));
        assertEquals(0, count("IMP_B1", "IMP_B2"));

        // Selecting view row 0 picks IMP_B1; removing it must clear its result at once, so the
        // second Commit goes through and writes only IMP_B2.
        onEdt(() -> find(dialog, BlockTableView.class).get(0).getTable().setRowSelectionInterval(0, 0));
        click(dialog, "Remove Row");
        assertEquals(Arrays.asList(), results(importer));
        click(dialog, "Commit");
        waitClosed(dialog);
        assertEquals(1, count("IMP_B2"));
        assertEquals(0, count("IMP_B1"));
    }

    @Test
    void existingIdShowsUniqueWarningAndCancelImportsNothing() throws Exception {
        AssetLocation existing = new AssetLocation();
        existing.setAssetLocId("IMP_U1");
        existing.setName("Old");
        Database.insert(existing, "Admin");
        Importer importer = assetLocationImporter();
        JDialog dialog = open(importer, file("assetLocId,name", "IMP_U1,New", "IMP_U2,Other"));
        // The uniqueness result (level 1 on assetLocId) is listed at load time, before any commit,
        // because IMP_U1 was inserted above.
        assertEquals(Arrays.asList("1 assetLocId 1 [IMP_U1] already exists in ASSET_LOCATION"), results(importer));
        click(dialog, "Cancel");
        waitClosed(dialog);
        // Cancel closes without writing: IMP_U1 keeps only its earlier row, and IMP_U2 never
        // appears.
        assertEquals(1, count("IMP_U1"));
        assertEquals(0, count("IMP_U2"));
    }

    @Test
    void unreadableLinesAreListedWithTheirLineNumbers() throws Exception {
        Importer importer = assetLocationImporter();
        JDialog dialog = open(importer, file("assetLocId,name,createDate,colour",
                "IMP_L1,One,2024-02-30,x", "IMP_L2,Two,2024-02-03", "IMP_L3,Three,2024-02-03,y"));
        assertEquals(Arrays.asList("null colour 2 line 1: no field colour",
                "null createDate 2 line 2: cannot read createDate from '2024-02-30'",
                "null null 2 line 3: 3 fields, 4 expected"), results(importer));
        assertEquals(1, importer.getRowCount());
        click(dialog, "Commit");
        // These line results alone refuse the commit, even though one readable row remains.
        assertTrue(button(dialog, "Commit").isEnabled(), "no committing thread started");
        click(dialog, "Cancel");
        waitClosed(dialog);
        assertEquals(0, count("IMP_L1", "IMP_L2", "IMP_L3"));
    }

    @Test
    void assetCat2RowsTakeTheirOrgFromTheOrgSetting() throws Exception {
        // The ORG setting B for ASSETCAT2 is removed in finally, before the assertions, so a
        // failing import cannot leave it for other tests.
        Database.execute("MERGE INTO EP_APP_SETTING (APP_CODE, SET_ID, SET_FLG) KEY (APP_CODE, SET_ID) VALUES ('ASSETCAT2', 'ORG', 'B')", null);
        try {
            ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
            applicationHomeVariable.setHomeAppCode("ASSETCAT2");
            applicationHomeVariable.setHomeOrgId("01");
            // Built with the AssetCat2DefaultsApplier and no validators; under setting B the test
            // expects the file's org 02 to be stored as NULL.
            Importer importer = new Importer(AssetCat2.class, new AssetCat2DefaultsApplier(applicationHomeVariable),
                    DefaultCommittingThread.class);
            importer.addValueContext(HOME);
            JDialog dialog = open(importer, file("cat2Id,name,orgId", "IMP_C1,Cat,02"));
            click(dialog, "Commit");
            waitClosed(dialog);
        } finally {
            Database.execute("DELETE FROM EP_APP_SETTING WHERE APP_CODE = 'ASSETCAT2' AND SET_ID = 'ORG'", null);
        }
        assertEquals(1, Database.queryBeans(AssetCat2.class, "SELECT * FROM ASSET_CAT2 WHERE CAT2_ID = 'IMP_C1'", null).size());
        assertNull(Database.queryValue("SELECT ORG_ID FROM ASSET_CAT2 WHERE CAT2_ID = 'IMP_C1'", null));
    }

    private static Importer assetLocationImporter() {
        // The AssetLocation importer has no defaults applier. A blank id or name fails at level 2,
        // and an id already in the table is reported at level 1.
        Importer importer = new Importer(AssetLocation.class, null, DefaultCommittingThread.class);
        importer.addValueContext(HOME);
        importer.addValidator(new NotNullValidator("assetLocId", 2));
        importer.addValidator(new NotNullValidator("name", 2));
        importer.addValidator(new UniqueDatabaseValidator(AssetLocation.class, new String[]{"assetLocId"}, 1));
        return importer;
    }

    private File file(String... lines) throws Exception {
        // Each call makes a new file in the per-test TempDir, one list entry per line, with the
        // first entry as the header.
        return Files.write(Files.createTempFile(dir, "import", ".csv"), Arrays.asList(lines)).toFile();
    }

    /**
     * Opens the dialog as the screens do (modal, so from a later event), with the block config of
     * the list, and loads the file.
     */
    private static JDialog open(Importer importer, File file) throws Exception {
        JTable table = new JTable();
        // After this call the table's model must be an EpbTableModel, as the cast below requires;
        // the table serves only to fetch the block config for the importer's template class.
        EpbTableModel.intrudeTableWithOnlineDataModel(table);
        Properties config = ((EpbTableModel) table.getModel()).getBlockConfig(importer.getTemplateClass());
        JDialog dialog = ScreenTestSupport.open(() -> ImporterViewBuilder.showImporterDialog(importer, config), JDialog.class);
        // Loading runs on the event thread once the dialog is showing, and the tests read its
        // validation results straight after, without clicking anything.
        onEdt(() -> find(dialog, ImporterView.class).get(0).load(file));
        return dialog;
    }

    private static void waitClosed(JDialog dialog) throws Exception {
        // Polls every 20 ms for up to 10 seconds until disposal makes the dialog undisplayable;
        // the deadline assertion fails the test instead of letting it hang.
        for (long end = System.currentTimeMillis() + 10000; dialog.isDisplayable(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end, "dialog still open");
        }
    }

    private static void click(Container container, String text) throws Exception {
        onEdt(() -> button(container, text).doClick());
    }

    /** Each listed result as "row field level message". */
    private static List<String> results(Importer importer) throws Exception {
        List<String> results = new ArrayList<String>();
        onEdt(() -> {
            // The model is read on the event thread; column 0 is the row, 1 the field, 2 the level
            // and 3 the message.
            TableModel model = importer.getValidationTableModel();
            for (int i = 0; i < model.getRowCount(); i++) {
                results.add(model.getValueAt(i, 0) + " " + model.getValueAt(i, 1) + " " + model.getValueAt(i, 2)
                        + " " + model.getValueAt(i, 3));
            }
        });
        return results;
    }

    private static int count(String... ids) throws Exception {
        int count = 0;
        for (String id : ids) {
            // Adds one COUNT(*) per id, so count("IMP_B1", "IMP_B2") is 0 only when neither id was
            // written.
            count += ((Number) Database.queryValue("SELECT COUNT(*) FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?",
                    Arrays.asList(id))).intValue();
        }
        return count;
    }
}
