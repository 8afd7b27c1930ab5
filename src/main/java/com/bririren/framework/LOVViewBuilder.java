/*
 * showLOVDialog runs the LOV's SQL through queryLOVRows into a read-only table model, shows it in
 * a modal LOVDialog, and reads the dialog's pickedValues once setVisible returns. When no
 * parameter values are passed, each parameter id is read as a bean property of the ApplicationHome
 * found from the value contexts. The dialog filters its rows through a TableRowSorter whenever the
 * filter text changes. When picking, it maps each selected view row back to its model row, so
 * sorting or filtering never changes which code is returned. pickedValues stays null unless pick
 * runs, which is how Cancel, Escape and closing the window all yield null.
 */
package com.bririren.framework;

import com.bririren.persistence.Database;

import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.table.TableRowSorter;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The list-of-values dialog: the LOV's rows filtered by a typed text; OK, Enter or a double click
 * picks, Cancel or Escape gives nothing.
 */
public class LOVViewBuilder {

    private static final Log LOG = LogFactory.getLog(LOVViewBuilder.class);

    /**
     * Only static methods; no instances.
     */
    private LOVViewBuilder() {
    }

    /**
     * Shows the LOV modally and returns column 1 of the picked row(s), null on cancel. Null
     * parameter values are read from the ApplicationHome of the value contexts by parameter id.
     */
    public static Object[] showLOVDialog(LOVBean lovBean, ValueContext[] valueContexts, boolean multiSelect,
            String initialFilterString, Object[] parameterValues) {
        TableModel rows;
        try {
            rows = queryLOVRows(lovBean, valueContexts, parameterValues);
        } catch (SQLException ex) {
            LOG.error("LOV " + lovBean.getLovId() + " failed", ex);
            // A failing query is logged and returns null, the same result as a cancel, without
            // showing a dialog.
            return null;
        }
        LOVDialog dialog = new LOVDialog(rows, multiSelect, initialFilterString);
        // Blocks until the modal dialog is disposed by a pick, Cancel, Escape or the window's
        // close.
        dialog.setVisible(true);
        return dialog.pickedValues;
    }

