/*
 * Seeds three ASSET_LOCATION rows, two of them sharing a name. It checks that the ASSETLOC list
 * filters by id, name and search text under its wildcard options. It also checks that import
 * commits only after every row has a name.
 */
package com.solrolin.app.assetloc.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetLocation;

import java.util.Arrays;
import java.util.Collections;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * ASSETLOC's own query and import. Add, edit, view, delete and the general search run through
 * ASSETLOC in EpbScreensMasterTest.
 */
class ASSETLOCJobsTest {

    /**
     * SAL-1 and SAL-3 share the name Sal Alpha, so the name filter must return two rows. SAL-2
     * goes in first, so the expected order comes from sorting by id.
     */
    @BeforeAll
    static void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"SAL-2", "Sal Beta"}, {"SAL-1", "Sal Alpha"}, {"SAL-3", "Sal Alpha"}}) {
            AssetLocation assetLocation = new AssetLocation();
            assetLocation.setAssetLocId(row[0]);
            assetLocation.setName(row[1]);
            Database.insert(assetLocation, "Seed");
        }
    }

    @Test
    void theIdAndNameFieldsAndTheSearchTextFilterTheListOrderedById() {
        ASSETLOC app = new ASSETLOC();
        JTable table = app.assetLocationTable;
        app.searchTextField.setText("sal");
        app.queryButton.doClick();
        assertEquals(Arrays.asList("SAL-1", "SAL-2", "SAL-3"), listed(table, "ASSET_LOC_ID"));
        app.nameTextField.setText("Sal Alpha");
        app.nameTextField.postActionEvent();
        assertEquals(Arrays.asList("SAL-1", "SAL-3"), listed(table, "ASSET_LOC_ID"));
        // The id filter applies on top of the still-set name filter, so only SAL-3 remains.
        app.assetLocIdTextField.setText("SAL-3");
        app.assetLocIdTextField.postActionEvent();
        assertEquals(Arrays.asList("SAL-3"), listed(table, "ASSET_LOC_ID"));

        // With both fields cleared, "l-2" finds SAL-2. Clicking the auto-append wildcard box
        // refreshes the list on its own, and the same text then matches nothing. Clicking the
        // space-as-wildcard box lets "sal beta" find SAL-2 again.
        app.assetLocIdTextField.setText("");
        app.nameTextField.setText("");
        app.searchTextField.setText("l-2");
        app.searchTextField.postActionEvent();
        assertEquals(Arrays.asList("SAL-2"), listed(table, "ASSET_LOC_ID"));
        app.autoAppendWildCardCheckBox.doClick();
        assertEquals(Collections.emptyList(), listed(table, "ASSET_LOC_ID"));
        app.searchTextField.setText("sal beta");
        app.spaceAsWildCardCheckBox.doClick();
        assertEquals(Arrays.asList("SAL-2"), listed(table, "ASSET_LOC_ID"));
    }

    /**
     * SLI-2 has an empty name, so the first commit fails; once row index 1 is named, the commit
     * writes both rows.
     */
    @Test
    void importWritesTheFileRowsOnceNoErrorStands() throws Exception {
        ASSETLOC app = new ASSETLOC();
        JDialog dialog = importLines(button(app, "importButton"), "ASSET_LOC_ID,name", "SLI-1,Imported Loc", "SLI-2,");
        assertFalse(commit(dialog));
        onEdt(() -> setImported(dialog, 1, "name", "Named Loc"));
        assertTrue(commit(dialog));
        assertEquals("Imported Loc", value("SELECT NAME FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?", "SLI-1"));
        assertEquals("Named Loc", value("SELECT NAME FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?", "SLI-2"));
    }
}
