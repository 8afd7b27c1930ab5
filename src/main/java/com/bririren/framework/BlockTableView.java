/*
 * Shows a Block's rows in a JTable inside a scroll pane whose row header is a second one-column
 * table sharing the main table's selection model. initComponents creates the widgets and postInit
 * then connects them to the presentation model's two table models, the renderers and the editor.
 * Columns are never created automatically: setupColumns builds one TableColumn per model column,
 * titled from the config, and tableChanged calls it again on each structure change. The corner
 * button opens a modal column-config dialog whose presentation model writes back to this grid's
 * model. cleanup detaches the view and its presentation model.
 */
package com.bririren.framework;

import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * The block grid: a table of the block's rows, edited through BlockTableViewEditor, coloured by
 * change state, with a numbered row header. The "#" button in the corner opens the column-config
 * dialog. Columns may be dragged: the renderer and editor read each cell's field by its model
 * column.
 */
class BlockTableView extends View implements TableModelListener {

    /**
     * Leaves a one-pixel gap between cells in both directions.
     */
    static final Dimension INTERCELL_SPACE = new Dimension(1, 1);
    private static final int ROW_HEIGHT = 18;
    /**
     * Fixed width of the row header, which the corner button shares.
     */
    private static final int ROW_NUMBER_COLUMN_WIDTH = 40;
    private static final String COLUMN_CONFIG_TITLE = "Columns";
    private final BlockTablePM blockTablePM;

    BlockTableView(BlockTablePM blockTablePM) {
        this.blockTablePM = blockTablePM;
        // Widgets must exist before postInit configures them.
        initComponents();
        postInit();
    }

    @Override
    public void cleanup() {
        // Once detached, structure changes no longer rebuild this table's columns.
        blockTablePM.getTableModel().removeTableModelListener(this);
        blockTablePM.cleanup();
    }

    /**
     * Rebuilds the columns when the model's columns change.
     */
    @Override
    public void tableChanged(TableModelEvent e) {
        // Only structure changes matter here: the JTable handles row insertions and updates
        // itself.
        if (e.getFirstRow() == TableModelEvent.HEADER_ROW) {
            setupColumns();
        }
    }

    /**
     * Opens the column-config dialog (modal) on this grid.
     */
    void showColumnConfigDialog() {
        // The presentation model is passed in so that choices made in the dialog reorder and sort
        // this grid.
        final ColumnConfigView columnConfigView = new ColumnConfigView(
                new ColumnConfigPM(blockTablePM.getBlock(), blockTablePM.getConfig(), blockTablePM));
        JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(this), COLUMN_CONFIG_TITLE,
                Dialog.ModalityType.APPLICATION_MODAL);
        // The window close button is routed to the dialog's cancel action, so closing the window
        // acts like Cancel.
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                columnConfigView.getCancelAction().actionPerformed(
                        new ActionEvent(e.getSource(), ActionEvent.ACTION_PERFORMED, null));
            }
        });
        dialog.getContentPane().add(columnConfigView);
        dialog.pack();
        dialog.setLocationRelativeTo(this);
        // The dialog is application-modal, so this call blocks until the dialog is hidden.
        dialog.setVisible(true);
    }

    JTable getTable() {
        return table;
    }

    private void postInit() {
        Block block = blockTablePM.getBlock();
        customizeTable(table);
        // Must be set before the model, or the JTable would create its own columns headed by raw
        // field names.
        table.setAutoCreateColumnsFromModel(false);
        table.setModel(blockTablePM.getTableModel());
        // AbstractTableModel reports Object.class for every column, so these defaults handle every
        // cell.
        table.setDefaultRenderer(Object.class, new BlockTableViewRenderer(block));
        table.setDefaultEditor(Object.class, new BlockTableViewEditor(block));
        table.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        customizeTable(rowNumberTable);
        // the one column fills the row header's width
        rowNumberTable.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        rowNumberTable.setModel(blockTablePM.getRowNumberTableModel());
        rowNumberTable.setDefaultRenderer(Object.class, new BlockTableViewRowNumberRenderer(block));
        // Sharing the selection model highlights a row's number together with the row.
        rowNumberTable.setSelectionModel(table.getSelectionModel());

        JViewport rowNumberTableViewport = new JViewport();
        // The width is fixed at 40 pixels; the height is the viewport's own preferred height.
        rowNumberTableViewport.setPreferredSize(new Dimension(ROW_NUMBER_COLUMN_WIDTH,
                rowNumberTableViewport.getPreferredSize().height));
        rowNumberTableViewport.setOpaque(false);
        rowNumberTableViewport.setView(rowNumberTable);
        scrollPane.setRowHeader(rowNumberTableViewport);
        // Both viewports are transparent, so this non-opaque view's background shows through the
        // grid.
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, columnConfigButton);

        // Columns are built before listening starts, so this first build does not depend on a
        // model event.
        setupColumns();
        blockTablePM.getTableModel().addTableModelListener(this);
        setOpaque(false);
    }

    private void customizeTable(JTable customizingTable) {
        // Columns keep their widths and the scroll pane scrolls horizontally instead of squeezing
        // them.
        customizingTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        customizingTable.setRowHeight(ROW_HEIGHT);
        customizingTable.setIntercellSpacing(INTERCELL_SPACE);
        customizingTable.setOpaque(false);
        // With no row sorter, view rows equal model rows, which the row numbers and the block's
        // row indices rely on.
        customizingTable.setAutoCreateRowSorter(false);
        if (shouldUseBoldFont()) {
            customizingTable.getTableHeader().setFont(customizingTable.getTableHeader().getFont().deriveFont(Font.BOLD));
        }
    }

    private void setupColumns() {
        // Removes column 0 repeatedly until none remain, because each removal shifts the rest
        // left.
        while (table.getColumnCount() > 0) {
            table.removeColumn(table.getColumnModel().getColumn(0));
        }
        for (int i = 0; i < blockTablePM.getTableModel().getColumnCount(); i++) {
            // Binding each column to model index i keeps a dragged column reading its own field.
            TableColumn tableColumn = new TableColumn(i);
            // The header shows the configured title, falling back to the field name.
            tableColumn.setHeaderValue(blockTablePM.getColumnTitle(i));
            table.addColumn(tableColumn);
        }
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        scrollPane = new JScrollPane();
        table = new JTable();
        rowNumberTable = new JTable();
        columnConfigButton = new JButton();

        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setOpaque(false);

        table.setOpaque(false);
        scrollPane.setViewportView(table);

        columnConfigButton.setText("#");
        columnConfigButton.setToolTipText(COLUMN_CONFIG_TITLE);
        columnConfigButton.setFocusable(false);
        // A zero margin lets the "#" fit the narrow corner above the row header.
        columnConfigButton.setMargin(new java.awt.Insets(0, 0, 0, 0));
        columnConfigButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                columnConfigButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The scroll pane fills the view, preferring 400 by 200 pixels and stretching without
        // limit.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 200, Short.MAX_VALUE)
        );
    }// </editor-fold>

    /**
     * The corner button's only action is to open the column-config dialog.
     */
    private void columnConfigButtonActionPerformed(java.awt.event.ActionEvent evt) {
        showColumnConfigDialog();
    }

    // Variables declaration - do not modify
    private JButton columnConfigButton;
    private JTable rowNumberTable;
    private JScrollPane scrollPane;
    private JTable table;
    // End of variables declaration
}
