/*
 * Swing panel that shows a presentation model's aggregation table beside a vertical toolbar of two
 * buttons, over a horizontal gradient background. The constructor first builds the components. It
 * then binds the table to the model's table model, selection models, renderer, actions and
 * transfer handler, and finally listens to the model's property changes. An expansion change
 * resizes the panel between one row and all rows. A drag change switches the table's drag and cell
 * selection and re-fits the name columns.
 */
package com.bririren.framework;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.BorderFactory;
import javax.swing.DropMode;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToggleButton;
import javax.swing.JToolBar;
import javax.swing.SwingConstants;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumnModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Follows MVC from Swing perspective. Although, MVP from EPB framework
 * perspective, concerns are almost well-maintained. <b>Note: </b> Design
 * assumes no sorting is possible.
 *
 * @see BlockAggregationPM
 * @see View
 * @see Block
 * @see Aggregation
 */
class BlockAggregationView extends View implements PropertyChangeListener {

    // <editor-fold desc="Methods">
    @Override
    public void cleanup() {
        // Releases the model, which detaches it from its block and empties its lists.
        blockAggregationPM.cleanup();
    }

    // <editor-fold desc="PropertyChangeListener">
    @Override
    public void propertyChange(PropertyChangeEvent evt) {
        // Expansion changes only the height. Turning dragging on also turns on cell selection,
        // which importData needs in order to read the dragged source cell.
        if (BlockAggregationPM.PROP_EXPANDED.equals(evt.getPropertyName())) {
            adjustViewSize();
        } else if (BlockAggregationPM.PROP_DRAGENABLED.equals(evt.getPropertyName())) {
            boolean dragEnabled = (Boolean) evt.getNewValue();
            aggregationTable.setDragEnabled(dragEnabled);
            aggregationTable.setCellSelectionEnabled(dragEnabled);
            adjustColumnSize();
        }
    }
    // </editor-fold>

    @Override
    protected void paintComponent(Graphics g) {
        // The gradient runs horizontally from LEFT_COLOR at x 0 to RIGHT_COLOR at the right edge
        // and covers the whole panel; the non-opaque table and toolbar let it show through.
        super.paintComponent(g);
        Graphics2D g2d = (Graphics2D) g;
        int width = getWidth();
        GradientPaint gp = new GradientPaint(0, 0, LEFT_COLOR, width, 0, RIGHT_COLOR);
        g2d.setPaint(gp);
        g2d.fillRect(0, 0, width, getHeight());
    }
    // </editor-fold>

