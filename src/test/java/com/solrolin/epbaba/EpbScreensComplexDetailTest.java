/*
 * Tests the complex detail dialog's child modules through PURTYPE: a header dialog opened from the
 * add button, and a workflow child dialog opened from the header's workflow toolbar. The test
 * saves a header first, since child rows can only be added after it is saved and take its id, then
 * adds a child, checking the workflow id verifier, and finally reads the header's workflow table
 * and the saved rows.
 */
package com.solrolin.epbaba;

import static com.solrolin.app.ScreenTestSupport.clickFor;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static com.solrolin.app.ScreenTestSupport.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.PurtypeWf;
import com.solrolin.app.purtype.ui.PURTYPE;
import com.solrolin.app.purtype.ui.PurtypeDetailDialog;
import com.solrolin.app.purtype.ui.PurtypeWfDetailDialog;

import java.util.Arrays;

import javax.swing.InputVerifier;
import javax.swing.JButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The complex detail dialog's child modules, run through PURTYPE's dialog and its workflow rows. */
class EpbScreensComplexDetailTest {

    @BeforeAll
    static void startSession() {
        session();
    }

    @Test
    void childRowsFollowTheSavedHeaderAndGetItsId() throws Exception {
        PURTYPE app = new PURTYPE();
        // clickFor clicks the button and returns the dialog of the given class that it opens.
        PurtypeDetailDialog header = clickFor((JButton) find(app, "addButton"), PurtypeDetailDialog.class);
        onEdt(() -> {
            // Adding workflow rows stays disabled until the header has been saved.
            assertFalse(header.masterWfFileToolBar.addButton.isEnabled());
            header.purtypeIdTextField.setText("EPBS-P1");
            header.nameTextField.setText("Epbsp");
            header.recordNavigationToolBar.saveButton.doClick();
            assertTrue(header.masterWfFileToolBar.addButton.isEnabled());
        });
        PurtypeWfDetailDialog child = clickFor(header.masterWfFileToolBar.addButton, PurtypeWfDetailDialog.class);
        onEdt(() -> {
            // The new child's bound entity already carries the saved header's purtype id.
            assertEquals("EPBS-P1", ((PurtypeWf) child.getFactualComponentBindingSource()).getPurtypeId());
            InputVerifier verifier = child.wfIdTextField.getInputVerifier();
            child.wfIdTextField.setText("NO-SUCH-WF");
            // The verifier rejects a workflow id it cannot find and accepts WF01.
            assertFalse(verifier.verify(child.wfIdTextField));
            child.wfIdTextField.setText("WF01");
            assertTrue(verifier.verify(child.wfIdTextField));
            child.appCodeComboBox.setSelectedItem("PURTYPE");
            child.recordNavigationToolBar.saveButton.doClick();
            child.recordNavigationToolBar.cancelButton.doClick();
        });
        // After the child is saved and its dialog closed, the header's workflow table shows the
        // one new row.
        assertEquals(1, header.purtypeWfTable.getRowCount());
        // the list bindings were left bound, so the columns kept the renderers initComponents gave them
        assertNotNull(header.purtypeWfTable.getColumnModel().getColumn(1).getCellRenderer());
        // The child row is stored under the header's id, and the header records the session user
        // Admin as creator.
        assertEquals(Arrays.asList("WF01", "Admin"), Arrays.asList(
                Database.queryValue("SELECT WF_ID FROM PURTYPE_WF WHERE PURTYPE_ID = 'EPBS-P1'", null),
                Database.queryValue("SELECT CREATE_USER_ID FROM PURTYPE WHERE PURTYPE_ID = 'EPBS-P1'", null)));
        onEdt(() -> header.recordNavigationToolBar.cancelButton.doClick());
    }
}
