/*
 * Backs a three-table column configuration dialog for a block's table: the available columns, the
 * ordered sequence of shown columns, and the ordered sort keys. The constructor builds Swing
 * table, sorter, filter, selection, scroll and document models plus actions. postInit then fills
 * three lists of ConfigItem objects from the bean properties of the block's template class and
 * from the stored config, and wires filter text and selection changes to button enablement. User
 * actions move items between the available and sequence lists, reorder items within the sequence
 * or sortings list, and toggle sorting flags on items that can sit in the sequence and sortings
 * lists at once. applyChanges writes the sequence and sortings back through clientBlockTablePM,
 * and revert rebuilds everything from the stored config.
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
import java.util.LinkedHashMap;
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
import javax.swing.text.Document;
import javax.swing.text.PlainDocument;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Orders ConfigItems by locale-aware collation of their displayed column names; the instance
 * passes itself as the comparator whenever it sorts the available list.
 */
class ColumnConfigPM implements Comparator<ConfigItem> {

    /**
     * Delegates to the default-locale Collator, so names compare by locale rules rather than raw
     * char codes. Used by buildConfigItems and by doSelect when items return to the available
     * list.
     */
    public int compare(ConfigItem configItem1, ConfigItem configItem2) {
        return collator.compare(configItem1.getColumnName(),
                configItem2.getColumnName());
    }

    /**
     * Empties the three item lists without firing any table event; callers that need the tables
     * refreshed, as doRevert does after buildConfigItems, must fire the data-changed events
     * themselves.
     */
    public void cleanup() {
        availableList.clear();
        sequenceList.clear();
        sortingsList.clear();
    }

    /**
     * Pushes the dialog state to the block table. If the sequence list is empty it shows a
     * message, changes nothing and returns false. Otherwise it sets the column sequence when it
     * differs from the stored one, sets the sortings and returns true.
     */
    public boolean applyChanges() {
        if (sequenceList.size() < 1) {
            JOptionPane.showMessageDialog(null, "Please choose at least 1 column");
            return false;
        }
        // set columns and column sequences
        String[] columnSequence = new String[sequenceList.size()];
        // Each sequence entry is keyed by its transformed field name when it has one, else by its
        // field name; e.g. an item with field name x and transformed name y is stored as y, the
        // same key buildConfigItems uses to find it again.
        for (int i = 0; i < sequenceList.size(); i++) {
            String fieldName = sequenceList.get(i).getFieldName();
            String transformedFieldName = sequenceList.get(i).getTransformedFieldName();
            columnSequence[i] = (transformedFieldName != null ? transformedFieldName : fieldName);
        }
        boolean sameSequence;
        // The comparison is order-sensitive: the same columns in a different order count as a
        // change, and a block with no stored sequence is always treated as changed.
        if (PropertyUtility.containsColumnSequence(clientConfig, clientBlock.getEffectiveName())) {
            String[] oldColumnSequence = PropertyUtility.getColumnSequence(clientConfig, clientBlock.getEffectiveName());
            sameSequence = Arrays.equals(columnSequence, oldColumnSequence);
            Arrays.fill(oldColumnSequence, null);
        } else {
            sameSequence = false;
        }
        // setColumnSequence is called only for a real change, so applying without reordering does
        // not re-set the column sequence.
        if (!sameSequence) {
            clientBlockTablePM.setColumnSequence(columnSequence);
            Arrays.fill(columnSequence, null);
        }
        // set column sortings
        LinkedHashMap<String, Boolean> columnSortings = new LinkedHashMap<String, Boolean>();
        // Iterates in sortings-list order, which the LinkedHashMap keeps, so sort-key priority
        // follows the rows of the sortings table.
        for (ConfigItem configItem : sortingsList) {
            // Sort keys whose column is no longer in the sequence are dropped here, because the
            // sortings list can still hold items that were moved back to the available list.
            if (sequenceList.contains(configItem)) {
                // Sortings are keyed like the sequence: a transformed item by its transformed
                // field name. buildConfigItems looks up the same keys.
                columnSortings.put(configItem.getTransformedFieldName() != null ? configItem.getTransformedFieldName() : configItem.getFieldName(),
                        configItem.isSortingAscendingly());
            }
        }
        clientBlockTablePM.setColumnSortings(columnSortings);
        return true;
    }

