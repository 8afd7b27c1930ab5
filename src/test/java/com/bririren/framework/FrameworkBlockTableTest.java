/*
 * Checks the block grid that BlockTableView draws over a BlockTablePM and its Block. The tests
 * check row-header numbers, the colour for each row state, and edits through the number, not-null,
 * code-to-name combo, date and F9 list-of-values editors. The helpers find a column by field name,
 * start an edit in a cell and read a cell's rendered background. One test checks the row header of
 * a plain TableView that shares a sorter. The last test reads back the block's temp file to show
 * that it holds only the live rows.
 */
package com.bririren.framework;

import static com.solrolin.app.ScreenTestSupport.click;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static com.solrolin.app.ScreenTestSupport.pressF9;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.persistence.lov.LOVBeanMarks;
import com.bririren.pst.entity.Purtype;
import com.toedter.calendar.JDateChooser;

import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.RowSorter;
import javax.swing.SortOrder;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.junit.jupiter.api.Test;

class FrameworkBlockTableTest {

    /**
     * The name is built from the id, so the strings read back from the temp file can be predicted,
     * e.g. "A:name A:01".
     */
    static Purtype purtype(String id, String orgId) {
        Purtype purtype = new Purtype();
        purtype.setPurtypeId(id);
        purtype.setName("name " + id);
        purtype.setOrgId(orgId);
        return purtype;
    }

    /**
     * Returns the first index whose model column name equals the field, counting up to the view's
     * column count. An unknown field throws with the field name, so a typo fails at once.
     */
    static int column(JTable table, String field) {
        for (int i = 0; i < table.getColumnCount(); i++) {
            if (table.getModel().getColumnName(i).equals(field)) {
                return i;
            }
        }
        throw new IllegalArgumentException(field);
    }

    /**
     * The cell is selected before editing starts. The method returns null when editCellAt refuses
     * the cell, which the tests use to show a cell that cannot be edited.
     */
    static Component edit(JTable table, int row, String field) {
        table.changeSelection(row, column(table, field), false, false);
        return table.editCellAt(row, column(table, field), new ActionEvent(table, 0, null)) ? table.getEditorComponent() : null;
    }

    /**
     * The selection is cleared first, because a selected cell would show the selection colour
     * instead of the state colour. A renderer that is not opaque paints no background, so it is
     * reported as null.
     */
    static Color background(JTable table, int row, int column) {
        table.clearSelection();
        Component component = table.prepareRenderer(table.getCellRenderer(row, column), row, column);
        return component.isOpaque() ? component.getBackground() : null;
    }

    @Test
    void gridShowsChangesAndEditsCellsThroughTheEditor() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Block block = new Block(Purtype.class, null);
            // Modification is turned on so that the grid's cells can be edited. Without it, the
            // editor steps below would get no editor.
            block.setModificationEnabled(true);
            block.addValidator(new NotNullValidator("purtypeId", 2));
            Map<String, String> orgs = new LinkedHashMap<String, String>();
            orgs.put("01", "Head Office");
            orgs.put("02", "Branch Office");
            // TransformSupport maps the orgId codes to names, which the grid shows and the combo
            // editor lists.
            block.addTransformSupport(new TransformSupport("orgId", "orgId", orgs));
            // An appended row counts as unchanged and renders with no colour. An inserted row
            // renders in INSERTED_COLOR, and so does its row-header cell.
            block.appendRows(new Object[]{purtype("P1", "01")});
            block.insertRows(new Object[]{purtype("P2", "02")});
            BlockTableView view = new BlockTableView(new BlockTablePM(block, new Properties()));
            JTable table = view.getTable();
            JTable rowHeader = (JTable) ((JScrollPane) view.getComponent(0)).getRowHeader().getView();
            // Row-header numbers start at 1, so row index 1 shows the Integer 2.
            assertEquals(2, rowHeader.getValueAt(1, 0));
            int sortNum = column(table, "sortNum");
            assertEquals(null, background(table, 0, sortNum));
            assertEquals(BlockTableViewRenderer.INSERTED_COLOR, background(table, 1, sortNum));
            assertEquals(BlockTableViewRenderer.INSERTED_COLOR, background(rowHeader, 1, 0));

