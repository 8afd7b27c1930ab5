/*
 * Presentation model that lays a block's calculators out as aggregations in four side-by-side
 * lists and exposes them as an eight-column table, with a name column and a value column per list.
 * Construction builds the lists from the configured calculation sequence and then subscribes to
 * the block. Block events blank the values or reload them from the calculators, and each time fire
 * a full table refresh. The same object serves as the table's transfer handler: dropping one cell
 * onto another swaps the two aggregations and writes the new row-major order back into the client
 * configuration. Expanded and drag-enabled flags are published to views as bound properties.
 */
package com.bririren.framework;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.event.ActionEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.DefaultListSelectionModel;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.TransferHandler;
import javax.swing.table.AbstractTableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

class BlockAggregationPM extends TransferHandler implements BlockListener {

    // <editor-fold desc="Methods">
    @Override
    public void blockDataExhausted(Block block) {
    }

    /**
     * Truncation, like exhaustion above and realization and modification below, leaves the shown
     * values untouched; among these listener methods only initiation, growth and clearing change
     * them.
     */
    @Override
    public void blockDataTruncated(Block block) {
    }

    @Override
    public void blockDataRealized(Block block, int sIndex, int eIndex, Object[] realizedObjects) {
    }

    @Override
    public void blockModified(Block block, int index, int modifiedType, Object modifiedObject) {
    }

    /**
     * Keeps the layout and blanks every value; values come back on the next size increase.
     */
    @Override
    public void blockInitiated(Block block) {
        clearAggregationValues();
    }

    /**
     * Growth re-reads each calculator's current value into its aggregation through
     * calculatorToAggregation.
     */
    @Override
    public void blockSizeIncreased(Block block, int increment, Object[] increasedObjects) {
        refreshAggregationValues();
    }

    @Override
    public void blockCleared(Block block) {
        clearAggregationValues();
    }

    // D&D methods
    @Override
    public int getSourceActions(JComponent c) {
        // Only moves are offered, since importData swaps two cells rather than copying one.
        return TransferHandler.MOVE;
    }

    @Override
    protected Transferable createTransferable(JComponent c) {
        // Drags start only from a JTable, and the table itself is the payload; importData later
        // reads the dragged cell from its selection.
        if (!(c instanceof JTable)) {
            return null;
        }
        // The table travels as a JVM-local object, so the drop has to happen inside the same JVM.
        return new DataHandler(c, DataFlavor.javaJVMLocalObjectMimeType);
    }

    @Override
    public boolean canImport(TransferSupport support) {
        // Clipboard pastes are refused; only drag-and-drop drops are accepted.
        if (!support.isDrop()) {
            return false;
        }
        if (!support.isDataFlavorSupported(tableFlavor)) {
            return false;
        }
        if (!(support.getComponent() instanceof JTable)) {
            return false;
        }
        // check if drag bound to the same model
        JTable t = (JTable) support.getComponent();
        // A table bound to another model is refused, because its rows and columns would not index
        // these lists.
        if (t.getModel() != aggregationTableModel) {
            return false;
        }
        // A table column maps to a list by integer division, e.g. column 5 / 2 = list 2. A row at
        // or past that list's end is either a blank cell or, with insert-row drops, the slot after
        // the last row, and the drop is refused.
        int targetRow = ((JTable.DropLocation) support.getDropLocation()).getRow();
        int targetColumn = ((JTable.DropLocation) support.getDropLocation()).getColumn();
        List<Aggregation> targetAggregations = this.aggregations.get(targetColumn / SHOWN_COLUMNS_COUNT);
        if (targetRow >= targetAggregations.size()) {
            return false;
        }
        return true;
    }

