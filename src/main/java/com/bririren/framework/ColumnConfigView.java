/*
 * Builds a Swing editor for a table's columns, with an "Available Columns" tab on the left, a
 * vertical strip of select and deselect buttons in the middle, "Column Sequence" and "Sorting"
 * tabs on the right, and Revert, OK and Cancel buttons below. The constructor creates the OK and
 * Cancel actions, then initComponents creates and lays out every widget, and then postInit binds
 * each table, filter field and button to a model or action obtained from the ColumnConfigPM. The
 * column data and the button behaviour therefore live in the PM's models and actions, while this
 * class only wires and arranges them. OK asks the PM to apply the changes and closes the enclosing
 * window only on success. Cancel and the Escape key close it without applying. Both paths call the
 * PM's cleanup first.
 */
package com.bririren.framework;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Window;
import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.GroupLayout;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.JViewport;
import javax.swing.LayoutStyle;
import javax.swing.SwingConstants;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Each of the three lists is a pair of tables: a main table in the scroll pane's viewport, and a
 * row-number table in its row header. The two tables of a pair share one row sorter and one
 * selection model, so their rows stay aligned.
 */
class ColumnConfigView extends View {

    /**
     * Runs as the first step of cleanUpAndDisposeContainer, so it is called on both the OK and the
     * Cancel path before the window is disposed.
     */
    @Override
    public void cleanup() {
        columnConfigPM.cleanup();
    }
    
