/*
 * Builds a Swing panel for a dialog in which items are moved between an "Available" table and a
 * "Selected" table, each with a filter field and a row-number column. The constructor creates the
 * OK and Cancel actions, lays out the components, then binds every table, filter field, scroll bar
 * and button to models and actions taken from the CriteriaConfigPM presentation model. The view
 * holds no list data itself. OK asks the model to apply changes and closes the enclosing window
 * only if that succeeds. Cancel and the Escape key close it without applying, and closing runs the
 * model's cleanup before disposal.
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

class CriteriaConfigView extends View {

    /**
     * @see View#cleanup()
     */
    @Override
    public void cleanup() {
        // Cleanup is delegated to the presentation model. cleanUpAndDisposeContainer calls this
        // before it disposes the window.
        criteriaConfigPM.cleanup();
    }
    
    // <editor-fold defaultstate="collapsed" desc="GUI Setup">
    private void postInit() {
        // This must run after initComponents, because it styles and wires the tables that method
        // creates. Each table is customized and its row header attached before any models are set.
        customizeTable(availableTable, false);
        customizeTable(availableRowNumberTable, true);
        setupScrollPane(availableScrollPane, availableRowNumberTable);
        
        customizeTable(selectedTable, false);
        customizeTable(selectedRowNumberTable, true);
        setupScrollPane(selectedScrollPane, selectedRowNumberTable);
        
        // The main table and its row-number table share one row sorter and one selection model.
        // Sorting, filtering and selection therefore move both tables together, and row N of the
        // numbers always sits beside row N of the data. Because customizeTable turned off
        // auto-created columns for the main table, setModel keeps the column model, which is then
        // replaced by the presentation model's own column model.
        availableTable.setModel(criteriaConfigPM.getAvailableTableModel());
        availableTable.setRowSorter(criteriaConfigPM.getAvailableTableRowSorter());
        availableTable.setSelectionModel(criteriaConfigPM.getAvailableListSelectionModel());
        availableTable.setColumnModel(criteriaConfigPM.getAvailableTableColumnModel());
        availableRowNumberTable.setModel(criteriaConfigPM.getAvailableRowNumberTableModel());
        availableRowNumberTable.setRowSorter(criteriaConfigPM.getAvailableTableRowSorter());
        availableRowNumberTable.setSelectionModel(criteriaConfigPM.getAvailableListSelectionModel());
        
        selectedTable.setModel(criteriaConfigPM.getSelectedTableModel());
        selectedTable.setRowSorter(criteriaConfigPM.getSelectedTableRowSorter());
        selectedTable.setSelectionModel(criteriaConfigPM.getSelectedListSelectionModel());
        selectedTable.setColumnModel(criteriaConfigPM.getSelectedTableColumnModel());
        selectedRowNumberTable.setModel(criteriaConfigPM.getSelectedRowNumberTableModel());
        selectedRowNumberTable.setRowSorter(criteriaConfigPM.getSelectedTableRowSorter());
        selectedRowNumberTable.setSelectionModel(criteriaConfigPM.getSelectedListSelectionModel());
        // The Selected list's vertical scroll bar shares a bounded range model with the
        // presentation model, so the model can read or set its scroll position. The row header
        // follows along because it sits in the same scroll pane.
        selectedScrollPane.getVerticalScrollBar().setModel(criteriaConfigPM.getSelectedBoundedRangeModel());
        
        // The filter fields use the presentation model's documents directly. Typed text therefore
        // lands in the model without any listener here, and the clear-filter actions can act on
        // the same documents.
        availableFilterTextField.setDocument(criteriaConfigPM.getAvailableTextModel());
        selectedFilterTextField.setDocument(criteriaConfigPM.getSelectedTextModel());
        
        selectButton.setAction(criteriaConfigPM.getSelectAction());
        deselectButton.setAction(criteriaConfigPM.getDeselectAction());
        // setHideActionText must be true so that the action's name is not shown as button text.
        // These two buttons stay icon-only, unlike the select and deselect buttons.
        selectAllButton.setHideActionText(true);
        selectAllButton.setAction(criteriaConfigPM.getSelectAllAction());
        deselectAllButton.setHideActionText(true);
        deselectAllButton.setAction(criteriaConfigPM.getDeselectAllAction());
        clearAvailableFilterButton.setAction(criteriaConfigPM.getClearAvailableFilterAction());
        clearSelectedFilterButton.setAction(criteriaConfigPM.getClearSelectedFilterAction());
        
        revertButton.setAction(criteriaConfigPM.getRevertAction());
        // setAction copies the action's name onto each button, so the "OK" and "Cancel" texts set
        // in initComponents are replaced by the resource bundle strings given to the actions in
        // the constructor.
        okButton.setAction(okAction);
        cancelButton.setAction(cancelAction);
        
        // WHEN_IN_FOCUSED_WINDOW lets Escape fire whichever component in the window has focus.
        // This matters because every button here is non-focusable. Escape runs the same
        // cancelAction as the Cancel button.
        getInputMap(WHEN_IN_FOCUSED_WINDOW).put(KEY_STROKE_ESCAPE, "escape");
        getActionMap().put("escape", cancelAction);
        
        // deriveFont(Font.BOLD) keeps each button's current family and size and changes only the
        // style.
        if (super.shouldUseBoldFont()) {
            clearAvailableFilterButton.setFont(clearAvailableFilterButton.getFont().deriveFont(Font.BOLD));
            clearSelectedFilterButton.setFont(clearSelectedFilterButton.getFont().deriveFont(Font.BOLD));
            revertButton.setFont(revertButton.getFont().deriveFont(Font.BOLD));
            okButton.setFont(okButton.getFont().deriveFont(Font.BOLD));
            cancelButton.setFont(cancelButton.getFont().deriveFont(Font.BOLD));
        }
    }
    
    /**
     * Row-number tables get their own renderer and keep auto-created columns, since their columns
     * come from their own model. Data tables get the table-view renderer and keep the column model
     * supplied later by postInit. A fixed 18-pixel row height applies to both, so number rows and
     * data rows line up. Tables are made transparent so the panel's painted background shows
     * through.
     */
    private void customizeTable(JTable table, boolean forRowNumberUse) {
        table.setDefaultRenderer(Object.class, forRowNumberUse
                ? new RowNumberTableCellRenderer()
                : new TableViewTableCellRenderer());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_ALL_COLUMNS);
        table.setRowHeight(18);
        table.setIntercellSpacing(BlockTableView.INTERCELL_SPACE);
        table.setOpaque(false);
        table.setAutoCreateColumnsFromModel(forRowNumberUse);
        
        // Under the bold-font setting, the header text of every customized table is made bold,
        // including the row-number header placed in the scroll pane corner.
        if (super.shouldUseBoldFont()) {
            table.setAutoCreateRowSorter(false);
            table.getTableHeader().setFont(table.getTableHeader().getFont().deriveFont(Font.BOLD));
        }
    }
    
    /**
     * The row-number table goes into a 40-pixel-wide row-header viewport. It scrolls vertically
     * with the main table but stays put when the main table scrolls sideways. Only the width is
     * forced; the heights keep the viewport's own values.
     */
    private void setupScrollPane(JScrollPane scrollPane, JTable rowNumberTable) {
        JViewport rowNumberTableViewport = new JViewport();
        rowNumberTableViewport.setPreferredSize(new Dimension(40, rowNumberTableViewport.getPreferredSize().height));
        rowNumberTableViewport.setMinimumSize(new Dimension(40, rowNumberTableViewport.getMinimumSize().height));
        rowNumberTableViewport.setMaximumSize(new Dimension(40, rowNumberTableViewport.getMaximumSize().height));
        rowNumberTableViewport.setOpaque(false);
        
        rowNumberTableViewport.setView(rowNumberTable);
        scrollPane.setRowHeader(rowNumberTableViewport);
        // The viewport and scroll pane are made transparent, matching the non-opaque tables, so
        // the background painted by the enclosing panel stays visible.
        scrollPane.getViewport().setOpaque(false);
        scrollPane.setOpaque(false);
        // The row-number table's header fills the upper-left corner so the header row runs
        // unbroken above the number column.
        scrollPane.setCorner(JScrollPane.UPPER_LEFT_CORNER, rowNumberTable.getTableHeader());
    }
    // </editor-fold>
    
    // <editor-fold defaultstate="collapsed" desc="Action Methods">
    private void cleanUpAndDisposeContainer() {
        // The loop starts from this panel's parent and climbs until it reaches the first Window.
        // For example, in a JDialog the walk is content pane, layered pane, root pane, then the
        // dialog, which is disposed. If the view is not inside any window, the walk ends at null
        // and nothing is disposed, though cleanup has still run.
        cleanup();
        Container container = this;
        while (container != null) {
            container = container.getParent();
            if (container instanceof Window) {
                break;
            }
        }
        if (container != null) {
            ((Window) container).dispose();
        }
    }

    /**
     * applyChanges reports success as a boolean. On false the window stays open and the user's
     * edits remain in the presentation model.
     */
    private void doOK() {
        if (criteriaConfigPM.applyChanges()) {
            cleanUpAndDisposeContainer();
        }
    }

    /**
     * applyChanges is never called on this path, so pending edits are discarded along with the
     * window.
     */
    private void doCancel() {
        cleanUpAndDisposeContainer();
    }
    // </editor-fold>

    private static final Log LOG = LogFactory.getLog(CriteriaConfigView.class);
    /**
     * The row-number tables are created by field initializers. These run before the constructor
     * body, so both tables exist when postInit styles and binds them.
     */
    private final JTable availableRowNumberTable = new JTable();
    private final JTable selectedRowNumberTable = new JTable();
    /**
     * This presentation model supplies every table, selection, text and scroll model and every
     * action except OK and Cancel.
     */
    private final CriteriaConfigPM criteriaConfigPM;
    /**
     * okAction and cancelAction are built in the constructor and wired to the OK and Cancel
     * buttons in postInit. cancelAction is also bound to Escape.
     */
    private final Action okAction;
    private final Action cancelAction;
    private JTextField availableFilterTextField;
    private JPanel availablePanel;
    private JScrollPane availableScrollPane;
    private JTabbedPane availableTabbedPane;
    private JTable availableTable;
    private JToolBar availableToolBar;
    private JButton cancelButton;
    private JButton clearAvailableFilterButton;
    private JButton clearSelectedFilterButton;
    private JButton deselectAllButton;
    private JButton deselectButton;
    private JLabel dualLabel1;
    private Box.Filler filler1;
    private Box.Filler filler2;
    private JButton okButton;
    private JButton revertButton;
    private JButton selectAllButton;
    private JButton selectButton;
    private JTextField selectedFilterTextField;
    private JPanel selectedPanel;
    private JScrollPane selectedScrollPane;
    private JTabbedPane selectedTabbedPane;
    private JTable selectedTable;
    private JToolBar selectedToolBar;
    private JToolBar selectionToolBar;
    private JSeparator separator1;
    private JSeparator separator6;

    /**
     * Both actions must be created before initComponents and postInit, because postInit hands them
     * to the buttons and the action map. Their names are read from the resource bundle keys
     * ACTION_OK and ACTION_CANCEL.
     */
    public CriteriaConfigView(CriteriaConfigPM criteriaConfigPM) {
        this.criteriaConfigPM = criteriaConfigPM;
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
        initComponents();
        postInit();
    }

    /**
     * Returns the same action used by the Cancel button and the Escape key, so calling it
     * elsewhere goes through the same cleanup-and-dispose path.
     */
    public Action getCancelAction() {
        return cancelAction;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        availableTabbedPane = new JTabbedPane();
        // Each tab panel paints itself by calling the view's own paintComponent, so both panels
        // draw the same background as the view. The graphics passed in belong to the panel, so
        // painting uses the panel's coordinates.
        availablePanel = new JPanel() {

            protected void paintComponent(Graphics g) {
                CriteriaConfigView.this.paintComponent(g);
            }
        }
        ;
        availableToolBar = new JToolBar();
        availableFilterTextField = new JTextField();
        clearAvailableFilterButton = new JButton();
        separator6 = new JSeparator();
        availableScrollPane = new JScrollPane();
        availableTable = new JTable();
        selectionToolBar = new JToolBar();
        // Minimum and preferred size are 0 by 100 and the maximum height is also 100, fixing each
        // filler at 100 pixels tall. In the vertical toolbar this puts 100 pixels of space above
        // the select pair and again between the select pair and the select-all pair.
        filler1 = new Box.Filler(new Dimension(0, 100), new Dimension(0, 100), new Dimension(32767, 100));
        selectButton = new JButton();
        deselectButton = new JButton();
        filler2 = new Box.Filler(new Dimension(0, 100), new Dimension(0, 100), new Dimension(32767, 100));
        selectAllButton = new JButton();
        deselectAllButton = new JButton();
        selectedTabbedPane = new JTabbedPane();
        selectedPanel = new JPanel() {

            protected void paintComponent(Graphics g) {
                CriteriaConfigView.this.paintComponent(g);
            }
        }
        ;
        selectedToolBar = new JToolBar();
        selectedFilterTextField = new JTextField();
        clearSelectedFilterButton = new JButton();
        separator1 = new JSeparator();
        selectedScrollPane = new JScrollPane();
        selectedTable = new JTable();
        revertButton = new JButton();
        okButton = new JButton();
        cancelButton = new JButton();
        dualLabel1 = new JLabel();

        setBackground(new Color(255, 204, 204));
        availableTabbedPane.setBorder(BorderFactory.createEmptyBorder(1, 2, 1, 1));
        availableTabbedPane.setFocusable(false);

        availableToolBar.setFloatable(false);
        availableToolBar.setRollover(true);
        availableToolBar.setOpaque(false);
        availableToolBar.add(availableFilterTextField);

        // The icon files must be on the classpath under this path. If one is missing, getResource
        // returns null and creating the ImageIcon fails, which aborts the constructor.
        clearAvailableFilterButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif")));
        clearAvailableFilterButton.setFocusable(false);
        clearAvailableFilterButton.setOpaque(false);
        availableToolBar.add(clearAvailableFilterButton);

        availableScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        availableScrollPane.setViewportView(availableTable);

        // The toolbar, separator and scroll pane are stacked with zero gaps. Only the scroll pane
        // stretches vertically, from a preferred 444 pixels up to any height, so the table takes
        // all remaining space.
        GroupLayout availablePanelLayout = new GroupLayout(availablePanel);
        availablePanel.setLayout(availablePanelLayout);
        availablePanelLayout.setHorizontalGroup(
            availablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(availableToolBar, GroupLayout.DEFAULT_SIZE, 276, Short.MAX_VALUE)
            .addComponent(separator6)
            .addComponent(availableScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        );
        availablePanelLayout.setVerticalGroup(
            availablePanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(availablePanelLayout.createSequentialGroup()
            .addComponent(availableToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(separator6, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(availableScrollPane, GroupLayout.DEFAULT_SIZE, 444, Short.MAX_VALUE))
        );

        // Tab titles are fixed text here, unlike the OK and Cancel names, which come from the
        // bundle.
        availableTabbedPane.addTab("Available", availablePanel);

        // The vertical toolbar sits between the two tabbed panes and stretches to their height in
        // the main layout. Its buttons get their actions from the presentation model in postInit.
        selectionToolBar.setFloatable(false);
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

        selectedTabbedPane.setBorder(BorderFactory.createEmptyBorder(1, 1, 1, 2));
        selectedTabbedPane.setFocusable(false);

        selectedToolBar.setFloatable(false);
        selectedToolBar.setRollover(true);
        selectedToolBar.setOpaque(false);
        selectedToolBar.add(selectedFilterTextField);

        clearSelectedFilterButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/bin16.gif")));
        clearSelectedFilterButton.setFocusable(false);
        clearSelectedFilterButton.setOpaque(false);
        selectedToolBar.add(clearSelectedFilterButton);

        selectedScrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        selectedScrollPane.setViewportView(selectedTable);

        GroupLayout selectedPanelLayout = new GroupLayout(selectedPanel);
        selectedPanel.setLayout(selectedPanelLayout);
        selectedPanelLayout.setHorizontalGroup(
            selectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(selectedToolBar, GroupLayout.DEFAULT_SIZE, 255, Short.MAX_VALUE)
            .addComponent(selectedScrollPane, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
            .addComponent(separator1, GroupLayout.Alignment.TRAILING)
        );
        // The Selected panel mirrors the Available one, except that its separator is held to a
        // 2-pixel height and its scroll pane prefers 25 pixels before stretching.
        selectedPanelLayout.setVerticalGroup(
            selectedPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(selectedPanelLayout.createSequentialGroup()
            .addComponent(selectedToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(separator1, GroupLayout.PREFERRED_SIZE, 2, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(selectedScrollPane, GroupLayout.DEFAULT_SIZE, 25, Short.MAX_VALUE))
        );

        selectedTabbedPane.addTab("Selected", selectedPanel);

        // postInit later calls setAction on each of these three buttons, which replaces these
        // texts with the actions' names.
        revertButton.setText("Revert");
        revertButton.setFocusable(false);
        revertButton.setOpaque(false);

        okButton.setText("OK");
        okButton.setFocusable(false);
        okButton.setOpaque(false);

        cancelButton.setText("Cancel");
        cancelButton.setFocusable(false);
        cancelButton.setOpaque(false);

        // Horizontally, the three-column row runs Available, toolbar, Selected with no gaps, and
        // only the Selected pane has an explicit stretch limit. Below it, Revert sits at the left
        // and a flexible gap pushes OK and Cancel to the right. dualLabel1 spans the full width.
        GroupLayout layout = new GroupLayout(this);
        setLayout(layout);
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(dualLabel1, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addGroup(layout.createSequentialGroup()
            .addContainerGap()
            .addComponent(revertButton)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(okButton)
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(cancelButton)
            .addContainerGap())
            .addGroup(layout.createSequentialGroup()
            .addComponent(availableTabbedPane)
            .addGap(0, 0, 0)
            .addComponent(selectionToolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(selectedTabbedPane, GroupLayout.DEFAULT_SIZE, 285, Short.MAX_VALUE))
        );

        // Linking the two sizes makes OK and Cancel take the wider of their two preferred widths,
        // so they stay the same width whatever text the bundle supplies.
        layout.linkSize(SwingConstants.HORIZONTAL, new Component[]{cancelButton, okButton});

        // Vertically, the three columns sit on top with the toolbar stretched to match them. The
        // button row is centered below, and dualLabel1 comes last at a fixed height of 1 pixel.
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addComponent(availableTabbedPane)
            .addComponent(selectionToolBar, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(selectedTabbedPane))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addGroup(layout.createParallelGroup(GroupLayout.Alignment.CENTER)
            .addComponent(revertButton)
            .addComponent(okButton)
            .addComponent(cancelButton))
            .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
            .addComponent(dualLabel1, GroupLayout.PREFERRED_SIZE, 1, GroupLayout.PREFERRED_SIZE))
        );
    }// </editor-fold>//GEN-END:initComponents

}
