/*
 * Presentation model for a dialog that chooses which criteria items are visible. It keeps every
 * item in one of two lists, available and selected, and exposes each list as a one-column table
 * model, a row-number companion model, a row sorter filtered by a text document, and a selection
 * model. buildCriteriaItems fills the lists from the bean properties of the block's template class
 * plus the client PM's escaped items, then moves the items named in the configured criteria
 * sequence to the selected side. The actions move highlighted or all visible rows between the
 * lists, clear a filter, or rebuild everything. applyChanges pushes the selected set to the client
 * CriteriaPM. The table models read the lists directly, so every list change must be followed by
 * fireTableDataChanged on the affected models.
 */
package com.bririren.framework;

import java.awt.event.ActionEvent;
import java.beans.PropertyDescriptor;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BoundedRangeModel;
import javax.swing.DefaultBoundedRangeModel;
import javax.swing.DefaultListSelectionModel;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Criteria item configurator PM.
 */
class CriteriaConfigPM implements Comparator<CriteriaItem> {

    /**
     * Orders items by display name with the default-locale Collator, so ordering follows locale
     * rules rather than raw character codes; every Collections.sort call in this class passes this
     * object as the comparator.
     */
    @Override
    public int compare(final CriteriaItem o1, final CriteriaItem o2) {
        return collator.compare(o1.getDisplayName(), o2.getDisplayName());
    }

    /**
     * Clean up.
     */
    public void cleanup() {
        // Only empties the two lists and fires no table events; buildCriteriaItems calls it first
        // so a rebuild starts from empty lists, and doRevert fires the events afterwards.
        availableList.clear();
        selectedList.clear();
    }

    /**
     * Apply criteria item configuration changes.
     *
     * @return success/fail.
     */
    public boolean applyChanges() {
        // An empty selection is rejected with a message and false, and the client PM is left
        // untouched.
        if (selectedList.size() < 1) {
            JOptionPane.showMessageDialog(null, "Please choose at least 1 criteria item");
            return false;
        }
        // The client receives a HashSet built from the list, so the display order of selected
        // items is not passed on.
        clientCriteriaPM.setVisibleCriteriaItems(new HashSet<CriteriaItem>(selectedList));
        return true;
    }

// -------------------------------------------------------------------------- //

    // OTHER CONSTANTS ------------------------------------------------------- //

    /**
     * Logging.
     */
    private static final Log LOG = LogFactory.getLog(CriteriaConfigPM.class);

    /**
     * Skipping property.
     */
    private static final String SKIPPING_PROPERTY = "class";

    /**
     * Row number column name.
     */
    private static final String ROW_NUMBER_COLUMN_NAME = "#";

    // -------------------------------------------------------------------------//

    // MODEL ----------------------------------------------------------------- //
    private final List<CriteriaItem> availableList = new ArrayList<> ();
    /**
     * Items move between availableList and selectedList by reference and are never copied, so
     * applyChanges hands the same objects that buildCriteriaItems created or took from the client
     * PM.
     */
    private final List<CriteriaItem> selectedList = new ArrayList<> ();

    /**
     * Backed directly by availableList; the row count is read at call time, so list changes show
     * only after a data-changed event fires.
     */
    private final AbstractTableModel availableTableModel;
    /**
     * Used for filtering only, since setupColumns makes column 0 unsortable; once the filter hides
     * rows, view indices differ from model indices and must be converted.
     */
    private final TableRowSorter availableTableRowSorter;
    /**
     * Keeps a row when includeEntry accepts it against the text currently in availableTextModel.
     */
    private final RowFilter availableTableRowFilter;
    /**
     * Row count follows the unfiltered available model, and each value is rowIndex + 1, so row 0
     * shows 1.
     */
    private final AbstractTableModel availableRowNumberTableModel;
    private final TableColumnModel availableTableColumnModel = new DefaultTableColumnModel();
    /**
     * Holds view indices of the available table, which doSelect converts back to model indices
     * through availableTableRowSorter.
     */
    private final ListSelectionModel availableListSelectionModel = new DefaultListSelectionModel();