    /**
     * Must run after initComponents, because every widget it touches except the three row-number
     * tables is only assigned there, and it would throw a NullPointerException on a null field
     * otherwise.
     */
    private void postInit() {
        
        // customizeTable turns off column auto-creation on the main tables before their models are
        // set, so setModel does not rebuild columns and the column model installed from the PM
        // below is the one that stays.
        customizeTable(availableTable, false);
        customizeTable(availableRowNumberTable, true);
        setupScrollPane(availableScrollPane, availableRowNumberTable);

        customizeTable(sequenceTable, false);
        customizeTable(sequenceRowNumberTable, true);
        setupScrollPane(sequenceScrollPane, sequenceRowNumberTable);

        customizeTable(sortingTable, false);
        customizeTable(sortingRowNumberTable, true);
        setupScrollPane(sortingScrollPane, sortingRowNumberTable);
        
        // Available
        availableTable.setModel(columnConfigPM.getAvailableTableModel());
        // The sorter and the selection model set here are also given to availableRowNumberTable
        // below, so sorting or filtering reorders both tables alike and a click in either table
        // selects the same view row.
        availableTable.setRowSorter(columnConfigPM.getAvailableTableRowSorter());
        availableTable.setSelectionModel(columnConfigPM.getAvailableListSelectionModel());
        // Replaces the table's column model with the PM's, so the PM decides which columns the
        // list shows and in what order.
        availableTable.setColumnModel(columnConfigPM.getAvailableTableColumnModel());

        // The row-number table keeps auto-created columns, so its columns come from its own
        // row-number model, while its sorter and selection are shared with availableTable.
        availableRowNumberTable.setModel(columnConfigPM.getAvailableRowNumberTableModel());
        availableRowNumberTable.setRowSorter(columnConfigPM.getAvailableTableRowSorter());
        availableRowNumberTable.setSelectionModel(columnConfigPM.getAvailableListSelectionModel());

        // Sequence
        sequenceTable.setModel(columnConfigPM.getSequenceTableModel());
        sequenceTable.setRowSorter(columnConfigPM.getSequenceTableRowSorter());
        sequenceTable.setSelectionModel(columnConfigPM.getSequenceListSelectionModel());
        sequenceTable.setColumnModel(columnConfigPM.getSequenceTableColumnModel());

        sequenceRowNumberTable.setModel(columnConfigPM.getSequenceRowNumberTableModel());
        sequenceRowNumberTable.setRowSorter(columnConfigPM.getSequenceTableRowSorter());
        sequenceRowNumberTable.setSelectionModel(columnConfigPM.getSequenceListSelectionModel());
        // Puts the PM's BoundedRangeModel behind the vertical scroll bar, so the scroll position
        // of the sequence list is held in a model the PM also has.
        sequenceScrollPane.getVerticalScrollBar().setModel(columnConfigPM.getSequenceBoundedRangeModel());

        // Sorting
        sortingTable.setModel(columnConfigPM.getSortingsTableModel());
        sortingTable.setRowSorter(columnConfigPM.getSortingsTableRowSorter());
        sortingTable.setSelectionModel(columnConfigPM.getSortingsListSelectionModel());
        sortingTable.setColumnModel(columnConfigPM.getSortingsTableColumnModel());
        
        sortingRowNumberTable.setModel(columnConfigPM.getSortingsRowNumberTableModel());
        sortingRowNumberTable.setRowSorter(columnConfigPM.getSortingsTableRowSorter());
        sortingRowNumberTable.setSelectionModel(columnConfigPM.getSortingsListSelectionModel());
        // The sorting list gets the same shared scroll model as the sequence list, each with its
        // own model from the PM.
        sortingScrollPane.getVerticalScrollBar().setModel(columnConfigPM.getSortingsBoundedRangeModel());
        
        // Each filter field edits a Document supplied by the PM, so the PM has the filter text
        // without any listener in this class.
        availableFilterTextField.setDocument(columnConfigPM.getAvailableTextModel());
        sequenceFilterTextField.setDocument(columnConfigPM.getSequenceTextModel());
        sortingsFilterTextField.setDocument(columnConfigPM.getSortingsTextModel());

        selectButton.setAction(columnConfigPM.getSelectAction());
        deselectButton.setAction(columnConfigPM.getDeselectAction());
        // Keeps the action's name off the select-all and deselect-all buttons, while the other
        // buttons take their text from their action.
        selectAllButton.setHideActionText(true);
        selectAllButton.setAction(columnConfigPM.getSelectAllAction());
        deselectAllButton.setHideActionText(true);
        deselectAllButton.setAction(columnConfigPM.getDeselectAllAction());
        clearAvailableFilterButton.setAction(columnConfigPM.getClearAvailableFilterAction());
        clearSequenceFilterButton.setAction(columnConfigPM.getClearSequenceFilterAction());
        clearSortingsFilterButton.setAction(columnConfigPM.getClearSortingsFilterAction());
        revertButton.setAction(columnConfigPM.getRevertAction());
        sequenceUpButton.setAction(columnConfigPM.getSequenceUpAction());
        sequenceDownButton.setAction(columnConfigPM.getSequenceDownAction());
        sequenceTopButton.setAction(columnConfigPM.getSequenceTopAction());
        sequenceBottomButton.setAction(columnConfigPM.getSequenceBottomAction());
        sortingUpButton.setAction(columnConfigPM.getSortingUpAction());
        sortingDownButton.setAction(columnConfigPM.getSortingDownAction());
        sortingTopButton.setAction(columnConfigPM.getSortingTopAction());
        sortingBottomButton.setAction(columnConfigPM.getSortingBottomAction());

        // setAction replaces the text set in initComponents with the action's name, so OK and
        // Cancel show the bundle strings ACTION_OK and ACTION_CANCEL.
        okButton.setAction(okAction);
        cancelButton.setAction(cancelAction);
        
        // The WHEN_IN_FOCUSED_WINDOW binding lets Escape trigger cancelAction wherever the focus
        // is inside the window, even though every button here is non-focusable.
        getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);
        
