/*
 * Exercises the table model that gets swapped into a plain JTable. Rows come from a SQL query,
 * cells are drawn through per-column rendering convertors, and edits made in the table go straight
 * to the CASHFLOW_CODE rows in the database. Each test first inserts its own rows with insert and
 * then wires the model with intrude. It registers convertors, editor components or a trigger
 * before querying, then reads the results back both from the renderers and from the database.
 */
package com.solrolin.epbdtm;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.Database;
import com.bririren.pst.entity.CashflowCode;
import com.solrolin.app.acccat2.internal.Acccat2Trigger;
import com.solrolin.app.assetcat2.internal.AssetCat2RenderingConvertor;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.util.EpbTableToolBar;
import com.solrolin.epbdtm.view.FormattingRenderingConvertor;
import com.solrolin.epbdtm.view.SystemConstantRenderingConvertor;
import com.solrolin.epblovext.ui.GeneralLovTextField;
import com.solrolin.epbsct.ui.GeneralSystemConstantComboBox;

import java.awt.Component;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Map;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.Test;

class EpbDataTableModelTest {

    /**
     * Selects ORG_ID twice so that ORG_NAME can carry its own convertor, or be refreshed by a
     * trigger, while ORG_ID keeps the code; each test appends its own WHERE clause.
     */
    private static final String COLUMNS = "SELECT ORG_ID, ORG_ID AS ORG_NAME, CODE, NAME, MOVE_FLG, CREATE_DATE, LASTUPDATE_USER_ID, REC_KEY FROM CASHFLOW_CODE";

    /**
     * Installs the online data model in the table and registers CHARSET and USER_ID; the edit test
     * expects LASTUPDATE_USER_ID to become Editor, the value set here, so these parameters must be
     * in place before any edit.
     */
    private static EpbTableModel intrude(JTable table) {
        EpbTableModel.intrudeTableWithOnlineDataModel(table);
        EpbTableModel model = (EpbTableModel) table.getModel();
        model.registerParameter("CHARSET", "eng");
        model.registerParameter("USER_ID", "Editor");
        return model;
    }

    /**
     * Writes one row for org 01 through the persistence layer with Admin as the user, so it shows
     * up on the next query; the name is derived from the code, e.g. EPBD-Q1 gets "EPBD-Q1 name".
     */
    private static void insert(String code, char moveFlg) throws Exception {
        CashflowCode row = new CashflowCode();
        row.setOrgId("01");
        row.setCode(code);
        row.setName(code + " name");
        row.setMoveFlg(moveFlg);
        Database.insert(row, "Admin");
    }

    /**
     * Returns the text a cell is drawn with: finds the view column by its header label, asks the
     * table for that cell's renderer, and casts the result to JLabel, so it only suits columns
     * rendered by a label.
     */
    private static String shown(JTable table, int row, String label) {
        int column = table.getColumnModel().getColumnIndex(label);
        Component cell = table.getCellRenderer(row, column).getTableCellRendererComponent(table, table.getValueAt(row, column), false, false, row, column);
        return ((JLabel) cell).getText();
    }

    @Test
    void masterQueryShowsTheRowsThroughTheirConvertors() throws Exception {
        insert("EPBD-Q1", 'I');
        JTable table = new JTable();
        EpbTableModel model = intrude(table);
        EpbTableToolBar toolBar = new EpbTableToolBar();
        toolBar.registerEpbTableModel(model);
        model.registerRenderingConvertor("ORG_NAME", new AssetCat2RenderingConvertor());
        model.registerRenderingConvertor("MOVE_FLG", new SystemConstantRenderingConvertor("CASHFLOW_CODE", "MOVE_FLG"));
        model.registerRenderingConvertor("CREATE_DATE", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.DateTime));
        model.registerRenderingConvertor("REC_KEY", new FormattingRenderingConvertor(FormattingRenderingConvertor.FormatterType.LineNumber));

