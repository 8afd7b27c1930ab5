/*
 * Covers system constants: value codes with a display name per charset, keyed by table and column.
 * The reader's lists feed combo boxes that hold the raw values and renderers that map values to
 * names. The factory test seeds rows with MERGE before building the renderers that read them.
 */
package com.solrolin.epbsct;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.bririren.persistence.Database;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbsct.bean.SystemConstant;
import com.solrolin.epbsct.io.SystemConstantReader;
import com.solrolin.epbsct.renderer.SystemConstantRendererFactory;
import com.solrolin.epbsct.renderer.SystemConstantRendererFactory.SupportedSystemConstantRenderer;
import com.solrolin.epbsct.ui.FlagSystemConstantComboBox;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;

import java.util.Arrays;
import java.util.List;

import javax.swing.JComboBox;

import org.junit.jupiter.api.Test;

class SystemConstantTest {

    @Test
    void readerReplacesNamesByCharsetAndCachesTheList() {
        List<SystemConstant> constants = SystemConstantReader.loadSystemConstant("CASHFLOW_CODE", "MOVE_FLG", "eng");
        assertEquals("I", constants.get(0).getValue());
        assertEquals("Cash In", constants.get(0).getValueName());
        assertEquals("Out", constants.get(1).getValueName());
        // A second call with the same table, column and charset is expected to return the very
        // same list instance; a different charset gets its own names.
        assertSame(constants, SystemConstantReader.loadSystemConstant("CASHFLOW_CODE", "MOVE_FLG", "eng"));
        assertEquals("In", SystemConstantReader.loadSystemConstant("CASHFLOW_CODE", "MOVE_FLG", "zht").get(0).getValueName());
    }

    @Test
    void comboBoxesListTheirConstants() {
        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        ahv.setHomeCharset("eng");
        JComboBox general = new GeneralSystemConstantComboBox("CASHFLOW_CODE", "MOVE_FLG", ahv);
        // The boxes hold the values, not their display names.
        assertEquals(Arrays.asList("I", "O"), items(general));
        JComboBox flag = new FlagSystemConstantComboBox(ahv);
        assertEquals(Arrays.asList("Y", "N"), items(flag));
        // The extra true argument is expected to put a null item ahead of the constants.
        JComboBox withNull = new GeneralSystemConstantComboBox("CASHFLOW_CODE", "MOVE_FLG", ahv, true);
        assertEquals(Arrays.asList(null, "I", "O"), items(withNull));
    }

    @Test
    void factoryRenderersReadTheirTables() throws Exception {
        assertEquals("Purchase Type", SystemConstantRendererFactory.createSystemConstantRenderer(
                SupportedSystemConstantRenderer.PurtypeWf_AppCode, "eng").getValueToValueNameMapping().get("PURTYPE"));
        // MERGE is keyed on table, column and value, so running the test again updates the same
        // rows rather than adding more; the rows must exist before the renderers below are
        // created.
        Database.execute("MERGE INTO EP_SYS_CONSTANT KEY (TABLE_NAME, COL_NAME, VALUE) VALUES (?, ?, ?, ?)",
                Arrays.asList("ROUTEOPT", "OPT_TYPE", "A", "Auto"));
        Database.execute("MERGE INTO EP_SYS_CONSTANT KEY (TABLE_NAME, COL_NAME, VALUE) VALUES (?, ?, ?, ?)",
                Arrays.asList("POS_VIP_MAS", "GENDER", "F", "Female"));
        assertEquals("Auto", SystemConstantRendererFactory.createSystemConstantRenderer(
                SupportedSystemConstantRenderer.Routeopt_OptType, "eng").getValueToValueNameMapping().get("A"));
        assertEquals("Female", SystemConstantRendererFactory.createSystemConstantRenderer(
                SupportedSystemConstantRenderer.PosVipMas_Gender, "eng").getValueToValueNameMapping().get("F"));
    }

    /**
     * Copies the items in index order into a list so they can be compared with equals, null
     * entries included.
     */
    private static List<Object> items(JComboBox comboBox) {
        Object[] items = new Object[comboBox.getItemCount()];
        for (int i = 0; i < items.length; i++) {
            items[i] = comboBox.getItemAt(i);
        }
        return Arrays.asList(items);
    }
}