        // When shouldUseBoldFont is true, the tab titles and the text buttons get a bold version
        // of their current font. Table headers get the same treatment in customizeTable.
        if (shouldUseBoldFont()) {
            upperTabbedPane.setFont(upperTabbedPane.getFont().deriveFont(Font.BOLD));

            clearAvailableFilterButton.setFont(clearAvailableFilterButton.getFont().deriveFont(Font.BOLD));

            lowerTabbedPane.setFont(lowerTabbedPane.getFont().deriveFont(Font.BOLD));

            clearSequenceFilterButton.setFont(clearSequenceFilterButton.getFont().deriveFont(Font.BOLD));

            clearSortingsFilterButton.setFont(clearSortingsFilterButton.getFont().deriveFont(Font.BOLD));

            revertButton.setFont(revertButton.getFont().deriveFont(Font.BOLD));
            okButton.setFont(okButton.getFont().deriveFont(Font.BOLD));
            cancelButton.setFont(cancelButton.getFont().deriveFont(Font.BOLD));
        }
    }
    
    /**
     * Sets up a table the same way for both roles, except for the renderer and column
     * auto-creation. Row-number tables get a RowNumberTableCellRenderer and build columns from
     * their model, while main tables get a TableViewTableCellRenderer and wait for the column
     * model from the PM.
     */
    private void customizeTable(final JTable table, final boolean forRowNumberUse) {
        table.setDefaultRenderer(Object.class, forRowNumberUse?new RowNumberTableCellRenderer():new TableViewTableCellRenderer());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        // Both tables of a pair use the same fixed 18-pixel row height. Without it, the numbers in
        // the row header would drift away from the rows they label.
        table.setRowHeight(18);
        table.setIntercellSpacing(BlockTableView.INTERCELL_SPACE);
        // Non-opaque tables let the background painted by the enclosing panel show through.
        table.setOpaque(false);
        table.setAutoCreateColumnsFromModel(forRowNumberUse);
        // Inside the bold-font branch, automatic row-sorter creation is also switched off, and the
        // header font is made bold.
        if(shouldUseBoldFont()) {
            table.setAutoCreateRowSorter(false);
            table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
        }
    }
    
    /**
     * Puts the row-number table into a 40-pixel-wide row header next to the main table. It also
     * places that table's header in the upper-left corner, so the numbers column has a header cell
     * level with the main table's header.
     */
    private void setupScrollPane(final JScrollPane scrollPane, final JTable rowNumberTable) {
        // fixed-width row header holding the row number table
        final JViewport rowNumberTableViewport = new JViewport();
        // Width is forced to 40 for the preferred, minimum and maximum sizes, and each height is
        // kept as the viewport reports it. This keeps the number column from growing or shrinking
        // with the layout.
        rowNumberTableViewport.setPreferredSize(new Dimension(40, rowNumberTableViewport.getPreferredSize().height));
        rowNumberTableViewport.setMinimumSize(new Dimension(40, rowNumberTableViewport.getMinimumSize().height));
        rowNumberTableViewport.setMaximumSize(new Dimension(40, rowNumberTableViewport.getMaximumSize().height));
        rowNumberTableViewport.setOpaque(false);
        rowNumberTableViewport.setView(rowNumberTable);
        scrollPane.setRowHeader(rowNumberTableViewport);
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setOpaque(false);
        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowNumberTable.getTableHeader());
    }
    
    /**
     * Calls cleanup first, then closes whatever Window contains this view.
     */
    private void cleanUpAndDisposeContainer() {
        cleanup();
        // walk up to the enclosing window
        Container container = this;
        // The loop has no body because the condition itself climbs one parent per test. It stops
        // at the first Window, or at null when the view is not inside any window.
        while((container = container.getParent()) != null && !(container instanceof Window)) {
        }
        // With no enclosing window, only cleanup runs and nothing is disposed.
        if(container != null) {
            ((Window) container).dispose();
        }
    }
    
    /**
     * When applyChanges returns false, nothing is cleaned up or closed, so the dialog stays open
     * with its pending edits.
     */
    private void doOK() {
        if(columnConfigPM.applyChanges()) {
            cleanUpAndDisposeContainer();
        }
    }

    /**
     * Closes without calling applyChanges, so the pending edits are not applied.
     */
    private void doCancel() {
        cleanUpAndDisposeContainer();
    }

    /** Creates a new instance of ColumnConfigView
     * @param columnConfigPM
     */
    public ColumnConfigView(final ColumnConfigPM columnConfigPM) {
        // The PM must be stored before postInit runs, because postInit takes every model and
        // action from it.
        this.columnConfigPM = columnConfigPM;
        
        // Both actions are created before initComponents and postInit, because postInit installs
        // them on the OK and Cancel buttons and on the Escape binding. They are final fields, so
        // the constructor is also the only place they can be assigned.
        okAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_OK")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                doOK();
            }
        };

        cancelAction = new AbstractAction(BundleGetter.getBundle().getString("ACTION_CANCEL")) {
            @Override
            public void actionPerformed(ActionEvent e) {
                doCancel();
            }
        };

        // initComponents must come before postInit, which binds models and actions to the widgets
        // that initComponents creates.
        initComponents();
        
        postInit();
    }
    
    /**
     * Returns the same action that the Cancel button and the Escape key trigger, so a caller using
     * it runs the same cleanup and window disposal.
     */
    public Action getCancelAction() {
        return cancelAction;
    }

    /**
     * Creates every widget and arranges them with GroupLayout: the upper tabbed pane, the
     * selection toolbar and the lower tabbed pane side by side, the button row below them, and
     * dualLabel1 at the bottom. It sets only icons, borders and sizes, and all behaviour comes
     * from postInit.
     */
    private void initComponents() {
        upperTabbedPane = new JTabbedPane();
        // Each tab page delegates painting to the view's own paintComponent instead of its own, so
        // the page background is drawn the same way as the view's.
        availablePanel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                ColumnConfigView.this.paintComponent(g);
            }
        };
        availableToolBar = new JToolBar();
        availableFilterTextField = new JTextField();
        clearAvailableFilterButton = new JButton();
        separator6 = new JSeparator();
        availableScrollPane = new JScrollPane();
        availableTable = new JTable();
        selectionToolBar = new JToolBar();
        // Each filler is 100 pixels tall and 0 to 32767 wide. In the vertical toolbar, filler1
        // adds space above the select and deselect buttons, and filler2 separates them from
        // select-all and deselect-all.
        filler1 = new Box.Filler(new Dimension(0, 100), new Dimension(0, 100), new Dimension(32767, 100));
        selectButton = new JButton();
        deselectButton = new JButton();
        filler2 = new Box.Filler(new Dimension(0, 100), new Dimension(0, 100), new Dimension(32767, 100));
        selectAllButton = new JButton();
        deselectAllButton = new JButton();
        lowerTabbedPane = new JTabbedPane();
        sequencePanel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                ColumnConfigView.this.paintComponent(g);
            }
        };
        sequenceToolBar = new JToolBar();
        sequenceFilterTextField = new JTextField();
        clearSequenceFilterButton = new JButton();
        sequenceUpButton = new JButton();
        sequenceDownButton = new JButton();
        separator3 = new JToolBar.Separator();
        sequenceTopButton = new JButton();
        sequenceBottomButton = new JButton();
        separator1 = new JSeparator();
        sequenceScrollPane = new JScrollPane();
        sequenceTable = new JTable();
        sortingPanel = new JPanel() {
            @Override
            protected void paintComponent(Graphics g) {
                ColumnConfigView.this.paintComponent(g);
            }
        };
        sortingToolBar = new JToolBar();
        sortingsFilterTextField = new JTextField();
        clearSortingsFilterButton = new JButton();
        sortingUpButton = new JButton();
        sortingDownButton = new JButton();
        separator4 = new JToolBar.Separator();
        sortingTopButton = new JButton();
        sortingBottomButton = new JButton();
        separator2 = new JSeparator();
        sortingScrollPane = new JScrollPane();
        sortingTable = new JTable();
        revertButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        dualLabel1 = new JLabel();

        // Sets the view's background colour. The tab pages paint through the view's
        // paintComponent, and the tables and scroll panes are non-opaque.
        setBackground(new Color(255, 204, 204));
        upperTabbedPane.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 1));
        upperTabbedPane.setFocusable(false);

        availableToolBar.setFloatable(false);
        availableToolBar.setRollover(true);
        availableToolBar.setOpaque(false);
        availableToolBar.add(availableFilterTextField);

        // getResource returns null when the icon is missing from the classpath, and ImageIcon then
        // throws, so each icon path named here must exist for the view to be built.
        clearAvailableFilterButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif")));
        clearAvailableFilterButton.setFocusable(false);
        clearAvailableFilterButton.setOpaque(false);
        availableToolBar.add(clearAvailableFilterButton);

        availableScrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        availableScrollPane.setViewportView(availableTable);

        // Stacks the toolbar, the separator and the scroll pane with zero gaps. The toolbar and
        // separator keep their preferred heights, and the scroll pane, with a preferred height of
        // 355 and no upper limit, takes any extra height.
        GroupLayout availablePanelLayout = new GroupLayout(availablePanel);
        availablePanel.setLayout(availablePanelLayout);
        availablePanelLayout.setHorizontalGroup(
            availablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(availableToolBar, GroupLayout.DEFAULT_SIZE, 279, Short.MAX_VALUE)
            .addComponent(separator6)
            .addComponent(availableScrollPane, GroupLayout.DEFAULT_SIZE, 279, Short.MAX_VALUE)
        );
        availablePanelLayout.setVerticalGroup(
            availablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(availablePanelLayout.createSequentialGroup()
                .addComponent(availableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(separator6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(availableScrollPane, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE))
        );
        // The tab title is a literal string, while the OK and Cancel labels come from the bundle
        // through their actions.
        upperTabbedPane.addTab("Available Columns", new ImageIcon(getClass().getResource("/com/bririren/framework/resource/filter16.png")), availablePanel);

        selectionToolBar.setFloatable(false);
        // A vertical, non-floatable toolbar forms the middle column between the two tabbed panes.
        selectionToolBar.setOrientation(SwingConstants.VERTICAL);
        selectionToolBar.setRollover(true);
        selectionToolBar.setFocusable(false);
        selectionToolBar.setOpaque(false);
        selectionToolBar.add(filler1);

        selectButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/select16.png")));
        selectButton.setFocusable(false);
        selectButton.setOpaque(false);
        selectionToolBar.add(selectButton);

        deselectButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselect16.png")));
        deselectButton.setFocusable(false);
        deselectButton.setOpaque(false);
        selectionToolBar.add(deselectButton);
        selectionToolBar.add(filler2);

        selectAllButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/selectall16.png")));
        selectAllButton.setFocusable(false);
        selectAllButton.setOpaque(false);
        selectionToolBar.add(selectAllButton);

        deselectAllButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/deselectall16.png")));
        deselectAllButton.setFocusable(false);
        deselectAllButton.setOpaque(false);
        selectionToolBar.add(deselectAllButton);

        lowerTabbedPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 2));
        lowerTabbedPane.setFocusable(false);

        sequenceToolBar.setFloatable(false);
        sequenceToolBar.setRollover(true);
        sequenceToolBar.setOpaque(false);
        sequenceToolBar.add(sequenceFilterTextField);

        clearSequenceFilterButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif")));
        clearSequenceFilterButton.setFocusable(false);
        clearSequenceFilterButton.setOpaque(false);
        sequenceToolBar.add(clearSequenceFilterButton);

        sequenceUpButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/up16_2.png")));
        sequenceUpButton.setFocusable(false);
        sequenceUpButton.setOpaque(false);
        sequenceToolBar.add(sequenceUpButton);

        sequenceDownButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/down16_5.png")));
        sequenceDownButton.setFocusable(false);
        sequenceDownButton.setOpaque(false);
        sequenceToolBar.add(sequenceDownButton);
        sequenceToolBar.add(separator3);

        sequenceTopButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/top16_2.png")));
        sequenceTopButton.setFocusable(false);
        sequenceTopButton.setOpaque(false);
        sequenceToolBar.add(sequenceTopButton);

        sequenceBottomButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bottom16_2.png")));
        sequenceBottomButton.setFocusable(false);
        sequenceBottomButton.setOpaque(false);
        sequenceToolBar.add(sequenceBottomButton);

        sequenceScrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        sequenceScrollPane.setViewportView(sequenceTable);

        GroupLayout sequencePanelLayout = new GroupLayout(sequencePanel);
        sequencePanel.setLayout(sequencePanelLayout);
        // The sequence toolbar is given a preferred width of 0, so it does not widen the panel,
        // which is sized by the 280-pixel separator and scroll pane instead.
        sequencePanelLayout.setHorizontalGroup(
            sequencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(sequenceToolBar, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addComponent(separator1, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
            .addComponent(sequenceScrollPane, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
        );
        sequencePanelLayout.setVerticalGroup(
            sequencePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(sequencePanelLayout.createSequentialGroup()
                .addComponent(sequenceToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(separator1, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(sequenceScrollPane, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE))
        );
        lowerTabbedPane.addTab("Column Sequence", new ImageIcon(getClass().getResource("/com/bririren/framework/resource/sequence16.png")), sequencePanel);

        sortingToolBar.setFloatable(false);
        sortingToolBar.setRollover(true);
        sortingToolBar.setOpaque(false);
        sortingToolBar.add(sortingsFilterTextField);

        clearSortingsFilterButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif")));
        clearSortingsFilterButton.setFocusable(false);
        clearSortingsFilterButton.setOpaque(false);
        sortingToolBar.add(clearSortingsFilterButton);

        sortingUpButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/up16_2.png")));
        sortingUpButton.setFocusable(false);
        // The sorting buttons place any text centred below the icon. They are otherwise set up
        // like the sequence buttons.
        sortingUpButton.setHorizontalTextPosition(SwingConstants.CENTER);
        sortingUpButton.setOpaque(false);
        sortingUpButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        sortingToolBar.add(sortingUpButton);

        sortingDownButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/down16_5.png")));
        sortingDownButton.setFocusable(false);
        sortingDownButton.setHorizontalTextPosition(SwingConstants.CENTER);
        sortingDownButton.setOpaque(false);
        sortingDownButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        sortingToolBar.add(sortingDownButton);
        sortingToolBar.add(separator4);

        sortingTopButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/top16_2.png")));
        sortingTopButton.setFocusable(false);
        sortingTopButton.setHorizontalTextPosition(SwingConstants.CENTER);
        sortingTopButton.setOpaque(false);
        sortingTopButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        sortingToolBar.add(sortingTopButton);

        sortingBottomButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bottom16_2.png")));
        sortingBottomButton.setFocusable(false);
        sortingBottomButton.setHorizontalTextPosition(SwingConstants.CENTER);
        sortingBottomButton.setOpaque(false);
        sortingBottomButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        sortingToolBar.add(sortingBottomButton);

        sortingScrollPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 1));
        sortingScrollPane.setViewportView(sortingTable);

        GroupLayout sortingPanelLayout = new GroupLayout(sortingPanel);
        sortingPanel.setLayout(sortingPanelLayout);
        // The sorting page uses the same stacked layout as the sequence page, with the scroll pane
        // taking the extra height.
        sortingPanelLayout.setHorizontalGroup(
            sortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(sortingToolBar, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
            .addComponent(separator2, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
            .addComponent(sortingScrollPane, GroupLayout.DEFAULT_SIZE, 280, Short.MAX_VALUE)
        );
        sortingPanelLayout.setVerticalGroup(
            sortingPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(sortingPanelLayout.createSequentialGroup()
                .addComponent(sortingToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(separator2, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(sortingScrollPane, GroupLayout.DEFAULT_SIZE, 355, Short.MAX_VALUE))
        );
        lowerTabbedPane.addTab("Sorting", new ImageIcon(getClass().getResource("/com/bririren/framework/resource/sorting16_2.png")), sortingPanel);

        revertButton.setText("Revert");
        revertButton.setFocusable(false);
        revertButton.setOpaque(false);

        okButton.setText("OK");
        okButton.setFocusable(false);
        okButton.setOpaque(false);

        cancelButton.setText("Cancel");
        cancelButton.setFocusable(false);
        cancelButton.setOpaque(false);

        // The view itself uses a GroupLayout, so the tabbed panes, the selection toolbar and the
        // buttons are placed directly on it.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        // Horizontally, dualLabel1 spans the full width. Revert sits at the left, and a gap that
        // can grow without limit pushes OK and Cancel to the right. The two tabbed panes flank the
        // selection toolbar with no gaps between them.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                .addContainerGap()
                .addComponent(revertButton)
                .addGap(0, 0, Short.MAX_VALUE)
                .addComponent(okButton)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(cancelButton)
                .addContainerGap())
            .addGroup(layout.createSequentialGroup()
                .addComponent(upperTabbedPane)
                .addGap(0, 0, 0)
                .addComponent(selectionToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
                .addGap(0, 0, 0)
                .addComponent(lowerTabbedPane))
        );

        // OK and Cancel are given the same width whichever label is longer.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[] {cancelButton, okButton});

        // Vertically, the tabbed panes and the toolbar fill the top area, the row of three buttons
        // follows it, and dualLabel1 is fixed at 1 pixel high at the bottom.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
                    .addComponent(upperTabbedPane, GroupLayout.Alignment.LEADING)
                    .addComponent(lowerTabbedPane, GroupLayout.Alignment.LEADING)
                    .addComponent(selectionToolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(okButton)
                    .addComponent(revertButton)
                    .addComponent(cancelButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(dualLabel1, GroupLayout.PREFERRED_SIZE, 1, GroupLayout.PREFERRED_SIZE))
        );
    }

    private static final Log LOG = LogFactory.getLog(ColumnConfigView.class);
    /**
     * The three row-number tables are created as field initializers, so they exist before the
     * constructor body runs. They are not placed by initComponents but installed in the scroll
     * panes' row headers by setupScrollPane.
     */
    private final JTable availableRowNumberTable = new JTable();
    private final JTable sequenceRowNumberTable = new JTable();
    private final JTable sortingRowNumberTable = new JTable();
    /**
     * The PM supplies every model and action used by this view, and cleanup and doOK delegate to
     * it.
     */
    private final ColumnConfigPM columnConfigPM;
    /**
     * These actions drive the OK and Cancel buttons, and cancelAction is also bound to Escape and
     * returned by getCancelAction.
     */
    private final Action okAction;
    private final Action cancelAction;
    private JTextField availableFilterTextField;
    private JPanel availablePanel;
    private JScrollPane availableScrollPane;
    private JTable availableTable;
    private JToolBar availableToolBar;
    private JButton cancelButton;
    private JButton clearAvailableFilterButton;
    private JButton clearSequenceFilterButton;
    private JButton clearSortingsFilterButton;
    private JButton deselectAllButton;
    private JButton deselectButton;
    private JLabel dualLabel1;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private JTabbedPane lowerTabbedPane;
    private JButton okButton;
    private JButton revertButton;
    private JButton selectAllButton;
    private JButton selectButton;
    private JToolBar selectionToolBar;
    private JSeparator separator1;
    private JSeparator separator2;
    private JToolBar.Separator separator3;
    private JToolBar.Separator separator4;
    private JSeparator separator6;
    private JButton sequenceBottomButton;
    private JButton sequenceDownButton;
    private JTextField sequenceFilterTextField;
    private JPanel sequencePanel;
    private JScrollPane sequenceScrollPane;
    private JTable sequenceTable;
    private JToolBar sequenceToolBar;
    private JButton sequenceTopButton;
    private JButton sequenceUpButton;
    private JButton sortingBottomButton;
    private JButton sortingDownButton;
    private JPanel sortingPanel;
    private JScrollPane sortingScrollPane;
    private JTable sortingTable;
    private JToolBar sortingToolBar;
    private JButton sortingTopButton;
    private JButton sortingUpButton;
    private JTextField sortingsFilterTextField;
    private JTabbedPane upperTabbedPane;
    
}