    /**
     * Finishes construction: fills the lists, adds the table columns, installs the row filters,
     * hooks filter text and selection changes to their handlers, and disables every button. It is
     * called last from the constructor because setupColumns reads the localized header strings and
     * the listeners reference the actions, all of which are assigned before it.
     */
    private void postInit() {
        // populate config items
        buildConfigItems();
        setupColumns();
        // set the filters
        availableTableRowSorter.setRowFilter(availableTableRowFilter);
        // Filters are installed after the lists are filled, so the first filtering pass sees the
        // built items.
        sequenceTableRowSorter.setRowFilter(sequenceTableRowFilter);
        sortingsTableRowSorter.setRowFilter(sortingsTableRowFilter);
        // setup interactions of tables and texts
        availableListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sequenceListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        sortingsListSelectionModel.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // One listener serves all three filter documents; filter tells them apart by the event's
        // document.
        DocumentListener documentListener = new DocumentListener() {

            public void insertUpdate(DocumentEvent e) {
                filter(e);
            }

            public void removeUpdate(DocumentEvent e) {
                filter(e);
            }

            public void changedUpdate(DocumentEvent e) {
                filter(e);
            }
        };
        availableTextModel.addDocumentListener(documentListener);
        sequenceTextModel.addDocumentListener(documentListener);
        sortingsTextModel.addDocumentListener(documentListener);
        // The select button depends only on whether any available row is selected.
        availableListSelectionModel.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                // Only events where the selection has settled are handled here, so the button
                // states follow mouse and keyboard selections alike.
                if (e.getValueIsAdjusting()) {
                    return;
                }
                selectAction.setEnabled(availableListSelectionModel.getMinSelectionIndex() >= 0);
            }
        });
        // Sequence buttons also depend on the sequence filter text, so the shared reset method
        // handles them instead of a plain selection check.
        sequenceListSelectionModel.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                resetSequenceEnablements();
            }
        });
        sortingsListSelectionModel.addListSelectionListener(new ListSelectionListener() {

            public void valueChanged(ListSelectionEvent e) {
                if (e.getValueIsAdjusting()) {
                    return;
                }
                resetSortingsEnablements();
            }
        });
        // set the actions
        selectAction.setEnabled(false);
        // Every transfer and move button starts disabled because the fresh selection models are
        // empty; the selection listeners enable them later.
        deselectAction.setEnabled(false);
        sequenceUpAction.setEnabled(false);
        sequenceDownAction.setEnabled(false);
        sequenceTopAction.setEnabled(false);
        sequenceBottomAction.setEnabled(false);
        sortingUpAction.setEnabled(false);
        sortingDownAction.setEnabled(false);
        sortingTopAction.setEnabled(false);
        sortingBottomAction.setEnabled(false);
    }

    /**
     * Rebuilds the three lists from the template class's bean properties, the block's transform
     * supports and the stored config. A temporary map from key to item lets stored sequence and
     * sortings entries, keyed by field name or transformed field name, find their items; stored
     * keys with no matching item are ignored.
     */
    private void buildConfigItems() {
        // Starts from empty lists so that a revert does not duplicate items.
        cleanup();
        Map<String, ConfigItem> fieldNameToConfigItem = new HashMap<String, ConfigItem>();
        Map<String, String> columnTitles = PropertyUtility.getColumnTitles(clientConfig, clientBlock.getEffectiveName());
        // add the fields, populate the available list
        PropertyDescriptor[] propertyDescriptors = PropertyUtils.getPropertyDescriptors(clientBlock.getEffectiveTemplateClass());
        // One item is created per property descriptor, except the class property that every bean
        // exposes through getClass.
        for (PropertyDescriptor propertyDescriptor : propertyDescriptors) {
            String fieldName = propertyDescriptor.getName();
            if (SKIPPING_PROPERTY.equals(fieldName)) {
                continue;
            }
            // 1st, create
            ConfigItem configItem = new ConfigItem();
            configItem.setFieldName(fieldName);
            // The column title comes from the stored titles when present, else the raw field name.
            String columnName = (columnTitles.containsKey(fieldName) ? columnTitles.get(fieldName) : fieldName);
            configItem.setColumnName(columnName);
            // New items default to ascending; stored sortings override this further down.
            configItem.setSortingAscendingly(true);
            // 2nd, add the item to the available list
            availableList.add(configItem);
            // 3rd, add the item to map
            fieldNameToConfigItem.put(fieldName, configItem);
        }
        // add transform supports entries to available list
        TransformSupport[] transformSupports = clientBlock.getTransformSupports();
        for (TransformSupport transformSupport : transformSupports) {
            String boundFieldName = transformSupport.getBoundFieldName();
            String transformedFieldName = transformSupport.getTransformedFieldName();
            // A transform adds a second item only when its name differs from the bound name and
            // the bound field is a real property; e.g. bound x with transformed x adds nothing,
            // while x to y adds an item keyed y whose field name is still x.
            if (!boundFieldName.equals(transformedFieldName) && fieldNameToConfigItem.containsKey(boundFieldName)) {
                // add an extra ConfigItem for the transformed field
                // 1st, create
                ConfigItem configItem = new ConfigItem();
                configItem.setFieldName(boundFieldName);
                configItem.setTransformedFieldName(transformedFieldName);
                // The title lookup uses the transformed name, so the plain and transformed items
                // can carry different titles.
                String columnName = (columnTitles.containsKey(transformedFieldName) ? columnTitles.get(transformedFieldName) : transformedFieldName);
                configItem.setColumnName(columnName);
                configItem.setSortingAscendingly(true);
                // 2nd, add the item to the available list
                availableList.add(configItem);
                // 3rd, add the item to map
                fieldNameToConfigItem.put(transformedFieldName, configItem);
            }
        }
        Arrays.fill(transformSupports, null);
        // free objects
        columnTitles.clear();
        // sort items
        Collections.sort(availableList, this);
        // add the initialised columns to sequence list
        String[] fieldNameCandidates;
        // Initial sequence: the stored order if the config holds one, else every key in the map,
        // which puts every column, transformed ones included, into the sequence and leaves the
        // available list empty.
        if (PropertyUtility.containsColumnSequence(clientConfig, clientBlock.getEffectiveName())) {
            fieldNameCandidates = PropertyUtility.getColumnSequence(clientConfig, clientBlock.getEffectiveName());
        } else {
            fieldNameCandidates = fieldNameToConfigItem.keySet().toArray(new String[]{});
            // Arrays.sort uses String.compareTo, so this default order is case-sensitive and
            // differs from the collator order of the available list; e.g. Zip sorts before amount.
            Arrays.sort(fieldNameCandidates);
        }
        // Each matched item is moved out of the available list, so a column ends up in either the
        // available or the sequence list; candidates without an item, such as a stored key for a
        // property that no longer exists, are skipped.
        for (String fieldNameCandidate : fieldNameCandidates) {
            if (fieldNameToConfigItem.containsKey(fieldNameCandidate)) {
                ConfigItem configItem = fieldNameToConfigItem.get(fieldNameCandidate);
                sequenceList.add(configItem);
                availableList.remove(configItem);
            }
        }
        Arrays.fill(fieldNameCandidates, null);
        // add the sortings columns to sortings list
        LinkedHashMap<String, Boolean> columnSortings = PropertyUtility.getColumnSortings(clientConfig, clientBlock.getEffectiveName());
        // Sortings keep the stored key order and match items by the same keys as the sequence; a
        // sorted column need not be in the sequence, which applyChanges filters out later.
        for (String columnName : columnSortings.keySet()) {
            if (fieldNameToConfigItem.containsKey(columnName)) {
                ConfigItem configItem = fieldNameToConfigItem.get(columnName);
                // The flag matters because the sequence and sortings tables read their checkboxes
                // from it.
                configItem.setSortingEnabled(true);
                configItem.setSortingAscendingly(columnSortings.get(columnName));
                sortingsList.add(configItem);
            }
        }
        columnSortings.clear();
        // free objects
        fieldNameToConfigItem.clear();
    }

    /**
     * Adds the table columns by model index constant with localized headers. Checkbox columns get
     * a fixed width by pinning min and max to the preferred width, e.g. 50 pixels for the sorting
     * column. Every column is made unsortable, so the sorters only filter and never reorder,
     * keeping view order equal to list order apart from hidden rows.
     */
    private void setupColumns() {
        // One renderer and one editor instance are shared by all three checkbox columns.
        CheckBoxTableCellRenderer checkBoxTableCellRenderer = new CheckBoxTableCellRenderer();
        CheckBoxCellEditor checkBoxCellEditor = new CheckBoxCellEditor();
        // available column column
        TableColumn tableColumn = new TableColumn(AVAILABLE_TABLE_COLUMN_COLUMN_NAME);
        tableColumn.setHeaderValue(stringColumnName);
        availableTableColumnModel.addColumn(tableColumn);
        // setSortable takes the model column index, which is why the index constants also identify
        // the columns here.
        availableTableRowSorter.setSortable(AVAILABLE_TABLE_COLUMN_COLUMN_NAME, false);
        // sequences column column
        tableColumn = new TableColumn(SEQUENCE_TABLE_COLUMN_COLUMN_NAME);
        tableColumn.setHeaderValue(stringColumnName);
        sequenceTableColumnModel.addColumn(tableColumn);
        sequenceTableRowSorter.setSortable(SEQUENCE_TABLE_COLUMN_COLUMN_NAME, false);
        // sequences sortings enabled column - fixed
        tableColumn = new TableColumn(SEQUENCE_TABLE_COLUMN_SORTING_ENABLED, WIDTH_SORTING_ENABLED, checkBoxTableCellRenderer, checkBoxCellEditor);
        // Min and max equal to the preferred width stop the user from resizing the checkbox
        // column.
        tableColumn.setHeaderValue(stringSortingEnabled);
        tableColumn.setMinWidth(WIDTH_SORTING_ENABLED);
        tableColumn.setMaxWidth(WIDTH_SORTING_ENABLED);
        sequenceTableColumnModel.addColumn(tableColumn);
        sequenceTableRowSorter.setSortable(SEQUENCE_TABLE_COLUMN_SORTING_ENABLED, false);
        // sortings sortings enabled column - fixed
        tableColumn = new TableColumn(SORTING_TABLE_COLUMN_SORTING_ENABLED, WIDTH_SORTING_ENABLED, checkBoxTableCellRenderer, checkBoxCellEditor);
        tableColumn.setHeaderValue(stringSortingEnabled);
        tableColumn.setMinWidth(WIDTH_SORTING_ENABLED);
        tableColumn.setMaxWidth(WIDTH_SORTING_ENABLED);
        sortingsTableColumnModel.addColumn(tableColumn);
        sortingsTableRowSorter.setSortable(SORTING_TABLE_COLUMN_SORTING_ENABLED, false);
        // sortings column column
        tableColumn = new TableColumn(SORTING_TABLE_COLUMN_COLUMN_NAME);
        tableColumn.setHeaderValue(stringColumnName);
        sortingsTableColumnModel.addColumn(tableColumn);
        sortingsTableRowSorter.setSortable(SORTING_TABLE_COLUMN_COLUMN_NAME, false);
        // sortings ascending column
        tableColumn = new TableColumn(SORTING_TABLE_COLUMN_SORTING_ASCENDINGLY, WIDTH_SORTING_ASCENDINGLY, checkBoxTableCellRenderer, checkBoxCellEditor);
        tableColumn.setHeaderValue(stringSortingAscendingly);
        tableColumn.setMinWidth(WIDTH_SORTING_ASCENDINGLY);
        tableColumn.setMaxWidth(WIDTH_SORTING_ASCENDINGLY);
        sortingsTableColumnModel.addColumn(tableColumn);
        sortingsTableRowSorter.setSortable(SORTING_TABLE_COLUMN_SORTING_ASCENDINGLY, false);
    }

    /**
     * Calling sort makes the sorter re-evaluate its row filter against the new text. For the
     * sequence and sortings tables the move buttons are recomputed too, because they are allowed
     * only while the filter is blank.
     */
    private void filter(DocumentEvent documentEvent) {
        Document document = documentEvent.getDocument();
        if (document == availableTextModel) {
            availableTableRowSorter.sort();
        } else if (document == sequenceTextModel) {
            sequenceTableRowSorter.sort();
            resetSequenceEnablements();
        } else if (document == sortingsTextModel) {
            sortingsTableRowSorter.sort();
            resetSortingsEnablements();
        }
    }

    /**
     * Shared row filter test: blank text keeps every row; otherwise the row is kept when the
     * trimmed, upper-cased text occurs in the item's field name or column name. For example, a
     * filter of " ame " becomes AME and keeps an item whose column name is Name. A transformed
     * item keeps its bound field name, so searching that name also shows it.
     */
    private boolean includeEntry(Document document, RowFilter.Entry entry) {
        String text;
        // If reading the document fails, the row is hidden and the error logged.
        try {
            text = document.getText(0, document.getLength());
        } catch (BadLocationException ex) {
            LOG.error("error getting text", ex);
            return false;
        }
        if (text == null || text.trim().length() == 0) {
            return true;
        }
        // an unknown column index returns the ConfigItem itself
        ConfigItem configItem = (ConfigItem) ((TableModel) entry.getModel()).getValueAt((Integer) entry.getIdentifier(), -1);
        // Both sides are upper-cased with the default locale, which makes the match
        // case-insensitive.
        String trimmedUpperText = text.trim().toUpperCase();
        return (configItem.getFieldName().toUpperCase().contains(trimmedUpperText)
                || configItem.getColumnName().toUpperCase().contains(trimmedUpperText));
    }

    private int getAvailableTableRowCount() {
        return availableList.size();
    }

    private int getAvailableTableColumnCount() {
        return AVAILABLE_TABLE_COLUMN_COUNT;
    }

    /**
     * A row index past either end, or a null entry, yields null; column 0 gives the column name,
     * and any other index, including the -1 used by includeEntry, gives the ConfigItem itself.
     */
    private Object getAvailableTableValueAt(int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= availableList.size() || availableList.get(rowIndex) == null) {
            return null;
        }
        if (AVAILABLE_TABLE_COLUMN_COLUMN_NAME == columnIndex) {
            return availableList.get(rowIndex).getColumnName();
        }
        return availableList.get(rowIndex);
    }

    private int getSequenceTableRowCount() {
        return sequenceList.size();
    }

    private int getSequenceTableColumnCount() {
        return SEQUENCE_TABLE_COLUMN_COUNT;
    }

    /**
     * Column 0 is the sorting checkbox read from the item, column 1 the column name, and any other
     * index returns the item itself.
     */
    private Object getSequenceTableValueAt(int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= sequenceList.size() || sequenceList.get(rowIndex) == null) {
            return null;
        }
        if (SEQUENCE_TABLE_COLUMN_COLUMN_NAME == columnIndex) {
            return sequenceList.get(rowIndex).getColumnName();
        }
        if (SEQUENCE_TABLE_COLUMN_SORTING_ENABLED == columnIndex) {
            return sequenceList.get(rowIndex).isSortingEnabled();
        }
        return sequenceList.get(rowIndex);
    }

    /**
     * Only the checkbox column is editable; the column name cell stays read-only.
     */
    private boolean isSequenceTableCellEditable(int rowIndex, int columnIndex) {
        return (columnIndex != SEQUENCE_TABLE_COLUMN_COLUMN_NAME);
    }

    /**
     * Keeps the sortings list in step with the checkbox: checking appends the item to the end of
     * the sortings list unless it is already there, unchecking removes it. Row indexes outside the
     * list are ignored.
     */
    private void setSequenceTableValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= sequenceList.size() || sequenceList.get(rowIndex) == null) {
            return;
        }
        if (SEQUENCE_TABLE_COLUMN_SORTING_ENABLED == columnIndex) {
            // The flag is stored before the list is touched, so the sortings table, which shows
            // the same object, reads the new value.
            sequenceList.get(rowIndex).setSortingEnabled(((Boolean) aValue).booleanValue());
            // The membership test keeps a column from entering the sortings list twice when its
            // box is checked again.
            if (((Boolean) aValue).booleanValue() && !sortingsList.contains(sequenceList.get(rowIndex))) {
                sortingsList.add(sequenceList.get(rowIndex));
                // fire these events only when the sortings list changed
                sortingsTableModel.fireTableDataChanged();
                sortingsRowNumberTableModel.fireTableDataChanged();
            } else if (!((Boolean) aValue).booleanValue() && sortingsList.contains(sequenceList.get(rowIndex))) {
                sortingsList.remove(sequenceList.get(rowIndex));
                // fire these events only when the sortings list changed
                sortingsTableModel.fireTableDataChanged();
                sortingsRowNumberTableModel.fireTableDataChanged();
            }
        }
    }

    private int getSortingTableRowCount() {
        return sortingsList.size();
    }

    private int getSortingTableColumnCount() {
        return SORTING_TABLE_COLUMN_COUNT;
    }

    /**
     * Columns are 0 sorting checkbox, 1 column name, 2 ascending checkbox; other indexes, such as
     * the -1 from includeEntry, return the item.
     */
    private Object getSortingTableValueAt(int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= sortingsList.size() || sortingsList.get(rowIndex) == null) {
            return null;
        }
        if (SORTING_TABLE_COLUMN_SORTING_ENABLED == columnIndex) {
            return sortingsList.get(rowIndex).isSortingEnabled();
        }
        if (SORTING_TABLE_COLUMN_COLUMN_NAME == columnIndex) {
            return sortingsList.get(rowIndex).getColumnName();
        }
        if (SORTING_TABLE_COLUMN_SORTING_ASCENDINGLY == columnIndex) {
            return sortingsList.get(rowIndex).isSortingAscendingly();
        }
        return sortingsList.get(rowIndex);
    }

    /**
     * Both checkbox columns are editable; only the column name is read-only.
     */
    private boolean isSortingTableCellEditable(int rowIndex, int columnIndex) {
        return (columnIndex != SORTING_TABLE_COLUMN_COLUMN_NAME);
    }

    /**
     * Unchecking sorting removes the row from the sortings list, while checking it here only sets
     * the flag; the ascending checkbox just updates the item.
     */
    private void setSortingTableValueAt(Object aValue, int rowIndex, int columnIndex) {
        if (rowIndex < 0 || rowIndex >= sortingsList.size() || sortingsList.get(rowIndex) == null) {
            return;
        }
        if (SORTING_TABLE_COLUMN_SORTING_ENABLED == columnIndex) {
            sortingsList.get(rowIndex).setSortingEnabled(((Boolean) aValue).booleanValue());
            // The item's flag is already false, so the sequence table's checkbox, which reads the
            // same object, shows the change when it next repaints.
            if (!((Boolean) aValue).booleanValue()) {
                // Removal is by position, so rowIndex must be a model index, which is what JTable
                // passes to setValueAt after converting from the view.
                sortingsList.remove(rowIndex);
                // fire these events only when the sortings list changed
                sortingsTableModel.fireTableDataChanged();
                sortingsRowNumberTableModel.fireTableDataChanged();
            }
        } else if (SORTING_TABLE_COLUMN_SORTING_ASCENDINGLY == columnIndex) {
            sortingsList.get(rowIndex).setSortingAscendingly(((Boolean) aValue).booleanValue());
        }
    }

    /**
     * Returns the selected indexes in ascending order, or an empty array when nothing is selected.
     * Only the span between the min and max selection is scanned; e.g. a selection of rows 2 and 5
     * checks 2 through 5 and returns [2, 5]. The indexes are view indexes of the table using this
     * selection model.
     */
    private Integer[] getSelectedIndexes(ListSelectionModel listSelectionModel) {
        int minSelectionIndex = listSelectionModel.getMinSelectionIndex();
        if (minSelectionIndex < 0) {
            return new Integer[]{};
        }
        int maxSelectionIndex = listSelectionModel.getMaxSelectionIndex();
        // A single selected row skips the scan.
        if (maxSelectionIndex == minSelectionIndex) {
            return new Integer[]{minSelectionIndex};
        }
        List<Integer> indexes = new ArrayList<Integer>();
        for (int i = minSelectionIndex; i <= maxSelectionIndex; i++) {
            if (listSelectionModel.isSelectedIndex(i)) {
                indexes.add(i);
            }
        }
        Integer[] selectedIndexes = indexes.toArray(new Integer[]{});
        indexes.clear();
        return selectedIndexes;
    }

    /**
     * Up, down, top and bottom need a selection and a blank filter, because the move methods use
     * view indexes as list indexes, which match only while no row is hidden. Deselect needs only a
     * selection, since doSelect converts view indexes to model indexes.
     */
    private void resetSequenceEnablements() {
        String text;
        try {
            text = sequenceTextModel.getText(0, sequenceTextModel.getLength());
        } catch (BadLocationException ex) {
            LOG.error("error getting text", ex);
            return;
        }
        // Whitespace-only filter text counts as blank, matching the rule in includeEntry.
        boolean filterClean = (text == null || text.trim().length() == 0);
        sequenceUpAction.setEnabled(sequenceListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sequenceDownAction.setEnabled(sequenceListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sequenceTopAction.setEnabled(sequenceListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sequenceBottomAction.setEnabled(sequenceListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        deselectAction.setEnabled(sequenceListSelectionModel.getMinSelectionIndex() >= 0);
    }

    /**
     * Applies the same rule as the sequence buttons to the sortings table and its filter.
     */
    private void resetSortingsEnablements() {
        String text;
        try {
            text = sortingsTextModel.getText(0, sortingsTextModel.getLength());
        } catch (BadLocationException ex) {
            LOG.error("error getting text", ex);
            return;
        }
        boolean filterClean = (text == null || text.trim().length() == 0);
        sortingUpAction.setEnabled(sortingsListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sortingDownAction.setEnabled(sortingsListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sortingTopAction.setEnabled(sortingsListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
        sortingBottomAction.setEnabled(sortingsListSelectionModel.getMinSelectionIndex() >= 0 && filterClean);
    }

    /**
     * Removing the text, when there is any, fires the document listener, which routes through
     * filter and shows every row again.
     */
    private void doClearFilter(Document document) {
        try {
            document.remove(0, document.getLength());
        } catch (BadLocationException ex) {
            LOG.error("error clearing filter", ex);
        }
    }

    /**
     * Discards unapplied edits by rebuilding the lists from the stored config, then notifies all
     * six table models, main and row-number, since cleanup and the rebuild fire nothing
     * themselves.
     */
    private void doRevert() {
        // populate config items
        buildConfigItems();
        // fire table data changed
        availableTableModel.fireTableDataChanged();
        availableRowNumberTableModel.fireTableDataChanged();
        sequenceTableModel.fireTableDataChanged();
        sequenceRowNumberTableModel.fireTableDataChanged();
        sortingsTableModel.fireTableDataChanged();
        sortingsRowNumberTableModel.fireTableDataChanged();
    }

    /**
     * Moves items between the available and sequence lists: select moves available to sequence,
     * deselect moves them back. With all, a yes/no confirmation comes first and every row visible
     * through the current filter is moved; otherwise only the selected rows move. The from and to
     * variables pick the list, sorter, filter, selection and table models for the chosen
     * direction.
     */
    private void doSelect(boolean select, boolean all) {
        if (all && JOptionPane.showConfirmDialog(null, select ? "Are you sure to select all the columns?" : "Are you sure to deselect all the columns?",
                select ? (String) selectAllAction.getValue(Action.NAME) : (String) deselectAllAction.getValue(Action.NAME),
                JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE) != JOptionPane.YES_OPTION) {
            return;
        }
        ListSelectionModel fromListSelectionModel = select ? availableListSelectionModel : sequenceListSelectionModel;
        ListSelectionModel toListSelectionModel = select ? sequenceListSelectionModel : availableListSelectionModel;
        List<ConfigItem> fromConfigItems = select ? availableList : sequenceList;
        List<ConfigItem> toConfigItems = select ? sequenceList : availableList;
        TableRowSorter fromRowSorter = select ? availableTableRowSorter : sequenceTableRowSorter;
        TableRowSorter toRowSorter = select ? sequenceTableRowSorter : availableTableRowSorter;
        RowFilter fromRowFilter = select ? availableTableRowFilter : sequenceTableRowFilter;
        RowFilter toRowFilter = select ? sequenceTableRowFilter : availableTableRowFilter;
        AbstractTableModel fromTableModel = select ? availableTableModel : sequenceTableModel;
        AbstractTableModel fromRowNumberTableModel = select ? availableRowNumberTableModel : sequenceRowNumberTableModel;
        AbstractTableModel toTableModel = select ? sequenceTableModel : availableTableModel;
        AbstractTableModel toRowNumberTableModel = select ? sequenceRowNumberTableModel : availableRowNumberTableModel;
        Integer[] selectedIndexes;
        if (all) {
            List<Integer> viewIndexes = new ArrayList<Integer>();
            // Walks the model rows and keeps those the filter shows; convertRowIndexToView returns
            // -1 for hidden rows, so filtered-out items stay where they are.
            for (int i = 0; i < fromConfigItems.size(); i++) {
                int viewIndex = fromRowSorter.convertRowIndexToView(i);
                if (viewIndex >= 0) {
                    viewIndexes.add(viewIndex);
                }
            }
            selectedIndexes = viewIndexes.toArray(new Integer[]{});
            viewIndexes.clear();
        } else {
            selectedIndexes = getSelectedIndexes(fromListSelectionModel);
        }
        // With nothing selected or nothing visible, every list stays unchanged.
        if (selectedIndexes.length == 0) {
            return;
        }
        // move the selected items to the other list
        List<ConfigItem> collected = new ArrayList<ConfigItem>();
        for (int selectedIndex : selectedIndexes) {
            // All items are collected before any removal, so view-to-model conversion runs against
            // the unchanged list and sorter.
            collected.add(fromConfigItems.get(fromRowSorter.convertRowIndexToModel(selectedIndex)));
        }
        fromConfigItems.removeAll(collected);
        // Items moved to the sequence are appended at its end in selection order; items returned
        // to the available list are re-sorted by column name next.
        toConfigItems.addAll(collected);
        if (toConfigItems == availableList) {
            Collections.sort(toConfigItems, this);
        }
        // cause potential exception in removing rows, set and reset filter
        fromRowSorter.setRowFilter(null);
        toRowSorter.setRowFilter(null);
        // table data changed
        fromTableModel.fireTableDataChanged();
        // Row-number models share their main table's row count, so they are notified together with
        // it.
        fromRowNumberTableModel.fireTableDataChanged();
        toTableModel.fireTableDataChanged();
        toRowNumberTableModel.fireTableDataChanged();
        // cause potential exception in removing rows, set and reset filter
        fromRowSorter.setRowFilter(fromRowFilter);
        toRowSorter.setRowFilter(toRowFilter);
        // reselect the transferred items
        toListSelectionModel.clearSelection();
        // Each moved item is found in the target list by indexOf and selected at its view
        // position, so the moved rows stay highlighted in the target table.
        for (ConfigItem configItem : collected) {
            int index = toRowSorter.convertRowIndexToView(toConfigItems.indexOf(configItem));
            toListSelectionModel.addSelectionInterval(index, index);
        }
        // The target table's buttons are recomputed for its new selection.
        if (toConfigItems == availableList) {
            selectAction.setEnabled(availableListSelectionModel.getMinSelectionIndex() >= 0);
        } else {
            resetSequenceEnablements();
        }
        // force dereference
        collected.clear();
    }

    /**
     * Moves the selected rows one step up or down as a block, keeping the gaps between them, then
     * reselects them and scrolls so the destination row is visible. Nothing happens if nothing is
     * selected, or if the block already touches the edge it moves toward. Selection indexes are
     * used directly as list indexes, which the enablement rule keeps valid by allowing moves only
     * with a blank filter.
     */
    private void doNext(List<ConfigItem> configItems, ListSelectionModel listSelectionModel,
            AbstractTableModel abstractTableModel, BoundedRangeModel boundedRangeModel, boolean downward) {
        Integer[] selectedIndexes = getSelectedIndexes(listSelectionModel);
        if (selectedIndexes.length == 0) {
            return;
        }
        int minSelectionIndex = selectedIndexes[0];
        int maxSelectionIndex = selectedIndexes[selectedIndexes.length - 1];
        // rangeIndex is the row the edge of the block moves into; e.g. moving rows 1 and 3 down in
        // a list of 5 gives 4, which is valid, while moving row 4 down gives 5, out of range.
        int rangeIndex = (downward ? (maxSelectionIndex + 1) : (minSelectionIndex - 1));
        if (rangeIndex < 0 || rangeIndex >= configItems.size()) {
            return;
        }
        // table reordered
        listSelectionModel.clearSelection();
        if (downward) {
            // Moving down swaps from the bottom selected row upward, so each item steps over its
            // unselected neighbour; e.g. list a b c d with b and c selected: swapping 2 and 3
            // gives a b d c, then 1 and 2 gives a d b c.
            for (int i = selectedIndexes.length - 1; i >= 0; i--) {
                Collections.swap(configItems, selectedIndexes[i], selectedIndexes[i] + 1);
            }
        } else {
            // Moving up mirrors this, swapping from the top selected row downward.
            for (int i = 0; i <= selectedIndexes.length - 1; i++) {
                Collections.swap(configItems, selectedIndexes[i], selectedIndexes[i] - 1);
            }
        }
        abstractTableModel.fireTableDataChanged();
        // reselected
        for (int selectedIndex : selectedIndexes) {
            // Every selected row moved exactly one place, so the new selection is each old index
            // plus or minus one.
            int index = selectedIndex + (downward ? 1 : -1);
            listSelectionModel.addSelectionInterval(index, index);
        }
        resetSequenceEnablements();
        // ignore impact of view changes in table sorting
        // set to least effective position
        int step = (boundedRangeModel.getMaximum() - boundedRangeModel.getMinimum()) / configItems.size();
        int position = step * rangeIndex;
        if (position < boundedRangeModel.getValue()) {
            boundedRangeModel.setValue(position);
        } else if ((position + step) > (boundedRangeModel.getValue() + boundedRangeModel.getExtent())) {
            boundedRangeModel.setValue(position + step - boundedRangeModel.getExtent());
        }
    }

    /**
     * Moves the selected rows to the top or bottom while keeping the gaps between them, reselects
     * them at their new places, and scrolls the range model fully up or down; the default range
     * model clamps Integer.MAX_VALUE to its largest allowed value. If the block already touches
     * that edge, only the scroll happens.
     */
    private void doHead(List<ConfigItem> configItems, ListSelectionModel listSelectionModel,
            AbstractTableModel abstractTableModel, BoundedRangeModel boundedRangeModel, boolean topward) {
        Integer[] selectedIndexes = getSelectedIndexes(listSelectionModel);
        if (selectedIndexes.length == 0) {
            return;
        }
        int minSelectionIndex = selectedIndexes[0];
        int maxSelectionIndex = selectedIndexes[selectedIndexes.length - 1];
        if (topward && minSelectionIndex != 0) {
            for (int i = 0; i <= selectedIndexes.length - 1; i++) {
                // Each selected row, top first, is bubbled up by the offset of the first selected
                // row through adjacent swaps; e.g. list a b c d e with rows 2 and 4 selected has
                // offset 2, giving c a e b d, so the selected items sit at 0 and 2.
                for (int j = 0; j < minSelectionIndex; j++) {
                    Collections.swap(configItems, selectedIndexes[i] - j, selectedIndexes[i] - j - 1);
                }
            }
            abstractTableModel.fireTableDataChanged();
            int gap = minSelectionIndex;
            listSelectionModel.clearSelection();
            for (int i = 0; i <= selectedIndexes.length - 1; i++) {
                listSelectionModel.addSelectionInterval(selectedIndexes[i] - gap, selectedIndexes[i] - gap);
            }
        } else if (!topward && maxSelectionIndex != configItems.size() - 1) {
            for (int i = selectedIndexes.length - 1; i >= 0; i--) {
                // Bottom mirrors top: rows are handled bottom first, and each moves down by the
                // distance from the last selected row to the end; e.g. 6 rows with 1 and 3
                // selected move both by 2, to 3 and 5.
                for (int j = 0; j < configItems.size() - maxSelectionIndex - 1; j++) {
                    Collections.swap(configItems, selectedIndexes[i] + j, selectedIndexes[i] + j + 1);
                }
            }
            abstractTableModel.fireTableDataChanged();
            // The same offset is applied to every old index to restore the selection.
            int gap = configItems.size() - 1 - maxSelectionIndex;
            listSelectionModel.clearSelection();
            for (int i = 0; i <= selectedIndexes.length - 1; i++) {
                listSelectionModel.addSelectionInterval(selectedIndexes[i] + gap, selectedIndexes[i] + gap);
            }
        }
        // ignore impact of view changes in table sorting
        // scroll to the top or bottom
        boundedRangeModel.setValue(topward ? 0 : Integer.MAX_VALUE);
    }

    // static fields
    private static final Log LOG = LogFactory.getLog(ColumnConfigPM.class);
    // skip this field
    private static final String SKIPPING_PROPERTY = "class";
    /**
     * Header shown by all three row-number models.
     */
    private static final String ROW_NUMBER_COLUMN_NAME = "#";
    // available table
    private static final int AVAILABLE_TABLE_COLUMN_COUNT = 1;
    /**
     * Column indexes serve both as TableColumn model indexes in setupColumns and as the values
     * checked in the value getters; each count must cover every index in use.
     */
    private static final int AVAILABLE_TABLE_COLUMN_COLUMN_NAME = 0;
    // sequence table
    private static final int SEQUENCE_TABLE_COLUMN_COUNT = 2;
    private static final int SEQUENCE_TABLE_COLUMN_SORTING_ENABLED = 0;
    private static final int SEQUENCE_TABLE_COLUMN_COLUMN_NAME = 1;
    //  sorting table
    private static final int SORTING_TABLE_COLUMN_COUNT = 3;
    private static final int SORTING_TABLE_COLUMN_SORTING_ENABLED = 0;
    private static final int SORTING_TABLE_COLUMN_COLUMN_NAME = 1;
    private static final int SORTING_TABLE_COLUMN_SORTING_ASCENDINGLY = 2;
    /**
     * Fixed pixel widths of the checkbox columns.
     */
    private static final int WIDTH_SORTING_ENABLED = 50;
    private static final int WIDTH_SORTING_ASCENDINGLY = 70;
    // private fields
    private final List<ConfigItem> availableList = new ArrayList<ConfigItem>();
    /**
     * Each item built by buildConfigItems is placed in either the available or the sequence list.
     * The sortings list holds the same objects, so a flag changed through one table is seen by the
     * others, and it can also hold items that are back in the available list.
     */
    private final List<ConfigItem> sequenceList = new ArrayList<ConfigItem>();
    private final List<ConfigItem> sortingsList = new ArrayList<ConfigItem>();
    /**
     * Table models are anonymous classes that delegate to the private getters and setters and read
     * the lists live, so every list change must be followed by fireTableDataChanged.
     */
    private final AbstractTableModel availableTableModel;
    private final TableRowSorter availableTableRowSorter;
    private final RowFilter availableTableRowFilter;
    private final AbstractTableModel availableRowNumberTableModel;
    private final TableColumnModel availableTableColumnModel = new DefaultTableColumnModel();
    private final ListSelectionModel availableListSelectionModel = new DefaultListSelectionModel();
    private final AbstractTableModel sequenceTableModel;
    private final TableRowSorter sequenceTableRowSorter;
    private final RowFilter sequenceTableRowFilter;
    private final AbstractTableModel sequenceRowNumberTableModel;
    private final TableColumnModel sequenceTableColumnModel = new DefaultTableColumnModel();
    private final ListSelectionModel sequenceListSelectionModel = new DefaultListSelectionModel();
    /**
     * Scroll models for the sequence and sortings tables, moved by the reorder actions; the
     * available table has none because it is never reordered.
     */
    private final BoundedRangeModel sequenceBoundedRangeModel = new DefaultBoundedRangeModel();
    private final AbstractTableModel sortingsTableModel;
    private final TableRowSorter sortingsTableRowSorter;
    private final RowFilter sortingsTableRowFilter;
    private final AbstractTableModel sortingsRowNumberTableModel;
    private final TableColumnModel sortingsTableColumnModel = new DefaultTableColumnModel();
    private final ListSelectionModel sortingsListSelectionModel = new DefaultListSelectionModel();
    private final BoundedRangeModel sortingsBoundedRangeModel = new DefaultBoundedRangeModel();
    /**
     * Filter texts; each is read by its table's row filter whenever that table is re-sorted.
     */
    private final Document availableTextModel = new PlainDocument();
    private final Document sequenceTextModel = new PlainDocument();
    private final Document sortingsTextModel = new PlainDocument();
    /**
     * The block, config and block table passed to the constructor; the config is read on build and
     * revert, while changes go out only through clientBlockTablePM.
     */
    private final Block clientBlock;
    private final Properties clientConfig;
    private final BlockTablePM clientBlockTablePM;
    private final Action clearAvailableFilterAction;
    private final Action clearSequenceFilterAction;
    private final Action clearSortingsFilterAction;
    private final Action revertAction;
    private final Action selectAction;
    private final Action deselectAction;
    private final Action selectAllAction;
    private final Action deselectAllAction;
    private final Action sequenceUpAction;
    private final Action sequenceDownAction;
    private final Action sequenceTopAction;
    private final Action sequenceBottomAction;
    private final Action sortingUpAction;
    private final Action sortingDownAction;
    private final Action sortingTopAction;
    private final Action sortingBottomAction;
    /**
     * Default-locale collator used by compare.
     */
    private final Collator collator = Collator.getInstance();
    // localized strings
    private final String stringColumnName;
    private final String stringSortingEnabled;
    private final String stringSortingAscendingly;

    /**
     * Creates every model and action first and calls postInit last. The models are anonymous
     * classes so they can reach this instance's lists and private helpers. The localized strings
     * must be assigned before postInit because setupColumns uses them as column headers.
     */
    public ColumnConfigPM(final Block block, final Properties config, final BlockTablePM blockTablePM) {
        this.clientBlock = block;
        this.clientConfig = config;
        this.clientBlockTablePM = blockTablePM;
        this.availableTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getAvailableTableRowCount();
            }

            public int getColumnCount() {
                return getAvailableTableColumnCount();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return getAvailableTableValueAt(rowIndex, columnIndex);
            }
        };
        // Each sorter wraps its own table model; its row filter is attached in postInit.
        this.availableTableRowSorter = new TableRowSorter(availableTableModel);
        this.availableTableRowFilter = new RowFilter() {

            public boolean include(Entry entry) {
                return includeEntry(availableTextModel, entry);
            }
        };
        // Row-number model: one column headed by ROW_NUMBER_COLUMN_NAME, showing the 1-based
        // position, e.g. row index 0 shows 1; it counts every list row, hidden or not.
        this.availableRowNumberTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getAvailableTableRowCount();
            }

            public int getColumnCount() {
                return 1;
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        this.sequenceTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getSequenceTableRowCount();
            }

            public int getColumnCount() {
                return getSequenceTableColumnCount();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return getSequenceTableValueAt(rowIndex, columnIndex);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return isSequenceTableCellEditable(rowIndex, columnIndex);
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                setSequenceTableValueAt(aValue, rowIndex, columnIndex);
            }
        };
        this.sequenceTableRowSorter = new TableRowSorter(sequenceTableModel);
        this.sequenceTableRowFilter = new RowFilter() {

            public boolean include(Entry entry) {
                return includeEntry(sequenceTextModel, entry);
            }
        };
        this.sequenceRowNumberTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getSequenceTableRowCount();
            }

            public int getColumnCount() {
                return 1;
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        this.sortingsTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getSortingTableRowCount();
            }

            public int getColumnCount() {
                return getSortingTableColumnCount();
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return getSortingTableValueAt(rowIndex, columnIndex);
            }

            @Override
            public boolean isCellEditable(int rowIndex, int columnIndex) {
                return isSortingTableCellEditable(rowIndex, columnIndex);
            }

            @Override
            public void setValueAt(Object aValue, int rowIndex, int columnIndex) {
                setSortingTableValueAt(aValue, rowIndex, columnIndex);
            }
        };
        this.sortingsTableRowSorter = new TableRowSorter(sortingsTableModel);
        this.sortingsTableRowFilter = new RowFilter() {

            public boolean include(Entry entry) {
                return includeEntry(sortingsTextModel, entry);
            }
        };
        this.sortingsRowNumberTableModel = new AbstractTableModel() {

            public int getRowCount() {
                return getSortingTableRowCount();
            }

            public int getColumnCount() {
                return 1;
            }

            public Object getValueAt(int rowIndex, int columnIndex) {
                return rowIndex + 1;
            }

            @Override
            public String getColumnName(int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        // Clear-filter actions empty their document, which triggers re-filtering through the
        // shared document listener.
        this.clearAvailableFilterAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif"))) {

            public void actionPerformed(ActionEvent e) {
                doClearFilter(availableTextModel);
            }
        };
        this.clearSequenceFilterAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif"))) {

            public void actionPerformed(ActionEvent e) {
                doClearFilter(sequenceTextModel);
            }
        };
        this.clearSortingsFilterAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif"))) {

            public void actionPerformed(ActionEvent e) {
                doClearFilter(sortingsTextModel);
            }
        };
        // Action names come from bundle keys; icon-only actions pass a null name.
        this.revertAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_REVERT")) {

            public void actionPerformed(ActionEvent e) {
                doRevert();
            }
        };
        // Select and deselect move the current selection; the all variants move every visible row
        // after confirmation.
        this.selectAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/select16.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelect(true, false);
            }
        };
        this.deselectAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselect16.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelect(false, false);
            }
        };
        this.selectAllAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_SELECT_ALL"), new ImageIcon(getClass().getResource("/com/bririren/framework/resource/selectall16.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelect(true, true);
            }
        };
        this.deselectAllAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_DESELECT_ALL"), new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselectall16.png"))) {

            public void actionPerformed(ActionEvent e) {
                doSelect(false, true);
            }
        };
        // Sequence and sortings move actions share doNext and doHead and differ only in the list,
        // selection, table and scroll models passed; the boolean gives the direction.
        this.sequenceUpAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/up16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doNext(sequenceList, sequenceListSelectionModel,
                        sequenceTableModel, sequenceBoundedRangeModel, false);
            }
        };
        this.sequenceDownAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/down16_5.png"))) {

            public void actionPerformed(ActionEvent e) {
                doNext(sequenceList, sequenceListSelectionModel,
                        sequenceTableModel, sequenceBoundedRangeModel, true);
            }
        };
        this.sequenceTopAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/top16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doHead(sequenceList, sequenceListSelectionModel,
                        sequenceTableModel, sequenceBoundedRangeModel, true);
            }
        };
        this.sequenceBottomAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bottom16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doHead(sequenceList, sequenceListSelectionModel,
                        sequenceTableModel, sequenceBoundedRangeModel, false);
            }
        };
        this.sortingUpAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/up16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doNext(sortingsList, sortingsListSelectionModel,
                        sortingsTableModel, sortingsBoundedRangeModel, false);
            }
        };
        this.sortingDownAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/down16_5.png"))) {

            public void actionPerformed(ActionEvent e) {
                doNext(sortingsList, sortingsListSelectionModel,
                        sortingsTableModel, sortingsBoundedRangeModel, true);
            }
        };
        this.sortingTopAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/top16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doHead(sortingsList, sortingsListSelectionModel,
                        sortingsTableModel, sortingsBoundedRangeModel, true);
            }
        };
        this.sortingBottomAction = new AbstractAction(null, new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bottom16_2.png"))) {

            public void actionPerformed(ActionEvent e) {
                doHead(sortingsList, sortingsListSelectionModel,
                        sortingsTableModel, sortingsBoundedRangeModel, false);
            }
        };
        // localized strings
        this.stringSortingEnabled = BundleGetter.getBundle().getString("STRING_SORTING");
        this.stringColumnName = BundleGetter.getBundle().getString("STRING_COLUMN_NAME");
        this.stringSortingAscendingly = BundleGetter.getBundle().getString("STRING_ASCENDING");
        // Runs after every final field is assigned, since postInit touches the models, actions and
        // strings.
        postInit();
    }

    /**
     * The getters hand out the live model and action instances for binding to views, so a bound
     * view receives every event fired by the methods above.
     */
    public ListSelectionModel getAvailableListSelectionModel() {
        return availableListSelectionModel;
    }

    public AbstractTableModel getAvailableRowNumberTableModel() {
        return availableRowNumberTableModel;
    }

    public TableColumnModel getAvailableTableColumnModel() {
        return availableTableColumnModel;
    }

    public AbstractTableModel getAvailableTableModel() {
        return availableTableModel;
    }

    public AbstractTableModel getSequenceTableModel() {
        return sequenceTableModel;
    }

    public AbstractTableModel getSequenceRowNumberTableModel() {
        return sequenceRowNumberTableModel;
    }

    public TableColumnModel getSequenceTableColumnModel() {
        return sequenceTableColumnModel;
    }

    public ListSelectionModel getSequenceListSelectionModel() {
        return sequenceListSelectionModel;
    }

    public BoundedRangeModel getSequenceBoundedRangeModel() {
        return sequenceBoundedRangeModel;
    }

    public AbstractTableModel getSortingsRowNumberTableModel() {
        return sortingsRowNumberTableModel;
    }

    public TableColumnModel getSortingsTableColumnModel() {
        return sortingsTableColumnModel;
    }

    public AbstractTableModel getSortingsTableModel() {
        return sortingsTableModel;
    }

    public ListSelectionModel getSortingsListSelectionModel() {
        return sortingsListSelectionModel;
    }

    public BoundedRangeModel getSortingsBoundedRangeModel() {
        return sortingsBoundedRangeModel;
    }

    public Document getAvailableTextModel() {
        return availableTextModel;
    }

    public Document getSequenceTextModel() {
        return sequenceTextModel;
    }

    public Document getSortingsTextModel() {
        return sortingsTextModel;
    }

    public Action getRevertAction() {
        return revertAction;
    }

    public Action getClearAvailableFilterAction() {
        return clearAvailableFilterAction;
    }

    public Action getClearSequenceFilterAction() {
        return clearSequenceFilterAction;
    }

    public Action getClearSortingsFilterAction() {
        return clearSortingsFilterAction;
    }

    public Action getSequenceBottomAction() {
        return sequenceBottomAction;
    }

    public Action getSequenceDownAction() {
        return sequenceDownAction;
    }

    public Action getSequenceTopAction() {
        return sequenceTopAction;
    }

    public Action getSequenceUpAction() {
        return sequenceUpAction;
    }

    public Action getSortingBottomAction() {
        return sortingBottomAction;
    }

    public Action getSortingDownAction() {
        return sortingDownAction;
    }

    public Action getSortingTopAction() {
        return sortingTopAction;
    }

    public Action getSortingUpAction() {
        return sortingUpAction;
    }

    public Action getDeselectAction() {
        return deselectAction;
    }

    public Action getDeselectAllAction() {
        return deselectAllAction;
    }

    public Action getSelectAction() {
        return selectAction;
    }

    public Action getSelectAllAction() {
        return selectAllAction;
    }

    public TableRowSorter getAvailableTableRowSorter() {
        return availableTableRowSorter;
    }

    public TableRowSorter getSequenceTableRowSorter() {
        return sequenceTableRowSorter;
    }

    public TableRowSorter getSortingsTableRowSorter() {
        return sortingsTableRowSorter;
    }
}