    @Override
    public boolean importData(TransferHandler.TransferSupport support) {
        JTable t;
        try {
            // The payload is the source JTable; if it can't be read, the failure is logged and the
            // drop is refused.
            t = (JTable) support.getTransferable().getTransferData(tableFlavor);
        } catch (Exception ex) {
            LOG.error("error getting transfer data", ex);
            return false;
        }
        // get source info
        int sourceRow = t.getSelectedRow();
        int sourceColumn = t.getSelectedColumn();
        List<Aggregation> sourceAggregations = this.aggregations.get(sourceColumn / SHOWN_COLUMNS_COUNT);
        // The source cell is the table's current selection, which exists only while cell selection
        // is on (it is switched on together with dragging). With no selection the row or column is
        // -1 and the import ends here.
        if (sourceRow < 0 || sourceColumn < 0 || sourceRow >= sourceAggregations.size()) {
            return false;
        }
        Aggregation sourceAggregation = sourceAggregations.get(sourceRow);
        // get target info
        int targetRow = ((JTable.DropLocation) support.getDropLocation()).getRow();
        int targetColumn = ((JTable.DropLocation) support.getDropLocation()).getColumn();
        List<Aggregation> targetAggregations = this.aggregations.get(targetColumn / SHOWN_COLUMNS_COUNT);
        // There is no bounds check here; this relies on canImport having already refused rows past
        // the target list's end.
        Aggregation targetAggregation = targetAggregations.get(targetRow);
        // check source & target
        if (sourceAggregation == targetAggregation) {
            return false;
        }
        // swap source and target: remove both, then re-insert at each other's position
        sourceAggregations.remove(sourceAggregation);
        targetAggregations.remove(targetAggregation);
        // move objects
        if (sourceRow < targetRow) {
            // The lower index is reinserted first, so the higher index is still in range when both
            // cells sit in one list. E.g. [A,B,C] with source 0 and target 2 becomes [B], then
            // [C,B], then [C,B,A].
            sourceAggregations.add(sourceRow, targetAggregation);
            targetAggregations.add(targetRow, sourceAggregation);
        } else {
            // Mirror case: source 2 and target 0 in [A,B,C] leaves [B], then [C,B], then [C,B,A].
            targetAggregations.add(targetRow, sourceAggregation);
            sourceAggregations.add(sourceRow, targetAggregation);
        }
        // A swap keeps every list's size, so only cell contents change before the new order is
        // persisted.
        aggregationTableModel.fireTableDataChanged();
        updateConfig();
        return true;
    }

    /**
     * Call this method prior to shutting down.
     */
    public void cleanup() {
        // Detaches from the block and empties the lists and the calculator map. setupAggregations
        // also calls this to reset, which is why postInit re-adds the block listener only after
        // it.
        block.removeBlockListener(this);
        clearAggregations();
        calculatorToAggregation.clear();
    }

