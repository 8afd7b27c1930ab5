/*
 * Hands a chosen file and the config to the Importer, which fills the grid in the top half of the
 * split pane and the result table in the bottom half. Commit first ends any open cell edit and
 * checks the importer for error-level results. It then creates a committing thread, registers this
 * view as its listener, disables the editing controls and starts the thread. The thread's
 * callbacks post their UI work with invokeLater. The fields committingThread and cancelled are the
 * shared state: a non-null thread means a commit is running, and cancelled makes the finish close
 * the dialog even when the commit failed.
 */
package com.bririren.framework;

import java.awt.Window;
import java.io.File;
import java.util.Properties;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingUtilities;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The import dialog's content: Load reads a comma-separated file into the importer's grid, where
 * rows can be edited or removed; the validators' results are listed below it. Commit runs the
 * importer's committing thread and closes the dialog when it succeeds; it is refused while an
 * error-level result stands. Cancel imports nothing.
 */
@SuppressWarnings("serial")
public class ImporterView extends View implements CommittingThreadListener {

    private static final Log LOG = LogFactory.getLog(ImporterView.class);
    /**
     * Parallel with RESULT_WIDTHS: index i gives column i's header and preferred width, so both
     * arrays must keep the same length, because createResultColumnModel indexes both by
     * RESULT_TITLES.length.
     */
    private static final String[] RESULT_TITLES = {"Row", "Field", "Level", "Message"};
    private static final int[] RESULT_WIDTHS = {40, 120, 40, 480};
    private final Importer importer;
    private final Properties config;
    /**
     * Non-null only from a successful start in commit until committingFinished's posted task runs;
     * cancel uses it to choose between closing at once and asking the thread to stop.
     */
    private CommittingThread committingThread;
    /**
     * Set only by cancel while a commit runs and never reset, so committingFinished then closes
     * the dialog whether or not the commit succeeded.
     */
    private boolean cancelled;

    ImporterView(Importer importer, Properties config) {
        this.importer = importer;
        this.config = config;
        // Must run after both fields are assigned, because the grid and the result table are built
        // from importer and config.
        initComponents();
    }

    @Override
    public void cleanup() {
        // Called by ImporterViewBuilder once the modal dialog has returned, so both child views
        // are released after the window is gone.
        blockTableView.cleanup();
        validationView.cleanup();
    }

    /**
     * Reads the file into the grid (the rows read before are dropped) and lists the results.
     */
    public void load(File file) {
        // If importFile throws, the two labels below keep their previous text; for example, a file
        // of 25 rows ends with the status "25 rows read".
        importer.importFile(file, config);
        fileLabel.setText(file.getPath());
        statusLabel.setText(importer.getBlockSize() + " rows read");
    }

    /**
     * Runs the committing thread unless an error-level result stands.
     */
    void commit() {
        JTable table = blockTableView.getTable();
        // An open cell editor holds a value not yet in the model, so stopCellEditing pushes it in
        // first; if the editor refuses the value, commit stops and the editor stays open, and the
        // short-circuit && calls getCellEditor only while editing.
        if (table.isEditing() && !table.getCellEditor().stopCellEditing()) {
            return;
        }
        // Checked only after the edit is stopped, so the last typed value reaches the importer
        // before the error check.
        if (importer.hasErrorResult()) {
            statusLabel.setText("Commit refused: correct the errors listed first");
            return;
        }
        try {
            committingThread = importer.createCommittingThread();
        } catch (ReflectiveOperationException ex) {
            LOG.error("error creating the committing thread", ex);
            statusLabel.setText(ex.toString());
            return;
        }
        // The listener is added and the controls are disabled before start, so no callback is
        // missed and the rows cannot change while the thread runs.
        committingThread.addCommittingThreadListener(this);
        setCommitting(true);
        committingThread.start();
    }

    /**
     * Closes the dialog; while committing, asks the thread to stop (it rolls back) and closes when
     * it has finished.
     */
    void cancel() {
        // Null means no commit is running.
        if (committingThread == null) {
            close();
        } else {
            cancelled = true;
            // The dialog stays open here; once the thread ends, committingFinished sees cancelled
            // and closes it.
            committingThread.scheduleExit();
            statusLabel.setText("Cancelling...");
        }
    }

    @Override
    public void committingStarted(CommittingThread committingThread) {
        showStatus("Committing...");
    }

    @Override
    public void committingStatusUpdated(CommittingThread committingThread, String message) {
        showStatus(message);
    }

