/*
 * Shows a TableModel in a JTable inside a scroll pane, with a second one-column JTable in the row
 * header that numbers the rows. The constructor builds the components and installs the given or a
 * default column model, selection model and optional row sorter. It then creates the row-number
 * model, which reads its row count straight from the data model. Both tables share one selection
 * model, and one sorter when given, so selecting or sorting shows in both. Data-model events reach
 * the row-number table through tableChanged, and every part is made transparent so the gradient
 * painted by View shows behind it.
 */
package com.bririren.framework;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.BorderFactory;
import javax.swing.DefaultListSelectionModel;
import javax.swing.GroupLayout;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.RowSorter;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@SuppressWarnings("serial")
class TableView extends View implements TableModelListener {

    private static final Log LOG = LogFactory.getLog(TableView.class);

    private static final String ROW_NUMBER_COLUMN_NAME = "#";

    private static final int ROW_HEIGHT = 18;
    private static final Dimension INTERCELL_SPACE = new Dimension(1, 1);
    private static final int ROW_NUMBER_COLUMN_WIDTH = 40;
    /**
     * Fixed in the constructor; tableColumnModel is either the caller's or the one JTable built
     * from tableModel.
     */
    private final TableModel tableModel;
    private final TableColumnModel tableColumnModel;
    private final ListSelectionModel selectionModel;
    private final AbstractTableModel rowNumberTableModel;
    private final JTable rowNumberTable = new JTable();

    /**
     * Releases nothing; the listener added in postInit stays registered on tableModel.
     */
    @Override
    public void cleanup() {
        // do nothing
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        // Forwards only events from the data model, so the row-number table repaints and recounts
        // rows whenever the data changes. With a shared sorter the data table alone tells the
        // sorter of the change, and the sorter's event updates the row-number table.
        if (e.getSource() == tableModel && rowNumberTable.getRowSorter() == null) {
            rowNumberTableModel.fireTableChanged(e);
        }
    }

    public TableView(TableModel tableModel,
        TableColumnModel tableColumnModel,
        ListSelectionModel selectionModel,
        RowSorter rowSorter) {

        // Must run first, because it creates table and scrollPane, which every later step uses.
        initComponents();

        this.tableModel = tableModel;
        // With no column model given, auto-creation stays on, so setModel builds columns from
        // tableModel and that generated model is kept. Otherwise auto-creation is turned off
        // before setModel, so no columns are built from the model and the caller's column model is
        // installed instead.
        if (tableColumnModel == null) {
            customizeTable(true);
            table.setModel(this.tableModel);
            this.tableColumnModel = table.getColumnModel();
        } else {
            customizeTable(false);
            table.setModel(this.tableModel);
            this.tableColumnModel = tableColumnModel;
            table.setColumnModel(this.tableColumnModel);
        }

        // With none given, a new model that allows one selected row at a time is used.
        if (selectionModel == null) {
            this.selectionModel = new DefaultListSelectionModel();
            this.selectionModel.setSelectionMode(
                ListSelectionModel.SINGLE_SELECTION);
        } else {
            this.selectionModel = selectionModel;
        }
        table.setSelectionModel(this.selectionModel);

        // The same sorter goes to both tables, so a sort repaints both. JTable maps each
        // row-number row through the sorter, so the number shown is the row's position in the data
        // model plus one.
        if (rowSorter != null) {
            table.setRowSorter(rowSorter);
            rowNumberTable.setRowSorter(rowSorter);
        }

        // Row count comes from tableModel on every call, so the numbers follow the data without a
        // copy. Cell values are rowIndex + 1 as text, so model row 0 shows "1".
        rowNumberTableModel = new AbstractTableModel() {

            @Override
            public int getRowCount() {
                return tableModel.getRowCount();
            }

            @Override
            public int getColumnCount() {
                return 1;
            }

            @Override
            public Object getValueAt(int rowIndex, int columnIndex) {
                return Integer.toString(rowIndex + 1);
            }

            @Override
            public String getColumnName(int column) {
                return ROW_NUMBER_COLUMN_NAME;
            }
        };
        customizeRowNumberTable();
        rowNumberTable.setModel(rowNumberTableModel);
        rowNumberTable.setSelectionModel(this.selectionModel);

        postInit();
    }

    /**
     * The listener is registered only after rowNumberTableModel is assigned, because tableChanged
     * forwards events to it.
     */
    private void postInit() {
        customizeScrollPane();
        tableModel.addTableModelListener(this);
        setOpaque(false);
    }

    /**
     * Called before setModel so that the auto-create flag is in force when the model is set.
     */
    private void customizeTable(boolean autoCreateColumnsFromModel) {
        table.setDefaultRenderer(Object.class,
            new TableViewTableCellRenderer());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(ROW_HEIGHT);
        table.setIntercellSpacing(INTERCELL_SPACE);
        table.setOpaque(false);
        table.setAutoCreateRowSorter(false);
        table.setAutoCreateColumnsFromModel(autoCreateColumnsFromModel);

        if (super.shouldUseBoldFont()) {
            table.getTableHeader().setFont(table.getTableHeader().getFont().
                deriveFont(Font.BOLD));
        }
    }

    private void customizeRowNumberTable() {
        rowNumberTable.setDefaultRenderer(Object.class,
            new RowNumberTableCellRenderer());

        rowNumberTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        rowNumberTable.setRowHeight(ROW_HEIGHT);
        rowNumberTable.setIntercellSpacing(INTERCELL_SPACE);
        rowNumberTable.setOpaque(false);
        rowNumberTable.setAutoCreateRowSorter(false);

        if (super.shouldUseBoldFont()) {
            rowNumberTable.getTableHeader().setFont(rowNumberTable.getTableHeader().
                getFont().deriveFont(Font.BOLD));
        }
    }

    /**
     * The viewport's preferred, minimum and maximum widths are all set to ROW_NUMBER_COLUMN_WIDTH
     * while their heights are kept, which pins the row header at 40 pixels. A row header shows
     * only the table body, so the row-number table's header, holding "#", goes in the upper-left
     * corner to line up with the data table's header.
     */
    private void customizeScrollPane() {
        JViewport rowNumberTableViewport = new JViewport();
        rowNumberTableViewport.setPreferredSize(new Dimension(
            ROW_NUMBER_COLUMN_WIDTH,
            rowNumberTableViewport.getPreferredSize().height));
        rowNumberTableViewport.setMinimumSize(new Dimension(
            ROW_NUMBER_COLUMN_WIDTH,
            rowNumberTableViewport.getMinimumSize().height));
        rowNumberTableViewport.setMaximumSize(new Dimension(
            ROW_NUMBER_COLUMN_WIDTH,
            rowNumberTableViewport.getMaximumSize().height));
        rowNumberTableViewport.setOpaque(false);
        rowNumberTableViewport.setView(rowNumberTable);
        scrollPane.setRowHeader(rowNumberTableViewport);

        scrollPane.getViewport().setOpaque(false);
        scrollPane.setOpaque(false);

        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER,
            rowNumberTable.getTableHeader());
    }

    /**
     * The vertical group gives the scroll pane a preferred height of 200 and a maximum of
     * Short.MAX_VALUE, so it stretches with the panel; horizontally it takes the default sizes.
     */
    private void initComponents() {

        scrollPane = new JScrollPane();
        table = new JTable();

        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setOpaque(false);

        table.setOpaque(false);
        scrollPane.setViewportView(table);

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(scrollPane));
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING).
            addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 200,
                Short.MAX_VALUE));
    }
    private JScrollPane scrollPane;
    private JTable table;
}
