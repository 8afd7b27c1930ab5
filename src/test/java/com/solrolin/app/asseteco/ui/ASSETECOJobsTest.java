/*
 * Exercises the ASSETECO screen over ASSET_ECO_CAT. It covers case-insensitive field filters and
 * the general search, and add, edit with navigation, view and delete through
 * AssetEcoCatDetailDialog. It also checks an import that needs every row to carry an ECO_ID. Tests
 * keep to their own prefixes (SEQ, SED, SEI), so each query lists only its own rows.
 */
package com.solrolin.app.asseteco.ui;

import static com.solrolin.app.ScreenTestSupport.*;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetEcoCat;

import java.util.Arrays;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ASSETECOJobsTest {

    /**
     * Seeds three rows once; SEQ-2 precedes SEQ-1, so the expected SEQ-1, SEQ-2 order comes from
     * the list's own sorting.
     */
    @BeforeAll
    static void rows() throws Exception {
        session();
        for (String[] row : new String[][]{{"SEQ-2", "Seq Beta"}, {"SEQ-1", "Seq Alpha"}, {"SED-2", "Sed Two"}}) {
            AssetEcoCat assetEcoCat = new AssetEcoCat();
            assetEcoCat.setEcoId(row[0]);
            assetEcoCat.setName(row[1]);
            Database.insert(assetEcoCat, "Seed");
        }
    }

    /**
     * Builds a fresh screen and runs its query with the search text, so each test starts from its
     * own list.
     */
    static ASSETECO query(String searchText) {
        ASSETECO app = new ASSETECO();
        app.searchTextField.setText(searchText);
        app.queryButton.doClick();
        return app;
    }

    /**
     * The filters are typed in the other case on purpose ("seq-2", "SEQ ALPHA") to show that
     * matching ignores case. The general search on NAME then picks SEQ-2 alone.
     */
    @Test
    void theFiltersIgnoreCaseAndTheGeneralSearchNarrowsTheList() throws Exception {
        ASSETECO app = query("seq");
        assertEquals(Arrays.asList("SEQ-1", "SEQ-2"), listed(app.assetEcoCatTable, "ECO_ID"));
        assertEquals(Arrays.asList("SEQ-2"), filtered(app.ecoIdTextField, "seq-2", app.assetEcoCatTable, "ECO_ID"));
        assertEquals(Arrays.asList("SEQ-1"), filtered(app.nameTextField, "SEQ ALPHA", app.assetEcoCatTable, "ECO_ID"));
        generalSearch(app.moreButton, "NAME", "Seq Beta");
        assertEquals(Arrays.asList("SEQ-2"), listed(app.assetEcoCatTable, "ECO_ID"));
    }

    @Test
    void theDetailDialogAddsEditsWithNavigationViewsAndTheListDeletes() throws Exception {
        // SED-1 is added next to the seeded SED-2, and the remark typed in the dialog must appear
        // in row 0's REMARK column.
        ASSETECO app = query("sed");
        AssetEcoCatDetailDialog add = clickFor(button(app, "addButton"), AssetEcoCatDetailDialog.class);
        onEdt(() -> {
            add.ecoIdTextField.setText("SED-1");
            add.nameTextField.setText("Sed One");
            add.remarkTextArea.setText("first");
            add.recordNavigationToolBar.saveButton.doClick();
            add.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals(Arrays.asList("SED-1", "SED-2"), listed(app.assetEcoCatTable, "ECO_ID"));
        assertEquals("first", listed(app.assetEcoCatTable, "REMARK").get(0));

        // The edit starts on SED-1 and pressing next must land on SED-2, so the saved name goes to
        // SED-2.
        app.assetEcoCatTable.setRowSelectionInterval(0, 0);
        AssetEcoCatDetailDialog edit = clickFor(button(app, "editButton"), AssetEcoCatDetailDialog.class);
        onEdt(() -> {
            edit.recordNavigationToolBar.nextButton.doClick();
            assertEquals("SED-2", edit.ecoIdTextField.getText());
            edit.nameTextField.setText("Sed Two Edited");
            edit.recordNavigationToolBar.saveButton.doClick();
            edit.recordNavigationToolBar.cancelButton.doClick();
        });
        assertEquals("Sed Two Edited", value("SELECT NAME FROM ASSET_ECO_CAT WHERE ECO_ID = ?", "SED-2"));

        // Row 1 is SED-2; the view dialog shows the edited name with the id and remark locked.
        app.assetEcoCatTable.setRowSelectionInterval(1, 1);
        AssetEcoCatDetailDialog view = clickFor(button(app, "viewButton"), AssetEcoCatDetailDialog.class);
        onEdt(() -> {
            assertEquals("Sed Two Edited", view.nameTextField.getText());
            assertFalse(view.ecoIdTextField.isEditable() || view.remarkTextArea.isEditable());
            view.dispose();
        });

        // Row 0 is SED-1, which a Yes answer deletes from ASSET_ECO_CAT.
        app.assetEcoCatTable.setRowSelectionInterval(0, 0);
        answerDelete(button(app, "deleteButton"), JOptionPane.YES_OPTION);
        assertNull(value("SELECT NAME FROM ASSET_ECO_CAT WHERE ECO_ID = ?", "SED-1"));
    }

    /**
     * The second line has an empty ecoId, so the commit is refused until row index 1 gets SEI-2.
     * The retry then stores Sei Two under that id.
     */
    @Test
    void importRefusesARowWithoutId() throws Exception {
        JDialog dialog = importLines(button(new ASSETECO(), "importButton"), "ecoId,name", "SEI-1,Sei One", ",Sei Two");
        assertFalse(commit(dialog));
        onEdt(() -> setImported(dialog, 1, "ecoId", "SEI-2"));
        assertTrue(commit(dialog));
        assertEquals("Sei Two", value("SELECT NAME FROM ASSET_ECO_CAT WHERE ECO_ID = ?", "SEI-2"));
    }
}