            JTextField number = (JTextField) edit(table, 0, "sortNum");
            // Text that does not parse makes stopCellEditing fail. Spaces around a number are
            // accepted, so " 12.5 " is stored as BigDecimal 12.5.
            number.setText("12x");
            assertFalse(table.getCellEditor().stopCellEditing());
            number.setText(" 12.5 ");
            assertTrue(table.getCellEditor().stopCellEditing());
            assertEquals(new BigDecimal("12.5"), ((Purtype) block.getRow(0)).getSortNum());
            // Only the edited cell and the row header take MODIFIED_COLOR. The unchanged name cell
            // in the same row stays uncoloured.
            assertEquals(BlockTableViewRenderer.MODIFIED_COLOR, background(table, 0, sortNum));
            assertEquals(null, background(table, 0, column(table, "name")));
            assertEquals(BlockTableViewRenderer.MODIFIED_COLOR, background(rowHeader, 0, 0));

            JTextField id = (JTextField) edit(table, 0, "purtypeId");
            // A blank id fails the not-null validator, so editing cannot stop. Cancelling leaves
            // the row with "P1".
            id.setText(" ");
            assertFalse(table.getCellEditor().stopCellEditing());
            table.getCellEditor().cancelCellEditing();
            assertEquals("P1", ((Purtype) block.getRow(0)).getPurtypeId());

            JComboBox combo = (JComboBox) edit(table, 0, "orgId");
            // The first item is "Branch Office", although "Head Office" went into the map first.
            // The selected item is the name for the row's current code.
            assertEquals("Branch Office", combo.getItemAt(0));
            assertEquals("Head Office", combo.getSelectedItem());
            // Choosing an item commits at once: editing ends, the code "02" is stored in the row,
            // and the cell shows the name.
            combo.setSelectedItem("Branch Office");
            assertFalse(table.isEditing());
            assertEquals("02", ((Purtype) block.getRow(0)).getOrgId());
            assertEquals("Branch Office", table.getValueAt(0, column(table, "orgId")));
            // A code with no entry in the map leaves the combo with no selection, and stopping the
            // edit keeps "03" instead of clearing it.
            block.setFieldValue(0, "orgId", "03");
            JComboBox unknown = (JComboBox) edit(table, 0, "orgId");
            assertEquals(null, unknown.getSelectedItem());
            assertTrue(table.getCellEditor().stopCellEditing());
            assertEquals("03", ((Purtype) block.getRow(0)).getOrgId());