        // A requery before any query has run is expected to leave the model without columns.
        model.requery();
        assertEquals(0, model.getColumnCount());
        // Column names come from the query in select order, and the ORG_NAME alias is kept as its
        // own column.
        model.query(COLUMNS + " WHERE CODE LIKE 'EPBD-Q%' ORDER BY CODE");
        assertEquals(Arrays.asList("ORG_ID", "ORG_NAME", "CODE", "NAME", "MOVE_FLG", "CREATE_DATE", "LASTUPDATE_USER_ID", "REC_KEY"),
                Arrays.asList(model.getColumnName(0), model.getColumnName(1), model.getColumnName(2), model.getColumnName(3),
                model.getColumnName(4), model.getColumnName(5), model.getColumnName(6), model.getColumnName(7)));
        // ORG_ID is 01 for every inserted row, and the convertor on ORG_NAME is expected to show
        // Head Office instead of the raw code.
        assertEquals("Head Office", shown(table, 0, "ORG_NAME"));
        assertEquals("Cash In", shown(table, 0, "MOVE_FLG"));
        assertTrue(shown(table, 0, "CREATE_DATE").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d"));
        // REC_KEY comes out of the row map as a BigDecimal, and the LineNumber formatter is
        // expected to print it the way toPlainString does, without an exponent.
        BigDecimal recKey = (BigDecimal) model.getColumnToValueMapping(0).get("REC_KEY");
        assertEquals(recKey.toPlainString(), shown(table, 0, "REC_KEY"));
        assertEquals("EPBD-Q1", shown(table, 0, "CODE"));

        // The second row is only seen after requery, which is expected to rerun the last query
        // text; ORDER BY CODE puts EPBD-Q2 at index 1.
        insert("EPBD-Q2", 'O');
        model.requery();
        assertEquals(2, model.getRowCount());
        assertEquals("Out", shown(table, 1, "MOVE_FLG"));
        // The toolbar registered with the model is expected to keep its first component, a label,
        // in step with the row count.
        assertEquals("Rows: 2", ((JLabel) toolBar.getComponent(0)).getText());
        assertEquals("MOVE_FLG", model.getBlockConfig(CashflowCode.class).getProperty("CashflowCode.moveFlg.caption"));

        // A query naming a missing column must not throw out of query, and the model is expected
        // to end up empty.
        model.query("SELECT NO_SUCH_COLUMN FROM CASHFLOW_CODE");
        assertEquals(0, model.getRowCount());
    }

    @Test
    void inListEditIsWrittenAtOnceAndTheTriggerUpdatesTheRow() throws Exception {
        insert("EPBD-E1", 'I');
        JTable table = new JTable();
        EpbTableModel model = intrude(table);
        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        // Editor components are registered per column name; NAME gets none, and the next assertion
        // expects it to be read-only.
        model.registerEditorComponent("ORG_ID", new GeneralLovTextField("ORG", ahv));
        model.registerEditorComponent("MOVE_FLG", new GeneralSystemConstantComboBox("CASHFLOW_CODE", "MOVE_FLG", ahv));
        model.registerTrigger(new Acccat2Trigger(ahv));
        model.query(COLUMNS + " WHERE CODE = 'EPBD-E1'");
        Map<String, Object> row = model.getColumnToValueMapping(0);
        int orgColumn = table.getColumnModel().getColumnIndex("ORG_ID");
        assertFalse(model.isCellEditable(0, table.getColumnModel().getColumnIndex("NAME")));

        // Typing 02 through the JTable editor and stopping the edit is expected to write at once.
        // The test reads ORG_ID and LASTUPDATE_USER_ID back from the database by REC_KEY, and
        // expects ORG_NAME in the in-memory row map to be refreshed to Branch Office.
        assertTrue(table.editCellAt(0, orgColumn));
        ((JTextField) table.getEditorComponent()).setText("02");
        assertTrue(table.getCellEditor().stopCellEditing());
        assertEquals("Branch Office", row.get("ORG_NAME"));
        assertEquals(Arrays.asList("02", "Editor"), Arrays.asList(
                Database.queryValue("SELECT ORG_ID FROM CASHFLOW_CODE WHERE REC_KEY = ?", Arrays.asList(row.get("REC_KEY"))),
                Database.queryValue("SELECT LASTUPDATE_USER_ID FROM CASHFLOW_CODE WHERE REC_KEY = ?", Arrays.asList(row.get("REC_KEY")))));

        assertTrue(table.editCellAt(0, table.getColumnModel().getColumnIndex("MOVE_FLG")));
        ((JComboBox) table.getEditorComponent()).setSelectedItem("O");
        // Selecting an item may already end the edit, and getCellEditor is null once editing has
        // stopped, so the edit is only stopped if it is still open.
        if (table.isEditing()) {
            table.getCellEditor().stopCellEditing();
        }
        assertEquals("O", row.get("MOVE_FLG"));
        assertEquals("O", Database.queryValue("SELECT MOVE_FLG FROM CASHFLOW_CODE WHERE CODE = 'EPBD-E1'", null));

        // a refused write (ORG_ID is NOT NULL) leaves the row and the trigger's column as they were
        table.setValueAt(null, 0, orgColumn);
        // setValueAt goes to the model directly, without an editor. The refused write must not
        // raise out of it, and the values from the earlier edit remain in both the map and the
        // database.
        assertEquals("02", row.get("ORG_ID"));
        assertEquals("Branch Office", row.get("ORG_NAME"));
        assertEquals("02", Database.queryValue("SELECT ORG_ID FROM CASHFLOW_CODE WHERE CODE = 'EPBD-E1'", null));
    }
}
