/*
 * Checks the aggregation strip that BlockAggregationPM builds over a Block and
 * BlockAggregationView shows in a JTable. The first test changes the block's rows and reads the
 * strip's table model, then clicks the strip's expand button and drag toggle. The second test
 * feeds six calculators that have no values, checks where their titles land, and tries a drag from
 * an empty cell. All Swing work runs inside invokeAndWait, so any failed assertion is rethrown to
 * the test thread.
 */
package com.bririren.framework;

import static com.bririren.framework.FrameworkConfigDialogsTest.userRight;
import static com.solrolin.app.ScreenTestSupport.find;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.beans.UserRight;

import java.util.Arrays;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.SwingUtilities;
import javax.swing.TransferHandler;
import javax.swing.table.TableModel;

import org.junit.jupiter.api.Test;

class FrameworkAggregationTest {

    /** The value shown next to the label, or the label when absent. */
    static Object shown(TableModel model, String label) {
        // Labels and values sit in pairs, with a label in an even column and its value in the next
        // one, so the loop steps by two and reads only row 0. For example, "Count" in column 0
        // returns column 1.
        for (int column = 0; column < model.getColumnCount(); column += 2) {
            if (model.getRowCount() > 0 && label.equals(model.getValueAt(0, column))) {
                return model.getValueAt(0, column + 1);
            }
        }
        // Returning the label itself when it is not found means a check such as assertEquals(null,
        // ...) fails for a missing label instead of passing.
        return label;
    }

    @Test
    void stripShowsTheRowCountAsRowsArriveAndItsButtonsWork() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Block block = new Block(UserRight.class, null);
            BlockAggregationPM pm = new BlockAggregationPM(block, new Properties());
            BlockAggregationView view = new BlockAggregationView(pm);
            TableModel model = find(view, JTable.class).get(0).getModel();
            // The Count label is there before any rows arrive, but its value stays null until the
            // block holds rows.
            assertEquals("Count", model.getValueAt(0, 0));
            assertEquals(null, shown(model, "Count"));
            // appendRows and insertRows both raise the count: two appended rows make 2, and one
            // inserted row makes 3.
            block.appendRows(new Object[]{userRight("A", "PURTYPE"), userRight("B", "PURTYPE")});
            assertEquals(2, shown(model, "Count"));
            block.insertRows(new Object[]{userRight("C", "PURTYPE")});
            assertEquals(3, shown(model, "Count"));
            // initiate empties the block, so the count goes back to null rather than 0.
            block.initiate();
            assertEquals(null, shown(model, "Count"));

            // The first button is the expand switch, so each click flips isExpanded, and the first
            // click also changes its icon.
            JButton expand = find(view, JButton.class).get(0);
            Object expandIcon = expand.getIcon();
            expand.doClick();
            assertTrue(pm.isExpanded());
            assertFalse(expandIcon.equals(expand.getIcon()));
            expand.doClick();
            assertFalse(pm.isExpanded());

            JTable table = find(view, JTable.class).get(0);
            // The first toggle button turns on both drag and cell selection on the strip's own
            // table.
            find(view, JToggleButton.class).get(0).doClick();
            assertTrue(table.getDragEnabled());
            assertTrue(table.getCellSelectionEnabled());
        });
    }

    @Test
    void sixCalculatorsLieTwoTwoOneOneAndADragFromAnEmptyCellMovesNothing() throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            Calculator[] calculators = new Calculator[6];
            for (int i = 0; i < calculators.length; i++) {
                // Each calculator is an anonymous subclass whose current value is always null, so
                // only its title "C0" to "C5" can appear in the model.
                calculators[i] = new Calculator("c" + i, null, "C" + i) {
                    public Object getCurrentValue() {
                        return null;
                    }
                };
            }
            Block block = new Block(UserRight.class, null) {
                public Calculator[] getCalculators() {
                    // A clone is returned so that nothing done to the array the block hands out
                    // can change the shared calculators.
                    return calculators.clone();
                }
            };
            BlockAggregationPM pm = new BlockAggregationPM(block, new Properties());
            TableModel model = pm.getAggregationTableModel();
            // Row 1 holds the fifth and sixth titles in its first two label columns and leaves the
            // next two label columns empty.
            assertEquals(Arrays.asList("C4", "C5", null, null),
                    Arrays.asList(model.getValueAt(1, 0), model.getValueAt(1, 2), model.getValueAt(1, 4), model.getValueAt(1, 6)));
            JTable table = new JTable(model);
            // This selects row 1, column 4, one of the empty label cells, as the source of the
            // drag.
            table.changeSelection(1, 4, false, false);
            // A transferable taken from the empty cell and imported back is refused, so importData
            // returns false and nothing moves.
            assertFalse(pm.importData(new TransferHandler.TransferSupport(table, pm.createTransferable(table))));
        });
    }
}