    /**
     * Same arrangement as the available side, backed by selectedList and filtered by
     * selectedTextModel.
     */
    private final AbstractTableModel selectedTableModel;
    private final TableRowSorter selectedTableRowSorter;
    private final RowFilter selectedTableRowFilter;
    private final AbstractTableModel selectedRowNumberTableModel;
    private final TableColumnModel selectedTableColumnModel = new DefaultTableColumnModel();
    /**
     * Watched in postInit to enable deselectAction whenever any selected-side row is highlighted.
     */
    private final ListSelectionModel selectedListSelectionModel = new DefaultListSelectionModel();
    private final BoundedRangeModel selectedBoundedRangeModel = new DefaultBoundedRangeModel();

    /**
     * Filter text for each side; every edit re-runs the matching sorter through the document
     * listener installed in postInit.
     */
    private final javax.swing.text.Document availableTextModel = new PlainDocument();
    private final javax.swing.text.Document selectedTextModel = new PlainDocument();

    /**
     * The block of this criteria supplies the template class for property discovery and the
     * effective name used to key config lookups.
     */
    private final Criteria clientCriteria;
    private final Properties clientConfig;
    /**
     * Supplies escaped criteria items and receives the final visible set in applyChanges.
     */
    private final CriteriaPM clientCriteriaPM;
    // -------------------------------------------------------------------------//

    // ACTION ---------------------------------------------------------------- //
    private final Action clearAvailableFilterAction;
    /**
     * Clears the filter text of the selected side.
     */
    private final Action clearSelectedFilterAction;
    private final Action revertAction;
    /**
     * selectAction and deselectAction start disabled and follow their side's selection model.
     */
    private final Action selectAction;
    private final Action deselectAction;
    private final Action selectAllAction;
    private final Action deselectAllAction;
    // -------------------------------------------------------------------------//

    private final Collator collator = Collator.getInstance();

    /**
     * Header text for both table columns, read in the constructor before postInit so setupColumns
     * can use it.
     */
    private final String stringColumnName;

// -------------------------------------------------------------------------- //