    /** The LOV's rows (column labels as column names), parameters as for showLOVDialog. */
    public static DefaultTableModel queryLOVRows(LOVBean lovBean, ValueContext[] valueContexts, Object[] parameterValues) throws SQLException {
        // Only a null array triggers the lookup; a supplied array is bound entry by entry as given
        // and needs at least one entry per parameter id.
        if (parameterValues == null) {
            parameterValues = findParameterValues(lovBean, valueContexts);
        }
        // Every cell is read-only so a double click picks the row instead of starting a cell edit.
        DefaultTableModel rows = new DefaultTableModel() {

            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // The statement and result set are closed by try-with-resources; the connection is not
        // closed here.
        try (PreparedStatement statement = Database.getConnection().prepareStatement(lovBean.getSql())) {
            // JDBC markers are 1-based: with ids {"orgId", "userId"}, parameterValues[0] fills the
            // first ? and parameterValues[1] the second, and extra values are ignored.
            for (int i = 0; i < lovBean.getParameterIds().length; i++) {
                statement.setObject(i + 1, parameterValues[i]);
            }
            try (ResultSet resultSet = statement.executeQuery()) {
                // Column labels (SQL aliases) become the model's column names, so result column i
                // lands in model column i-1.
                for (int i = 1; i <= resultSet.getMetaData().getColumnCount(); i++) {
                    rows.addColumn(resultSet.getMetaData().getColumnLabel(i));
                }
                while (resultSet.next()) {
                    // Each row is sized from the model's column count, which was just set from the
                    // result metadata.
                    Object[] row = new Object[rows.getColumnCount()];
                    for (int i = 0; i < row.length; i++) {
                        row[i] = resultSet.getObject(i + 1);
                    }
                    rows.addRow(row);
                }
            }
        }
        return rows;
    }

    private static Object[] findParameterValues(LOVBean lovBean, ValueContext[] valueContexts) {
        String[] parameterIds = lovBean.getParameterIds();
        Object[] parameterValues = new Object[parameterIds.length];
        // With null value contexts or no home found, the loop below never runs and every parameter
        // stays null, binding SQL NULL.
        ApplicationHome applicationHome = valueContexts == null ? null : ValueContextUtility.findApplicationHome(valueContexts);
        for (int i = 0; i < parameterIds.length && applicationHome != null; i++) {
            try {
                // BeanUtils reads the property by name; a failed read is logged, and that entry
                // stays null while the others are still looked up.
                parameterValues[i] = PropertyUtils.getProperty(applicationHome, parameterIds[i]);
            } catch (ReflectiveOperationException ex) {
                LOG.warn("no " + parameterIds[i] + " in the application home", ex);
            }
        }
        return parameterValues;
    }

    private static class LOVDialog extends JDialog {

        /**
         * Stays null unless pick runs, which showLOVDialog returns as the cancel result.
         */
        private Object[] pickedValues;
        private final TableRowSorter<TableModel> rowSorter;

        LOVDialog(TableModel rows, boolean multiSelect, String initialFilterString) {
            // Owned by whichever window is active, which may be null, and modal for the whole
            // application.
            super(KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow(), "List of Values", Dialog.ModalityType.APPLICATION_MODAL);
            // The components must exist before the model, sorter and listeners are attached to
            // them.
            initComponents();
            lovTable.setModel(rows);
            rowSorter = new TableRowSorter<TableModel>(rows);
            lovTable.setRowSorter(rowSorter);
            lovTable.setSelectionMode(multiSelect ? ListSelectionModel.MULTIPLE_INTERVAL_SELECTION : ListSelectionModel.SINGLE_SELECTION);
            // The text is set before the document listener is added, so the filter is applied once
            // explicitly here.
            filterTextField.setText(initialFilterString);
            applyFilter();
            filterTextField.getDocument().addDocumentListener(new DocumentListener() {

                public void insertUpdate(DocumentEvent e) {
                    applyFilter();
                }

                public void removeUpdate(DocumentEvent e) {
                    applyFilter();
                }

                public void changedUpdate(DocumentEvent e) {
                    applyFilter();
                }
            });
            lovTable.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseClicked(MouseEvent e) {
                    // The first click of a double click has already selected the row, so pick
                    // returns that row.
                    if (e.getClickCount() == 2) {
                        pick();
                    }
                }
            });
            AbstractAction pickAction = new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    pick();
                }
            };
            // Adding Enter to the table's own ancestor map overrides JTable's default Enter
            // binding, so Enter picks instead of moving down a row.
            lovTable.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "pick");
            lovTable.getActionMap().put("pick", pickAction);
            // A text field fires its action on Enter, so typing a filter and pressing Enter picks
            // the first matching row selected by applyFilter.
            filterTextField.addActionListener(pickAction);
            // Escape anywhere in the window disposes without a pick, so the result stays null.
            getRootPane().getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_ESCAPE, 0), "cancel");
            getRootPane().getActionMap().put("cancel", new AbstractAction() {

                public void actionPerformed(ActionEvent e) {
                    dispose();
                }
            });
            // Centering works because initComponents has already packed the dialog to its size.
            setLocationRelativeTo(getOwner());
        }

        /** Rows with a cell containing the filter text (any case); the first one is selected. */
        private void applyFilter() {
            String filter = filterTextField.getText();
            // (?i) ignores case, and Pattern.quote makes characters such as '.' literal;
            // regexFilter matches a substring in any cell, so "ab." keeps a row holding "xAB.y"
            // but not one holding only "abc". An empty filter removes filtering.
            rowSorter.setRowFilter(filter == null || filter.length() == 0 ? null : RowFilter.<TableModel, Integer>regexFilter("(?i)" + Pattern.quote(filter)));
            // Row count is the filtered view's, so the first visible row is selected for Enter;
            // when nothing matches no row is selected and pick does nothing.
            if (lovTable.getRowCount() > 0) {
                lovTable.setRowSelectionInterval(0, 0);
            }
        }

        private void pick() {
            int[] selectedRows = lovTable.getSelectedRows();
            // With no selection the dialog stays open.
            if (selectedRows.length == 0) {
                return;
            }
            List<Object> values = new ArrayList<Object>();
            for (int row : selectedRows) {
                // The view index is mapped to the model row because sorting or filtering can
                // reorder rows; column 0 is the SQL's first column, the code.
                values.add(lovTable.getModel().getValueAt(lovTable.convertRowIndexToModel(row), 0));
            }
            // The codes come out in the order the rows appear in the view.
            pickedValues = values.toArray();
            dispose();
        }

        // <editor-fold defaultstate="collapsed" desc="Generated Code">
        private void initComponents() {

            filterLabel = new javax.swing.JLabel();
            filterTextField = new javax.swing.JTextField();
            lovScrollPane = new javax.swing.JScrollPane();
            lovTable = new javax.swing.JTable();
            okButton = new javax.swing.JButton();
            cancelButton = new javax.swing.JButton();

            // Closing from the title bar disposes without a pick, so the result is null.
            setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
            setName("LOVDialog"); // NOI18N

            filterLabel.setText("Filter:");
            filterLabel.setName("filterLabel"); // NOI18N

            filterTextField.setName("filterTextField"); // NOI18N

            lovTable.setName("lovTable"); // NOI18N
            lovScrollPane.setViewportView(lovTable);

            okButton.setText("OK");
            okButton.setName("okButton"); // NOI18N
            okButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    pick();
                }
            });

            cancelButton.setText("Cancel");
            cancelButton.setName("cancelButton"); // NOI18N
            cancelButton.addActionListener(new java.awt.event.ActionListener() {
                public void actionPerformed(java.awt.event.ActionEvent evt) {
                    dispose();
                }
            });

            javax.swing.GroupLayout layout = new javax.swing.GroupLayout(getContentPane());
            getContentPane().setLayout(layout);
            layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                        .addComponent(lovScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 400, Short.MAX_VALUE)
                        .addGroup(layout.createSequentialGroup()
                            .addComponent(filterLabel)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(filterTextField))
                        .addGroup(javax.swing.GroupLayout.Alignment.TRAILING, layout.createSequentialGroup()
                            .addComponent(okButton)
                            .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                            .addComponent(cancelButton)))
                    .addContainerGap())
            );
            layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(layout.createSequentialGroup()
                    .addContainerGap()
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(filterLabel)
                        .addComponent(filterTextField, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE))
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addComponent(lovScrollPane, javax.swing.GroupLayout.DEFAULT_SIZE, 250, Short.MAX_VALUE)
                    .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                    .addGroup(layout.createParallelGroup(javax.swing.GroupLayout.Alignment.BASELINE)
                        .addComponent(okButton)
                        .addComponent(cancelButton))
                    .addContainerGap())
            );

            // Sizes the dialog to its preferred layout, with the table area starting at 400 by
            // 250.
            pack();
        }// </editor-fold>

        // Variables declaration - do not modify
        private javax.swing.JButton cancelButton;
        private javax.swing.JLabel filterLabel;
        private javax.swing.JTextField filterTextField;
        private javax.swing.JScrollPane lovScrollPane;
        private javax.swing.JTable lovTable;
        private javax.swing.JButton okButton;
        // End of variables declaration
    }
}