    public void addPropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.addPropertyChangeListener(listener);

    }

    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChangeSupport.removePropertyChangeListener(listener);
    }
    // </editor-fold>

    // <editor-fold desc="Constructors">
    public BlockAggregationPM(Block block) {
        // Without a configuration, updateConfig saves nothing after a drop.
        this(block, null);
    }

    public BlockAggregationPM(Block block, Properties config) {
        this.block = block;
        this.clientConfig = config;
        try {
            // The flavor narrows the JVM-local MIME type to the JTable class; canImport accepts
            // only this flavor. A missing class is treated as fatal.
            this.tableFlavor = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType + JTABLE_MIME_TYPE);
        } catch (ClassNotFoundException ex) {
            LOG.error("error creating data flavor", ex);
            throw new RuntimeException("error creating data flavor", ex);
        }
        // The table model holds no data of its own and answers every call from the aggregation
        // lists, so any change to the lists must be followed by fireTableDataChanged.
        this.aggregationTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return BlockAggregationPM.this.getAggregationTableRowCount();
            }

            @Override
            public int getColumnCount() {
                return BlockAggregationPM.this.getAggregationTableColumnCount();
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return BlockAggregationPM.this.getAggregationTableValueAt(rowIndex, columnIndex);
            }
        };
        this.aggregationViewRenderer = new BlockAggregationViewRenderer(this.block);
        // Both actions carry only an icon and no name; doToggleExpanded later swaps this one's
        // icon.
        this.toggleExpandedAction = new AbstractAction(null, EXPAND_ICON) {

            @Override
            public void actionPerformed(ActionEvent e) {
                doToggleExpanded();
            }
        };
        this.toggleDNDAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/drag16_7.png"))) {

            @Override
            public void actionPerformed(ActionEvent e) {
                doToggleDND();
            }
        };
        // Runs last because it reads the block and config fields set above, and it registers this
        // object as a block listener.
        postInit();
    }
    // </editor-fold>

    // <editor-fold desc="Getters">
    public AbstractTableModel getAggregationTableModel() {
        return aggregationTableModel;
    }

    public BlockAggregationViewRenderer getAggregationViewRenderer() {
        return aggregationViewRenderer;
    }

    public ListSelectionModel getSelectionModel() {
        return selectionModel;
    }

    public ListSelectionModel getColumnSelectionModel() {
        return columnSelectionModel;
    }

    public AbstractAction getToggleExpandedAction() {
        return toggleExpandedAction;
    }

    public AbstractAction getToggleDNDAction() {
        return toggleDNDAction;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    private void postInit() {
        // Single selection leaves at most one source cell for importData to read.
        selectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        columnSelectionModel.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        setupAggregations();
        // Registration follows setupAggregations because the cleanup that method runs removes this
        // listener.
        block.addBlockListener(this);
    }

    /**
     * Builds four empty lists, then deals calculators into them round-robin, e.g. six calculators
     * go to lists 0,1,2,3,0,1. With a saved sequence, the named calculators are dealt first in
     * that order, names matching no calculator are skipped, and calculators the sequence omits
     * follow in the HashMap's iteration order.
     */
    private void setupAggregations() {
        cleanup();
        for (int i = 0; i < VERTICAL_AGGREGATION_COUNT; i++) {
            aggregations.add(new ArrayList());
        }
        Calculator[] calculators = block.getCalculators();
        String[] sequence = PropertyUtility.getCalculationSequence(clientConfig, block.getEffectiveName());
        if (sequence.length == 0) {
            for (int i = 0; i < calculators.length; i++) {
                Calculator calculator = calculators[i];
                Aggregation aggregation = new Aggregation(calculator.getCalculatorName(), calculator.getBoundFieldName(), calculator.getDescription());
                aggregations.get(i % VERTICAL_AGGREGATION_COUNT).add(aggregation);
                calculatorToAggregation.put(calculator, aggregation);
            }
        } else {
            Map<String, Calculator> map = new HashMap<String, Calculator>();
            for (int i = 0; i < calculators.length; i++) {
                Calculator calculator = calculators[i];
                map.put(calculator.getCalculatorName(), calculator);
            }
            int k = 0;
            for (int i = 0; i < sequence.length; i++) {
                String calculatorName = sequence[i];
                if (map.containsKey(calculatorName)) {
                    // Removing the entry from the map places each calculator at most once, even if
                    // its name repeats in the sequence, and leaves only the unnamed ones for the
                    // loop below.
                    Calculator calculator = map.remove(calculatorName);
                    Aggregation aggregation = new Aggregation(calculator.getCalculatorName(), calculator.getBoundFieldName(), calculator.getDescription());
                    aggregations.get(k++ % VERTICAL_AGGREGATION_COUNT).add(aggregation);
                    calculatorToAggregation.put(calculator, aggregation);
                }
            }
            for (Iterator<Calculator> itr = map.values().iterator(); itr.hasNext();) {
                Calculator calculator = itr.next();
                Aggregation aggregation = new Aggregation(calculator.getCalculatorName(), calculator.getBoundFieldName(), calculator.getDescription());
                aggregations.get(k++ % VERTICAL_AGGREGATION_COUNT).add(aggregation);
                calculatorToAggregation.put(calculator, aggregation);
            }
            map.clear();
        }
        Arrays.fill(calculators, null);
        // equilibrate header panels
        for (int i = aggregations.size() - 1; i >= 0; i--) {
            if (!(i - 1 >= 0)) {
                break;
            }
            List<Aggregation> rightAggregations = aggregations.get(i);
            List<Aggregation> leftAggregations = aggregations.get(i - 1);
            // Walking from right to left, a list more than one longer than its right neighbour
            // hands its last aggregation to that neighbour, e.g. sizes 3 and 1 become 2 and 2; the
            // inner loop then carries any surplus further right.
            if (rightAggregations.size() + 1 < leftAggregations.size()) {
                if (leftAggregations.isEmpty()) {
                    continue;
                }
                Aggregation aggregation = leftAggregations.remove(leftAggregations.size() - 1);
                rightAggregations.add(aggregation);
                // on to the right while a list exceeds the next by more than one
                for (int j = i; j < aggregations.size() - 1 && aggregations.get(j + 1).size() + 1 < aggregations.get(j).size(); j++) {
                    leftAggregations = aggregations.get(j);
                    rightAggregations = aggregations.get(j + 1);
                    aggregation = leftAggregations.remove(leftAggregations.size() - 1);
                    rightAggregations.add(aggregation);
                }
            }
        }
    }

    /**
     * Keeps the layout and sets every value to null, so the value cells show nothing until the
     * next refresh.
     */
    private void clearAggregationValues() {
        for (Iterator<List<Aggregation>> listItr = aggregations.iterator(); listItr.hasNext();) {
            List<Aggregation> innerAggregations = listItr.next();
            for (Iterator<Aggregation> aggregationItr = innerAggregations.iterator(); aggregationItr.hasNext();) {
                Aggregation aggregation = aggregationItr.next();
                aggregation.setValue(null);
            }
        }
        aggregationTableModel.fireTableDataChanged();
    }

    /**
     * Matches calculators to aggregations through the map filled by setupAggregations; a
     * calculator missing from the map is skipped.
     */
    private void refreshAggregationValues() {
        Calculator[] calculators = block.getCalculators();
        for (int i = 0; i < calculators.length; i++) {
            Calculator calculator = calculators[i];
            Aggregation aggregation = calculatorToAggregation.get(calculator);
            if (aggregation != null) {
                aggregation.setValue(calculator.getCurrentValue());
            }
        }
        Arrays.fill(calculators, null);
        aggregationTableModel.fireTableDataChanged();
    }

    private void clearAggregations() {
        for (Iterator<List<Aggregation>> itr = aggregations.iterator(); itr.hasNext();) {
            List<Aggregation> innerAggregations = itr.next();
            innerAggregations.clear();
        }
        aggregations.clear();
    }

    /**
     * Writes the names row by row across the lists, e.g. lists [A,E],[B,F],[C],[D] give
     * A,B,C,D,E,F, which the round-robin dealing in setupAggregations turns back into the same
     * layout. The configuration is then persisted for the block.
     */
    private void updateConfig() {
        if (clientConfig == null) {
            return;
        }
        List<String> sequence = new ArrayList<String>();
        int maxRow = getAggregationTableRowCount();
        for (int i = 0; i < maxRow; i++) {
            for (int j = 0; j < aggregations.size(); j++) {
                List<Aggregation> innerAggregations = aggregations.get(j);
                if (i < innerAggregations.size()) {
                    Aggregation aggregation = innerAggregations.get(i);
                    sequence.add(aggregation.getCalculatorName());
                }
            }
        }
        String[] sequenceArray = sequence.toArray(new String[0]);
        sequence.clear();
        PropertyUtility.updateCalculationSequence(clientConfig, block.getEffectiveName(), sequenceArray);
        // persist
        ConfigUtility.updateUserConfig(block, clientConfig);
        Arrays.fill(sequenceArray, null);
    }

    /**
     * The row count is the longest list's size; shorter lists leave trailing null cells.
     */
    private int getAggregationTableRowCount() {
        int rowCount = 0;
        for (Iterator<List<Aggregation>> itr = aggregations.iterator(); itr.hasNext();) {
            List<Aggregation> innerAggregations = itr.next();
            rowCount = Math.max(rowCount, innerAggregations.size());
        }
        return rowCount;
    }

    private int getAggregationTableColumnCount() {
        // Always eight columns (four lists, each with a name and a value column), even when the
        // lists are empty.
        return VERTICAL_AGGREGATION_COUNT * SHOWN_COLUMNS_COUNT;
    }

    private Object getAggregationTableValueAt(int rowIndex, int columnIndex) {
        // Even columns show names and odd columns show values, e.g. column 3 is list 1's value.
        int listIndex = Math.abs(columnIndex / SHOWN_COLUMNS_COUNT);
        if (listIndex >= aggregations.size()) {
            return null;
        }
        List<Aggregation> innerAggregations = aggregations.get(listIndex);
        if (rowIndex >= 0 && rowIndex < innerAggregations.size()) {
            Aggregation aggregation = innerAggregations.get(rowIndex);
            if (COLUMN_DISPLAY_NAME == columnIndex % SHOWN_COLUMNS_COUNT) {
                // A missing display name falls back to the bound field name.
                return aggregation.getDisplayName() == null ? aggregation.getBoundFieldName() : aggregation.getDisplayName();
            } else if (COLUMN_VALUE == columnIndex % SHOWN_COLUMNS_COUNT) {
                return aggregation.getValue();
            } else {
                return aggregation;
            }
        }
        // Rows past the end of this list are blank cells.
        return null;
    }

    /**
     * Flips the flag, which notifies views, then sets the icon that shows the next action.
     */
    private void doToggleExpanded() {
        setExpanded(!expanded);
        toggleExpandedAction.putValue(Action.SMALL_ICON, expanded ? COLLAPSE_ICON : EXPAND_ICON);
    }

    /**
     * After views are notified, the table is refreshed as well.
     */
    private void doToggleDND() {
        setDragEnabled(!dragEnabled);
        aggregationTableModel.fireTableDataChanged();
    }

    private void setExpanded(boolean expanded) {
        boolean oldExpanded = this.expanded;
        this.expanded = expanded;
        // PropertyChangeSupport skips the event when the old and new values are equal.
        propertyChangeSupport.firePropertyChange(PROP_EXPANDED, oldExpanded, expanded);
    }

    private void setDragEnabled(boolean dragEnabled) {
        boolean oldDragEnabled = this.dragEnabled;
        this.dragEnabled = dragEnabled;
        propertyChangeSupport.firePropertyChange(PROP_DRAGENABLED, oldDragEnabled, dragEnabled);
    }
    // </editor-fold>    
    // <editor-fold desc="Constants">
    private static final Log LOG = LogFactory.getLog(BlockAggregationPM.class);
    private static final String JTABLE_MIME_TYPE = ";class=javax.swing.JTable";
    private static final Icon EXPAND_ICON = new ImageIcon(BlockAggregationPM.class.getResource("/com/bririren/framework/resource/expand16.png"));
    private static final Icon COLLAPSE_ICON = new ImageIcon(BlockAggregationPM.class.getResource("/com/bririren/framework/resource/collapse16.png"));
    /**
     * Number of side-by-side lists, and so of name/value column pairs in the table.
     */
    static final int VERTICAL_AGGREGATION_COUNT = 4;
    static final int MINIMUM_EXPANDED_ROW_COUNT = 2;
    /**
     * Each list occupies two table columns, selected by the remainders COLUMN_DISPLAY_NAME and
     * COLUMN_VALUE.
     */
    static final int SHOWN_COLUMNS_COUNT = 2;
    static final int COLUMN_DISPLAY_NAME = 0;
    static final int COLUMN_VALUE = 1;
    public static final String PROP_EXPANDED = "expanded";
    public static final String PROP_DRAGENABLED = "dragEnabled";
    // </editor-fold>
    // <editor-fold desc="Members">
    private final transient PropertyChangeSupport propertyChangeSupport = new PropertyChangeSupport(this);
    private final DataFlavor tableFlavor;
    /**
     * Keyed by the calculators from block.getCalculators(), so lookups during a refresh depend on
     * Calculator's equals and hashCode.
     */
    private final Map<Calculator, Aggregation> calculatorToAggregation = new HashMap<Calculator, Aggregation>();
    /**
     * After setup, the outer list holds VERTICAL_AGGREGATION_COUNT entries; each inner list fills
     * one name/value column pair from top to bottom.
     */
    private final List<List<Aggregation>> aggregations = new ArrayList<List<Aggregation>>();
    private final AbstractTableModel aggregationTableModel;
    private final BlockAggregationViewRenderer aggregationViewRenderer;
    private final ListSelectionModel selectionModel = new DefaultListSelectionModel();
    private final ListSelectionModel columnSelectionModel = new DefaultListSelectionModel();
    private final AbstractAction toggleExpandedAction;
    private final AbstractAction toggleDNDAction;
    private final Block block;
    /**
     * May be null, in which case drops are not persisted.
     */
    private final Properties clientConfig;
    /**
     * Both flags start false, so the view starts collapsed and without dragging.
     */
    private boolean expanded;
    private boolean dragEnabled;
    // </editor-fold>
}