    /**
     * Constructs a criteria configurator PM with the specified parameters.
     *
     * @param criteria the associated criteria (block).
     * @param config the associated config.
     * @param criteriaPM the client criteria PM.
     */
    public CriteriaConfigPM(
            final Criteria criteria,
            final Properties config,
            final CriteriaPM criteriaPM) {
        // Anonymous models below only capture this and read the list and document fields when
        // called, so building them before postInit has filled the lists is fine.
        super();

        clientCriteria = criteria;
        clientConfig = config;
        clientCriteriaPM = criteriaPM;

        availableTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return availableList.size();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(
                    final int rowIndex,
                    final int columnIndex) {
                // A non-negative column index yields display text rather than the item.
                return getTableValueAt(availableList, rowIndex, columnIndex);
            }
        };
        // The filter is not attached yet; postInit sets it after the lists are built.
        availableTableRowSorter = new TableRowSorter(availableTableModel);
        availableTableRowFilter = new RowFilter() {

            @Override
            public boolean include(final RowFilter.Entry entry) {
                // Both sides share includeEntry and differ only in which document supplies the
                // text.
                return includeEntry(availableTextModel, entry);
            }
        };
        availableRowNumberTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return availableTableModel.getRowCount();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(final int rowIndex,
                    final int columnIndex) {
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(final int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        // Mirrors the available model but reads selectedList.
        selectedTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return selectedList.size();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(
                    final int rowIndex,
                    final int columnIndex) {
                return getTableValueAt(selectedList, rowIndex, columnIndex);
            }
        };
        selectedTableRowSorter = new TableRowSorter(selectedTableModel);
        selectedTableRowFilter = new RowFilter() {

            @Override
            public boolean include(final RowFilter.Entry entry) {
                return includeEntry(selectedTextModel, entry);
            }
        };
        selectedRowNumberTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                // Counts rows of the unfiltered selected model, so with a filter active it reports
                // more rows than the view shows.
                return selectedTableModel.getRowCount();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(final int rowIndex, final int columnIndex) {
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(final int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };

        // Icon-only actions with no name; each clears one side's filter text.
        clearAvailableFilterAction = new AbstractAction(
                null,
                new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Removing the text fires removeUpdate, which re-sorts so that every row passes
                // the now blank filter.
                doClearFilter(availableTextModel);
            }
        };
        clearSelectedFilterAction = new AbstractAction(
                null,
                new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                doClearFilter(selectedTextModel);
            }
        };
        // Label text comes from the bundle under ACTION_REVERT.
        revertAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_REVERT")) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                doRevert();
            }
        };
        selectAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/select16.png"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Moves the highlighted available rows to the selected side without asking for
                // confirmation.
                doSelect(true, false);
            }
        };
        deselectAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselect16.png"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Moves the highlighted selected rows back to the available side.
                doSelect(false, false);
            }
        };
        selectAllAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_SELECT_ALL"), new ImageIcon(getClass().getResource("/com/bririren/framework/resource/selectall16.png"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Moves every currently visible available row after a yes/no confirmation.
                doSelect(true, true);
            }
        };
        deselectAllAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_DESELECT_ALL"), new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselectall16.png"))) {

            @Override
            public void actionPerformed(final ActionEvent e) {
                // Moves every currently visible selected row back after a yes/no confirmation.
                doSelect(false, true);
            }
        };

        // Must be assigned before postInit, because setupColumns uses it as the header value.
        stringColumnName = BundleGetter.getBundle().getString("STRING_COLUMN_NAME");

        postInit();
    }

    private void postInit() {
        // Lists are filled first so that the sorters created in the constructor see the initial
        // row counts once their filters are set.
        buildCriteriaItems();

        // Columns are configured before the filters are attached; setSortable needs the sorter's
        // model, which already has one column.
        setupColumns();

        availableTableRowSorter.setRowFilter(availableTableRowFilter);
        selectedTableRowSorter.setRowFilter(selectedTableRowFilter);

        // Multiple-interval mode lets non-adjacent rows be moved together; getSelectedIndexes
        // walks the gaps between them.
        availableListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        selectedListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);

        // A single listener serves both documents, and filter picks the sorter by comparing the
        // event's document identity.
        final DocumentListener documentListener = new DocumentListener() {

            @Override
            public void insertUpdate(final DocumentEvent e) {
                filter(e);
            }

            @Override
            public void removeUpdate(final DocumentEvent e) {
                filter(e);
            }

            @Override
            public void changedUpdate(final DocumentEvent e) {
                filter(e);
            }
        };

        availableTextModel.addDocumentListener(documentListener);
        selectedTextModel.addDocumentListener(documentListener);

        availableListSelectionModel.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(final ListSelectionEvent e) {
                // Intermediate events fired while a drag selection is still changing are ignored,
                // and only the final state updates the action.
                if (e.getValueIsAdjusting()) { return; }
                // Enabled exactly when at least one available row is selected, since
                // getMinSelectionIndex is -1 for an empty selection.
                selectAction.setEnabled(availableListSelectionModel.getMinSelectionIndex() >= 0);
            }
        });
        selectedListSelectionModel.addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(final ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) { return; }
                deselectAction.setEnabled(selectedListSelectionModel.getMinSelectionIndex() >= 0);
            }
        });

        // The listeners only react to changes, so the initial empty-selection state is set
        // explicitly here.
        selectAction.setEnabled(false);
        deselectAction.setEnabled(false);
    }

    private void buildCriteriaItems() {
        // Clears both lists so that a call from doRevert rebuilds from scratch.
        cleanup();

        final Map<String, CriteriaItem> fieldNameToCriteriaItem = new HashMap<> ();
        // Maps field names to configured column titles for this block; fields without a title fall
        // back to their field name.
        final Map<String, String> columnTitles = PropertyUtility.getColumnTitles(
                clientConfig,
                clientCriteria.getBlock().getEffectiveName());
        // Property descriptors from a class include the getClass property, which the check on the
        // next line skips by name.
        for (final PropertyDescriptor propertyDescriptor :
                PropertyUtils.getPropertyDescriptors(clientCriteria.getBlock().getEffectiveTemplateClass())) {
            final String fieldName = propertyDescriptor.getName();
            if (SKIPPING_PROPERTY.equals(fieldName)) { continue; }
            final CriteriaItem criteriaItem =
                    new CriteriaItem(
                    fieldName,
                    propertyDescriptor.getPropertyType());
            criteriaItem.setDisplayName(
                    columnTitles.containsKey(fieldName)
                    ? columnTitles.get(fieldName)
                    : fieldName);
            // Each item, new or escaped, gets "=" as its keyword on every build, replacing any
            // keyword it had before.
            criteriaItem.setKeyWord("=");
            availableList.add(criteriaItem);
            // Only property-based items enter this map; escaped items are looked up in the client
            // PM's map in the sequence loop below.
            fieldNameToCriteriaItem.put(fieldName, criteriaItem);
        }
        // Escaped items are shared objects owned by the client PM; they are reused with refreshed
        // display names rather than recreated.
        if (!clientCriteriaPM.getEscapedCriteriaItems().isEmpty()) {
            for (final String fieldName : clientCriteriaPM.getEscapedCriteriaItems().keySet()) {
                final CriteriaItem criteriaItem = clientCriteriaPM.getEscapedCriteriaItems().get(fieldName);
                criteriaItem.setDisplayName(
                        columnTitles.containsKey(fieldName)
                        ? columnTitles.get(fieldName)
                        : fieldName);
                criteriaItem.setKeyWord("=");
                availableList.add(criteriaItem);
            }
        }
        columnTitles.clear();

        // Available items are sorted by display name before any are moved out.
        Collections.sort(availableList, this);

        final String[][] criteriaSequence = PropertyUtility.getCriteriaSequence(
                clientConfig,
                clientCriteria.getBlock().getEffectiveName());
        // With no configured sequence, for example a zero-length array, every item starts out
        // selected and the available side is empty.
        if (criteriaSequence.length == 0) {
            selectedList.addAll(availableList);
            availableList.clear();
        }
        else {
            // Each field name in each group, in order, moves its item to the selected list;
            // unknown names are ignored, and a name seen a second time finds nothing left in
            // availableList and adds the item again.
            for (final String[] group : criteriaSequence) {
                for (final String fieldName : group) {
                    final CriteriaItem toMove = fieldNameToCriteriaItem.containsKey(fieldName)
                            ? fieldNameToCriteriaItem.get(fieldName)
                            : (clientCriteriaPM.getEscapedCriteriaItems().containsKey(fieldName)
                            ? clientCriteriaPM.getEscapedCriteriaItems().get(fieldName)
                            : null);
                    if (toMove != null) {
                        availableList.remove(toMove);
                        selectedList.add(toMove);
                    }
                }
            }
        }
        Arrays.fill(criteriaSequence, null);

        fieldNameToCriteriaItem.clear();

        // Re-sorting by display name discards the sequence order, so the selected table is always
        // alphabetical.
        Collections.sort(selectedList, this);
    }

    private void setupColumns() {
        // available
        final TableColumn availableTableColumn = new TableColumn(0);
        // Each side has one column bound to model column 0, whose header is the bundle text.
        availableTableColumn.setHeaderValue(stringColumnName);

        availableTableColumnModel.addColumn(availableTableColumn);
        // With sorting disabled, view order equals list order minus filtered-out rows.
        availableTableRowSorter.setSortable(0, false);

        // selected
        final TableColumn selectedTableColumn = new TableColumn(0);
        selectedTableColumn.setHeaderValue(stringColumnName);

        selectedTableColumnModel.addColumn(selectedTableColumn);
        selectedTableRowSorter.setSortable(0, false);
    }

    private Object getTableValueAt(
            final List<CriteriaItem> list,
            final int rowIndex,
            final int columnIndex) {
        // Out-of-range rows and null entries yield null instead of throwing.
        if ((rowIndex < 0) ||
            (rowIndex >= list.size()) ||
            (list.get(rowIndex) == null)) { return null; }
        if (columnIndex >= 0) {
            // Display name is preferred; the field name is shown only when the display name is
            // null.
            return list.get(rowIndex).getDisplayName() != null
                    ? list.get(rowIndex).getDisplayName()
                    : list.get(rowIndex).getFieldName();
        }
        else {
            // a negative column index yields the criteria item itself
            return list.get(rowIndex);
        }
    }

    /**
     * Filters.
     *
     * @param e the document event.
     */
    private void filter(final DocumentEvent e) {
        final javax.swing.text.Document document = e.getDocument();
        // Identity comparison is enough because only these two documents carry the shared
        // listener.
        if (document == availableTextModel) {
            // sort() re-evaluates the row filter with the new text.
            availableTableRowSorter.sort();
        }
        else if (document == selectedTextModel) {
            selectedTableRowSorter.sort();
        }
    }

    private boolean includeEntry(
            final javax.swing.text.Document document,
            final RowFilter.Entry entry) {
        String text;
        try {
            text = document.getText(0, document.getLength());
        }
        catch (final BadLocationException ex) {
            LOG.error("error getting text", ex);
            // If the text cannot be read, the row is hidden rather than shown.
            return false;
        }
        // Blank or whitespace-only text keeps every row.
        if ((text == null) || (text.trim().length() == 0)) {
            return true;
        }
        else {
            // For a TableRowSorter the entry identifier is the model row index, and column -1
            // makes getTableValueAt return the item itself.
            final CriteriaItem criteriaItem =
                    (CriteriaItem) ((TableModel) entry.getModel()).getValueAt((Integer) entry.getIdentifier(), -1);
            // Matching is case-insensitive substring search on field or display name; for example
            // " na " becomes "NA" and matches field "name".
            final String trimmedUpperText = text.trim().toUpperCase();
            return (criteriaItem.getFieldName() != null &&
                    criteriaItem.getFieldName().toUpperCase().contains(trimmedUpperText)) ||
                    (criteriaItem.getDisplayName() != null &&
                    criteriaItem.getDisplayName().toUpperCase().contains(trimmedUpperText));
        }
    }

    private void doClearFilter(final javax.swing.text.Document document) {
        try {
            // Removing the whole length clears the text, and a zero-length removal on an already
            // empty document is harmless.
            document.remove(0, document.getLength());
        }
        catch (final BadLocationException ex) {
            LOG.error("error clearing filter", ex);
        }
    }

    /**
     * Returns the selected view indices in ascending order; for example min 2, max 5 with rows 2
     * and 4 selected gives [2, 4], and no selection gives an empty array.
     */
    private Integer[] getSelectedIndexes(final ListSelectionModel selectionModel) {
        final int minSelectionIndex = selectionModel.getMinSelectionIndex();
        if (minSelectionIndex < 0) { return new Integer[0]; }

        final int maxSelectionIndex = selectionModel.getMaxSelectionIndex();
        // A single selected row skips the scan between min and max.
        if (maxSelectionIndex == minSelectionIndex) { return new Integer[]{minSelectionIndex}; }

        final List<Integer> indexes = new ArrayList<> ();
        for (int i=minSelectionIndex; i<=maxSelectionIndex; i++) {
            if (selectionModel.isSelectedIndex(i)) {
                indexes.add(i);
            }
        }
        final Integer[] selectedIndexes = indexes.toArray(new Integer[0]);
        indexes.clear();

        return selectedIndexes;
    }

    private void doRevert() {
        // Rebuilding from config discards every move made since the dialog opened, including moves
        // not yet applied.
        buildCriteriaItems();

        // All four models are fired because the lists were replaced wholesale underneath them.
        availableTableModel.fireTableDataChanged();
        availableRowNumberTableModel.fireTableDataChanged();

        selectedTableModel.fireTableDataChanged();
        selectedRowNumberTableModel.fireTableDataChanged();
    }

    /**
     * select chooses the direction (true moves available to selected), and all chooses every
     * visible row instead of the highlighted ones.
     */
    private void doSelect(final boolean select, final boolean all) {
        if (all) {
            // Only the bulk variants ask; the dialog title reuses the bulk action's name, and any
            // answer but YES cancels.
            if (JOptionPane.showConfirmDialog(
                    null,
                    select
                    ? "Are you sure to select all the criteria items?"
                    : "Are you sure to deselect all the criteria items?",
                    select
                    ? (String) selectAllAction.getValue(Action.NAME)
                    : (String) deselectAllAction.getValue(Action.NAME),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE) !=
                    JOptionPane.YES_OPTION) { return; }
        }

        // The from/to pairs below are chosen once so the rest of the method works the same in
        // either direction.
        final ListSelectionModel fromListSelectionModel = (select ? availableListSelectionModel : selectedListSelectionModel);
        final ListSelectionModel toListSelectionModel = (select ? selectedListSelectionModel : availableListSelectionModel);
        final List<CriteriaItem> fromCriteriaItems = (select ? availableList : selectedList);
        final List<CriteriaItem> toCriteriaItems = (select ? selectedList : availableList);
        final TableRowSorter fromRowSorter = (select ? availableTableRowSorter : selectedTableRowSorter);
        final TableRowSorter toRowSorter = (select ? selectedTableRowSorter : availableTableRowSorter);
        final RowFilter fromRowFilter = (select ? availableTableRowFilter : selectedTableRowFilter);
        final RowFilter toRowFilter = (select ? selectedTableRowFilter : availableTableRowFilter);
        final AbstractTableModel fromTableModel = (select ? availableTableModel : selectedTableModel);
        final AbstractTableModel fromRowNumberTableModel = (select ? availableRowNumberTableModel : selectedRowNumberTableModel);
        final AbstractTableModel toTableModel = (select ? selectedTableModel : availableTableModel);
        final AbstractTableModel toRowNumberTableModel = (select ? selectedRowNumberTableModel : availableRowNumberTableModel);

        final Integer[] selectedIndexes;
        // Collects the view index of every model row that passes the filter, since
        // convertRowIndexToView returns -1 for hidden rows; with three rows and row 1 filtered out
        // this gives [0, 1].
        if (all) {
            final List<Integer> viewIndexes = new ArrayList<> ();
            for (int i=0; i<fromCriteriaItems.size(); i++) {
                final int viewIndex = fromRowSorter.convertRowIndexToView(i);
                if (viewIndex >= 0) {
                    viewIndexes.add(viewIndex);
                }
            }
            selectedIndexes = viewIndexes.toArray(new Integer[0]);
            viewIndexes.clear();
        }
        else {
            selectedIndexes = getSelectedIndexes(fromListSelectionModel);
        }
        // Nothing to move ends the method before any events fire or the selection changes.
        if (selectedIndexes.length == 0) { return; }

        final List<CriteriaItem> collected = new ArrayList<> ();
        for (final int selectedIndex : selectedIndexes) {
            // All items are collected by model index before anything is removed, so the index
            // conversions stay valid.
            collected.add(fromCriteriaItems.get(fromRowSorter.convertRowIndexToModel(selectedIndex)));
        }
        // removeAll drops every element equal to a collected item from the source list.
        fromCriteriaItems.removeAll(collected);
        toCriteriaItems.addAll(collected);
        // Only the target list is re-sorted; removing items keeps the source list in order.
        Collections.sort(toCriteriaItems, this);

        // Filters are detached while the data-changed events fire, then reattached so both sorters
        // re-filter against the new list contents.
        fromRowSorter.setRowFilter(null);
        toRowSorter.setRowFilter(null);
        fromTableModel.fireTableDataChanged();
        fromRowNumberTableModel.fireTableDataChanged();
        toTableModel.fireTableDataChanged();
        toRowNumberTableModel.fireTableDataChanged();
        fromRowSorter.setRowFilter(fromRowFilter);
        toRowSorter.setRowFilter(toRowFilter);

        // The moved items become the target table's selection, located by indexOf in the sorted
        // list and converted to view indices.
        toListSelectionModel.clearSelection();
        for (final CriteriaItem criteriaItem : collected) {
            final int index = toRowSorter.convertRowIndexToView(toCriteriaItems.indexOf(criteriaItem));
            toListSelectionModel.addSelectionInterval(
                    index,
                    index);
        }

        // Action states are refreshed directly, because the selection changes above may not reach
        // the listeners in a final, non-adjusting state.
        selectAction.setEnabled(availableListSelectionModel.getMinSelectionIndex() >= 0);
        deselectAction.setEnabled(selectedListSelectionModel.getMinSelectionIndex() >= 0);

        // Only the temporary list is emptied; the moved items stay referenced by the target list.
        collected.clear();
    }

    /**
     * @return the availableListSelectionModel
     */
    public ListSelectionModel getAvailableListSelectionModel() {
        // Row indices in this model are view indices of the table that shows availableTableModel
        // through availableTableRowSorter, and doSelect relies on that pairing.
        return availableListSelectionModel;
    }

    /**
     * @return the availableRowNumberTableModel
     */
    public AbstractTableModel getAvailableRowNumberTableModel() {
        return availableRowNumberTableModel;
    }

    /**
     * @return the availableTableColumnModel
     */
    public TableColumnModel getAvailableTableColumnModel() {
        return availableTableColumnModel;
    }

    /**
     * @return the availableTableModel
     */
    public AbstractTableModel getAvailableTableModel() {
        return availableTableModel;
    }

    /**
     * @return the availableTextModel
     */
    public javax.swing.text.Document getAvailableTextModel() {
        return availableTextModel;
    }

    /**
     * @return the clearAvailableFilterAction
     */
    public Action getClearAvailableFilterAction() {
        return clearAvailableFilterAction;
    }

    /**
     * @return the clearSelectedFilterAction
     */
    public Action getClearSelectedFilterAction() {
        return clearSelectedFilterAction;
    }

    /**
     * @return the deselectAction
     */
    public Action getDeselectAction() {
        return deselectAction;
    }

    /**
     * @return the deselectAllAction
     */
    public Action getDeselectAllAction() {
        return deselectAllAction;
    }

    /**
     * @return the revertAction
     */
    public Action getRevertAction() {
        return revertAction;
    }

    /**
     * @return the selectAction
     */
    public Action getSelectAction() {
        return selectAction;
    }

    /**
     * @return the selectAllAction
     */
    public Action getSelectAllAction() {
        return selectAllAction;
    }

    /**
     * @return the selectedBoundedRangeModel
     */
    public BoundedRangeModel getSelectedBoundedRangeModel() {
        // Exposed for the view; nothing in this class reads or updates it.
        return selectedBoundedRangeModel;
    }

    /**
     * @return the selectedListSelectionModel
     */
    public ListSelectionModel getSelectedListSelectionModel() {
        return selectedListSelectionModel;
    }

    /**
     * @return the selectedRowNumberTableModel
     */
    public AbstractTableModel getSelectedRowNumberTableModel() {
        return selectedRowNumberTableModel;
    }

    /**
     * @return the selectedTableColumnModel
     */
    public TableColumnModel getSelectedTableColumnModel() {
        return selectedTableColumnModel;
    }

    /**
     * @return the selectedTableModel
     */
    public AbstractTableModel getSelectedTableModel() {
        return selectedTableModel;
    }

    /**
     * @return the selectedTextModel
     */
    public javax.swing.text.Document getSelectedTextModel() {
        return selectedTextModel;
    }

    /**
     * The available table must install this sorter so that the filtering and the index conversions
     * in doSelect match what is displayed.
     */
    public TableRowSorter getAvailableTableRowSorter() {
        return availableTableRowSorter;
    }

    /**
     * Same requirement for the selected table.
     */
    public TableRowSorter getSelectedTableRowSorter() {
        return selectedTableRowSorter;
    }
}