            // The date cell cannot be edited in place, yet its editor can still be asked for a
            // component directly.
            assertEquals(null, edit(table, 0, "createDate"));
            Calendar afternoon = Calendar.getInstance();
            afternoon.set(2024, Calendar.MARCH, 5, 15, 30);
            JDateChooser dateChooser = (JDateChooser) table.getCellEditor(0, column(table, "createDate"))
                    .getTableCellEditorComponent(table, afternoon.getTime(), false, 0, column(table, "createDate"));
            Calendar day = Calendar.getInstance();
            day.setTime((Date) table.getCellEditor(0, column(table, "createDate")).getCellEditorValue());
            assertEquals(afternoon.getTime(), dateChooser.getDate());
            // The chooser shows the full time 15:30 on the 5th, but the editor's value is cut back
            // to midnight of that day, so day 5, hour 0 and minute 0.
            assertArrayEquals(new int[]{5, 0, 0}, new int[]{day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.HOUR_OF_DAY), day.get(Calendar.MINUTE)});

            // The removed row stays on screen in REMOVED_COLOR and refuses any edit.
            block.removeRow(1);
            assertEquals(BlockTableViewRenderer.REMOVED_COLOR, background(table, 1, sortNum));
            assertEquals(null, edit(table, 1, "name"));

            // After sortNum moves to view column 0, the modified colour stays with sortNum. Other
            // columns must now be turned into view indexes before use.
            table.moveColumn(sortNum, 0);
            assertEquals(BlockTableViewRenderer.MODIFIED_COLOR, background(table, 0, 0));
            assertEquals(null, background(table, 0, table.convertColumnIndexToView(column(table, "name"))));
            table.changeSelection(0, 0, false, false);
            table.editCellAt(0, 0, new ActionEvent(table, 0, null));
            ((JTextField) table.getEditorComponent()).setText("7");
            assertTrue(table.getCellEditor().stopCellEditing());
            // An edit in view column 0 lands on the sortNum field of the row.
            assertEquals(new BigDecimal("7"), ((Purtype) block.getRow(0)).getSortNum());
        });
    }

    @Test
    void rowNumbersFollowASharedSorterAsRowsArrive() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            DefaultTableModel model = new DefaultTableModel(new Object[]{"id"}, 0);
            TableRowSorter<TableModel> sorter = new TableRowSorter<TableModel>(model);
            // The sorter is given to the view and also has its sort keys set from outside the
            // view. The rows are added afterwards, so the header must follow later changes to the
            // model.
            TableView view = new TableView(model, null, null, sorter);
            sorter.setSortKeys(List.of(new RowSorter.SortKey(0, SortOrder.DESCENDING)));
            model.addRow(new Object[]{"a"});
            model.addRow(new Object[]{"b"});
            JTable rowHeader = (JTable) ((JScrollPane) view.getComponent(0)).getRowHeader().getView();
            // Sorted descending, "b" comes first. Its header shows "2", its number in the model,
            // so each number stays with its row.
            assertEquals(List.of("2", "1"), List.of(rowHeader.getValueAt(0, 0), rowHeader.getValueAt(1, 0)));
        });
    }

    @Test
    void f9OpensTheLovFilteredByTheTypedTextAndTakesThePick() throws Exception {
        Block block = new Block(Purtype.class, null);
        block.setModificationEnabled(true);
        block.registerLOVBean("wfId", LOVBeanMarks.WFMAS());
        // One-element arrays carry the table and editor out of the lambdas, because a lambda can
        // only capture locals that are effectively final.
        JTable[] table = new JTable[1];
        JTextField[] text = new JTextField[1];
        onEdt(() -> {
            block.appendRows(new Object[]{purtype("P1", "01")});
            table[0] = new BlockTableView(new BlockTablePM(block, new Properties())).getTable();
            text[0] = (JTextField) edit(table[0], 0, "wfId");
            // The editor for a field backed by a list of values has a green background.
            assertEquals(new Color(128, 255, 128), text[0].getBackground());
            text[0].setText("two");
        });
        // pressF9 is called between the onEdt blocks and returns the list-of-values dialog that
        // the key opens.
        JDialog lov = pressF9(text[0]);
        onEdt(() -> {
            JTable rows = find(lov, JTable.class).get(0);
            // The typed "two" cuts the list down to one row, WF02.
            assertEquals(1, rows.getRowCount());
            assertEquals("WF02", rows.getValueAt(0, 0));
            click(lov, "OK");
        });
        onEdt(() -> {
            // After OK, the pick is only in the editor's text. It reaches the row's wfId only when
            // editing stops.
            assertEquals("WF02", text[0].getText());
            assertTrue(table[0].getCellEditor().stopCellEditing());
            assertEquals("WF02", ((Purtype) block.getRow(0)).getWfId());
        });
    }

    /**
     * Reads exactly getBlockSize objects from the last temp file and turns each row into an
     * "id:name:orgId" string.
     */
    static List<String> spooled(Block block) throws Exception {
        List<String> ids = new ArrayList<String>();
        try (ObjectInputStream in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(block.getLastTempFile())))) {
            for (int i = block.getBlockSize(); i > 0; i--) {
                Purtype purtype = (Purtype) in.readObject();
                ids.add(purtype.getPurtypeId() + ":" + purtype.getName() + ":" + purtype.getOrgId());
            }
        }
        return ids;
    }

    @Test
    void tempFileHoldsTheLiveRowsAcrossAppendedBatchesEditsAndRemovals() throws Exception {
        Block block = new Block(Purtype.class, null);
        // Rows inserted in separate batches end up in one file, in the order they were inserted.
        block.insertRows(new Object[]{purtype("A", "01")});
        block.insertRows(new Object[]{purtype("B", "02"), purtype("C", "02")});
        assertEquals(List.of("A:name A:01", "B:name B:02", "C:name C:02"), spooled(block));
        // After a field edit and a removal the file holds only the live rows, and it shows the new
        // name.
        block.setFieldValue(1, "name", "renamed");
        block.removeRow(0);
        assertEquals(List.of("B:renamed:02", "C:name C:02"), spooled(block));
        block.insertRows(new Object[]{purtype("D", "02")});
        assertEquals(List.of("B:renamed:02", "C:name C:02", "D:name D:02"), spooled(block));
        // After initiate the block size is 0, so nothing is read. The file must still open with a
        // readable object-stream header.
        block.initiate();
        assertEquals(List.of(), spooled(block));
    }
}