    @Override
    public void committingFinished(final CommittingThread finishedThread) {
        // Posted to the event dispatch thread so the field reset, the close and the control
        // changes happen there, after any status updates posted earlier.
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                // Cleared first so a later Cancel closes directly instead of signalling a finished
                // thread.
                committingThread = null;
                if (finishedThread.isSuccessful() || cancelled) {
                    close();
                } else {
                    // A failed commit that was not cancelled re-enables the controls, so the rows
                    // can be corrected and committed again.
                    setCommitting(false);
                }
            }
        });
    }

    private void showStatus(final String message) {
        SwingUtilities.invokeLater(new Runnable() {

            @Override
            public void run() {
                statusLabel.setText(message);
            }
        });
    }

    /**
     * The Cancel button is left enabled so a running commit can still be cancelled.
     */
    private void setCommitting(boolean committing) {
        loadButton.setEnabled(!committing);
        removeButton.setEnabled(!committing);
        commitButton.setEnabled(!committing);
        blockTableView.getTable().setEnabled(!committing);
    }

    private void close() {
        // The ancestor is null until the panel is inside a window; disposing the dialog ends the
        // modal setVisible call in ImporterViewBuilder.
        Window window = SwingUtilities.getWindowAncestor(this);
        if (window != null) {
            window.dispose();
        }
    }

    /**
     * One renderer instance is shared by all four columns; a null editor makes TableColumn use the
     * table's default, and model index i maps column i of the importer's validation model.
     */
    private TableColumnModel createResultColumnModel() {
        TableColumnModel columnModel = new DefaultTableColumnModel();
        ValidationTableCellRenderer renderer = new ValidationTableCellRenderer();
        for (int i = 0; i < RESULT_TITLES.length; i++) {
            TableColumn column = new TableColumn(i, RESULT_WIDTHS[i], renderer, null);
            column.setHeaderValue(RESULT_TITLES[i]);
            columnModel.addColumn(column);
        }
        return columnModel;
    }

    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {

        loadButton = new JButton();
        fileLabel = new JLabel();
        removeButton = new JButton();
        splitPane = new JSplitPane();
        // The grid's presentation model is built from the same importer and config, so rows
        // removed or loaded through the importer are what the grid shows.
        blockTableView = new BlockTableView(new BlockTablePM(importer, config));
        validationView = new TableView(importer.getValidationTableModel(), createResultColumnModel(), null, null);
        statusLabel = new JLabel();
        commitButton = new JButton();
        cancelButton = new JButton();

        setOpaque(false);

        loadButton.setText("Load...");
        loadButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                loadButtonActionPerformed(evt);
            }
        });

        removeButton.setText("Remove Row");
        removeButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                removeButtonActionPerformed(evt);
            }
        });

        splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
        // The grid gets 70% of any extra height and the result table 30%; for example, 100 extra
        // pixels give 70 to the grid and 30 to the results.
        splitPane.setResizeWeight(0.7);
        splitPane.setOpaque(false);
        splitPane.setTopComponent(blockTableView);
        splitPane.setBottomComponent(validationView);

        commitButton.setText("Commit");
        commitButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                commitButtonActionPerformed(evt);
            }
        });

        cancelButton.setText("Cancel");
        cancelButton.addActionListener(new java.awt.event.ActionListener() {
            public void actionPerformed(java.awt.event.ActionEvent evt) {
                cancelButtonActionPerformed(evt);
            }
        });

        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        // The split pane and both labels stretch with the panel, while the buttons keep their
        // preferred widths.
        layout.setHorizontalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
                    .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(loadButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(fileLabel, GroupLayout.DEFAULT_SIZE, 100, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(removeButton))
                    .addGroup(layout.createSequentialGroup()
                        .addComponent(statusLabel, 0, 100, Short.MAX_VALUE)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(commitButton)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(cancelButton)))
                .addContainerGap())
        );
        layout.setVerticalGroup(
            layout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addContainerGap()
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(loadButton)
                    .addComponent(fileLabel)
                    .addComponent(removeButton))
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(splitPane, GroupLayout.DEFAULT_SIZE, 420, Short.MAX_VALUE)
                .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                .addGroup(layout.createParallelGroup(GroupLayout.Alignment.BASELINE)
                    .addComponent(statusLabel)
                    .addComponent(commitButton)
                    .addComponent(cancelButton))
                .addContainerGap())
        );
    }// </editor-fold>

    private void loadButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JFileChooser fileChooser = new JFileChooser();
        // The extension filter is added alongside the chooser's accept-all filter, so other files
        // can still be chosen.
        fileChooser.setFileFilter(new FileNameExtensionFilter("Comma-separated values (*.csv, *.txt)", "csv", "txt"));
        if (fileChooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION) {
            load(fileChooser.getSelectedFile());
        }
    }

    private void removeButtonActionPerformed(java.awt.event.ActionEvent evt) {
        JTable table = blockTableView.getTable();
        if (table.isEditing()) {
            // The pending edit is discarded rather than stopped, so its value is not written into
            // a row that is about to be removed or shifted.
            table.getCellEditor().cancelCellEditing();
        }
        // getSelectedRow returns -1 when nothing is selected and the lowest index when several
        // rows are, so at most one row is removed per click.
        if (table.getSelectedRow() >= 0) {
            importer.removeRow(table.getSelectedRow());
        }
    }

    private void commitButtonActionPerformed(java.awt.event.ActionEvent evt) {
        commit();
    }

    private void cancelButtonActionPerformed(java.awt.event.ActionEvent evt) {
        cancel();
    }

    // Variables declaration - do not modify
    private BlockTableView blockTableView;
    private JButton cancelButton;
    private JButton commitButton;
    private JLabel fileLabel;
    private JButton loadButton;
    private JButton removeButton;
    private JSplitPane splitPane;
    private JLabel statusLabel;
    private TableView validationView;
    // End of variables declaration
}