    // <editor-fold desc="Constructors">
    public BlockAggregationView(BlockAggregationPM pm) {
        // The components must exist before postInit wires them to the model.
        initComponents();
        this.blockAggregationPM = pm;
        postInit();
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    private void postInit() {
        customizeTable();
        // connect model with view
        aggregationTable.setModel(blockAggregationPM.getAggregationTableModel());
        // The model's selection models use single selection, so at most one cell is selected when
        // a drag starts.
        aggregationTable.setSelectionModel(blockAggregationPM.getSelectionModel());
        aggregationTable.getColumnModel().setSelectionModel(blockAggregationPM.getColumnSelectionModel());
        aggregationTable.setDefaultRenderer(Object.class, blockAggregationPM.getAggregationViewRenderer());
        // associate actions and buttons
        toggleExpandedButton.setAction(blockAggregationPM.getToggleExpandedAction());
        dragEnabledToggleButton.setAction(blockAggregationPM.getToggleDNDAction());
        // use the presentation model as transfer handler for dnd events on aggregationTable
        aggregationTable.setDropMode(DropMode.INSERT_ROWS);
        aggregationTable.setTransferHandler(blockAggregationPM);
        // must be last to listen to any property changes
        blockAggregationPM.addPropertyChangeListener(this);
        // Sizes are fitted once at start; after that, only property events refit them.
        adjustColumnSize();
        adjustViewSize();
    }

    private void customizeTable() {
        // A zero-size vertical scroll bar is effectively hidden, so the panel height set by
        // adjustViewSize alone limits how many rows are visible.
        Dimension sbDimension = new Dimension();
        scrollPane.getVerticalScrollBar().setPreferredSize(sbDimension);
        scrollPane.getVerticalScrollBar().setMinimumSize(sbDimension);
        scrollPane.getVerticalScrollBar().setMaximumSize(sbDimension);
        scrollPane.getVerticalScrollBar().setSize(sbDimension);
        // A non-opaque table, scroll pane and viewport let the gradient from paintComponent show
        // through.
        aggregationTable.setOpaque(false);
        scrollPane.setOpaque(false);
        scrollPane.getViewport().setOpaque(false);

        aggregationTable.setShowGrid(false);
        aggregationTable.setTableHeader(null);
        aggregationTable.setRowHeight(ROW_HEIGHT);
        aggregationTable.setIntercellSpacing(INTERCELL_SPACE);
        aggregationTable.setCellSelectionEnabled(false);
        // Sorting stays off because the model maps view rows and columns straight to list
        // positions.
        aggregationTable.setAutoCreateRowSorter(false);
    }

    /**
     * When expanded, the height is one ROW_HEIGHT per table row, e.g. 3 rows give 69 pixels; when
     * collapsed, it is a single 23-pixel row. Only the height changes, and the widths keep their
     * current values.
     */
    private void adjustViewSize() {
        int height;
        if (blockAggregationPM.isExpanded()) {
            int rowCount = aggregationTable.getRowCount();
            height = rowCount * ROW_HEIGHT;
        } else {
            height = ROW_HEIGHT;
        }
        setPreferredSize(new Dimension(getPreferredSize().width, height));
        setMinimumSize(new Dimension(getMinimumSize().width, height));
        setMaximumSize(new Dimension(getMaximumSize().width, height));
        // make the view and slave components revalidate
        Container revalidationCandidate = this;
        // Only the nearest JComponent ancestor is revalidated, so its layout picks up the new
        // height.
        while ((revalidationCandidate = revalidationCandidate.getParent()) != null) {
            if (revalidationCandidate instanceof JComponent) {
                ((JComponent) revalidationCandidate).revalidate();
                break;
            }
        }
    }

    /**
     * Every name column (even index) gets the same fixed width, the widest rendered name, so the
     * pairs line up.
     */
    private void adjustColumnSize() {
        int maxCellWidth = calculateMaxCellWidth(0);
        int columnCount = aggregationTable.getColumnCount();
        TableColumnModel tcm = aggregationTable.getColumnModel();
        for (int i = 0; i < columnCount; i++) {
            if (i % BlockAggregationPM.SHOWN_COLUMNS_COUNT == BlockAggregationPM.COLUMN_DISPLAY_NAME) {
                tcm.getColumn(i).setMinWidth(maxCellWidth);
                tcm.getColumn(i).setMaxWidth(maxCellWidth);
                tcm.getColumn(i).setPreferredWidth(maxCellWidth);
            }
        }
    }

    /**
     * Renders every name cell with the model's renderer and keeps the largest preferred width,
     * starting from minimumWidth.
     */
    private int calculateMaxCellWidth(int minimumWidth) {
        int maxCellWidth = minimumWidth;
        TableCellRenderer tcr = blockAggregationPM.getAggregationViewRenderer();
        int rowCount = aggregationTable.getRowCount();
        int columnCount = aggregationTable.getColumnCount();
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < columnCount; j++) {
                if (j % BlockAggregationPM.SHOWN_COLUMNS_COUNT == BlockAggregationPM.COLUMN_DISPLAY_NAME) {
                    Object value = aggregationTable.getValueAt(i, j);
                    Component component = tcr.getTableCellRendererComponent(aggregationTable, value, false, false, i, j);
                    maxCellWidth = Math.max(maxCellWidth, component.getPreferredSize().width);
                }
            }
        }
        // Pads by twice the horizontal cell spacing, e.g. a widest name of 80 pixels gives 80 + 2
        // * 4 = 88.
        maxCellWidth += 2 * INTERCELL_SPACE.width;
        return maxCellWidth;
    }
    // </editor-fold>
    // <editor-fold desc="Constants">    
    private static final Log LOG = LogFactory.getLog(BlockAggregationView.class);
    private static final Color LEFT_COLOR = new Color(253, 254, 255);
    private static final Color RIGHT_COLOR = new Color(221, 233, 247);
    /**
     * Height of one row in pixels, which is also the collapsed panel height.
     */
    private static final int ROW_HEIGHT = 23;
    /**
     * 4 pixels of horizontal and 2 of vertical spacing between cells; the width also pads the name
     * columns.
     */
    private static final Dimension INTERCELL_SPACE = new Dimension(4, 2);
    // </editor-fold>    
    // <editor-fold desc="Members">   
    private final BlockAggregationPM blockAggregationPM;
    // </editor-fold>
    // Variables declaration - do not modify                     
    private JTable aggregationTable;
    private JToggleButton dragEnabledToggleButton;
    private JScrollPane scrollPane;
    private JButton toggleExpandedButton;
    private JToolBar toolBar;
    // End of variables declaration    

    @SuppressWarnings("unchecked")
    private void initComponents() {

        // Icons set here are replaced when postInit assigns the model's actions, which carry their
        // own icons.
        toolBar = new JToolBar();
        toggleExpandedButton = new JButton();
        dragEnabledToggleButton = new JToggleButton();
        scrollPane = new JScrollPane();
        aggregationTable = new JTable();

        // Any background that super paints is then covered by the gradient fill in paintComponent.
        setBackground(new Color(255, 204, 204));

        toolBar.setFloatable(false);
        toolBar.setOrientation(SwingConstants.VERTICAL);
        toolBar.setRollover(true);
        toolBar.setFocusable(false);
        toolBar.setOpaque(false);

        toggleExpandedButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/expand16.png"))); // NOI18N
        toggleExpandedButton.setFocusable(false);
        toggleExpandedButton.setHorizontalTextPosition(SwingConstants.CENTER);
        toggleExpandedButton.setOpaque(false);
        toggleExpandedButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolBar.add(toggleExpandedButton);

        dragEnabledToggleButton.setIcon(new ImageIcon(getClass().getResource("/com/bririren/framework/resource/drag16_7.png"))); // NOI18N
        dragEnabledToggleButton.setFocusable(false);
        dragEnabledToggleButton.setHorizontalTextPosition(SwingConstants.CENTER);
        dragEnabledToggleButton.setVerticalTextPosition(SwingConstants.BOTTOM);
        toolBar.add(dragEnabledToggleButton);

        scrollPane.setBorder(BorderFactory.createEmptyBorder(0, 0, 0, 0));
        scrollPane.setOpaque(false);

        aggregationTable.setOpaque(false);
        scrollPane.setViewportView(aggregationTable);

    // The toolbar keeps its preferred width with no gap, and the scroll pane takes the remaining
    // width from a 175-pixel preference. Vertically both fill the panel height set by
    // adjustViewSize.
    GroupLayout layout = new GroupLayout(this);
    this.setLayout(layout);
    layout.setHorizontalGroup(
        layout.createParallelGroup(Alignment.LEADING)
        .addGroup(layout.createSequentialGroup()
            .addComponent(toolBar, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
            .addGap(0, 0, 0)
            .addComponent(scrollPane, GroupLayout.DEFAULT_SIZE, 175, Short.MAX_VALUE))
    );
    layout.setVerticalGroup(
        layout.createParallelGroup(Alignment.LEADING)
        .addComponent(scrollPane, Alignment.TRAILING, GroupLayout.PREFERRED_SIZE, 0, Short.MAX_VALUE)
        .addComponent(toolBar, Alignment.TRAILING, GroupLayout.DEFAULT_SIZE, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
    );
}
}
