/*
 * Attaches behaviour to existing Swing components of a master screen: a More button that opens a
 * general-search dialog, an Enter binding that runs a query executor, and an input verifier that
 * checks a text field against a list of values. The general search reads the table's column names
 * from statement metadata on the shared connection and keeps those that are also list columns. It
 * builds one labelled field per column and on OK passes an AND-joined condition string to the
 * executor. Errors while the dialog is being built are logged and shown, and do not leave the
 * listener.
 */
package com.solrolin.epbtls;

import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epblovext.ui.GeneralLovButton;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.internal.GeneralSearchHotKeyExecutor;
import com.solrolin.epbtls.internal.QueryHotKeyExecutor;

import java.awt.BorderLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.sql.PreparedStatement;
import java.sql.ResultSetMetaData;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.InputVerifier;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;

/**
 * The functions the master screens and detail dialogs hook onto their components.
 */
public class EpbFunctionProvider {

    private EpbFunctionProvider() {
    }

    /**
     * The More button opens the general search: one value field per column of the list that is a
     * column of the table (all the table's columns before the first query). OK hands the filled
     * fields to the executor as COL = 'value' conditions joined with AND ("" when none is filled).
     */
    public static void provideGeneralSearchHotKey(final EpbTableModel epbTableModel, final String tableName, final JButton moreButton,
            final GeneralSearchHotKeyExecutor executor) {
        moreButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Catching Throwable keeps a metadata or connection failure inside the listener;
                // the user sees the error dialog and no search runs.
                try {
                    showGeneralSearchDialog(epbTableModel, tableName, moreButton, executor);
                } catch (Throwable ex) {
                    Logger.getLogger(EpbFunctionProvider.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
                    EpbExceptionMessenger.showExceptionMessage(ex);
                }
            }
        });
    }

    private static void showGeneralSearchDialog(EpbTableModel epbTableModel, String tableName, JButton moreButton,
            final GeneralSearchHotKeyExecutor executor) throws Exception {
        Set<String> tableColumnNames = new LinkedHashSet<String>();
        // The statement is never executed; only its column metadata is read, and WHERE 1 = 0
        // matches no rows in any case.
        try (PreparedStatement statement = Engine.getSharedConnection().prepareStatement("SELECT * FROM " + tableName + " WHERE 1 = 0")) {
            ResultSetMetaData metaData = statement.getMetaData();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // Only the table side is upper-cased, so a model column whose name is in lower
                // case never matches.
                tableColumnNames.add(metaData.getColumnLabel(i).toUpperCase());
            }
        }
        List<String> columnNames = new ArrayList<String>();
        for (int i = 0; i < epbTableModel.getColumnCount(); i++) {
            // This loop keeps the list's column order, while the fallback below keeps the table's;
            // e.g. list columns CODE, NAME, EXTRA against table columns NAME, CODE give the fields
            // CODE, NAME.
            if (tableColumnNames.contains(epbTableModel.getColumnName(i))) {
                columnNames.add(epbTableModel.getColumnName(i));
            }
        }
        if (columnNames.isEmpty()) {
            columnNames.addAll(tableColumnNames);
        }

        // The dialog is modal, so setVisible at the end returns only once OK, Cancel or the close
        // box disposes it.
        final JDialog dialog = new JDialog(SwingUtilities.getWindowAncestor(moreButton), "General Search", JDialog.DEFAULT_MODALITY_TYPE);
        dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        JPanel fieldPanel = new JPanel(new GridLayout(0, 2, 4, 2));
        fieldPanel.setBorder(BorderFactory.createEmptyBorder(4, 4, 4, 4));
        final List<JTextField> valueTextFields = new ArrayList<JTextField>();
        for (String columnName : columnNames) {
            JTextField valueTextField = new JTextField(20);
            // The field's name carries its column, and the OK listener reads it back to build the
            // condition.
            valueTextField.setName(columnName);
            valueTextFields.add(valueTextField);
            fieldPanel.add(new JLabel(columnName));
            fieldPanel.add(valueTextField);
        }
        JButton okButton = new JButton("OK");
        JButton cancelButton = new JButton("Cancel");
        okButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                List<String> conditions = new ArrayList<String>();
                for (JTextField valueTextField : valueTextFields) {
                    // An empty field adds nothing, but a field holding only spaces still counts
                    // and is compared as quoted spaces.
                    if (valueTextField.getText().length() != 0) {
                        conditions.add(valueTextField.getName() + " = " + EpbApplicationUtility.toSqlLiteral(valueTextField.getText()));
                    }
                }
                // The dialog is disposed first, so the search runs with it already closed.
                dialog.dispose();
                // e.g. CODE filled with A'1 and NAME left blank gives CODE = 'A''1'; nothing
                // filled gives the empty string.
                executor.executeGeneralSearch(String.join(" AND ", conditions));
            }
        });
        cancelButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                dialog.dispose();
            }
        });
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton);
        dialog.getContentPane().add(new JScrollPane(fieldPanel), BorderLayout.CENTER);
        dialog.getContentPane().add(buttonPanel, BorderLayout.SOUTH);
        // Enter in any field presses OK through the default button.
        dialog.getRootPane().setDefaultButton(okButton);
        dialog.pack();
        dialog.setLocationRelativeTo(moreButton);
        dialog.setVisible(true);
    }

    /**
     * Enter anywhere in the panel runs the executor. Text fields with their own action listeners
     * keep Enter for themselves; the query button keeps its own listener.
     */
    public static void provideQueryHotKey(AbstractMasterEpbApplication application, JComponent panel, JButton queryButton,
            final QueryHotKeyExecutor executor) {
        // This binding fires while any descendant of the panel has focus, unless the focused
        // component consumes Enter first.
        panel.getInputMap(JComponent.WHEN_ANCESTOR_OF_FOCUSED_COMPONENT).put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0), "epbQuery");
        panel.getActionMap().put("epbQuery", new AbstractAction() {

            @Override
            public void actionPerformed(ActionEvent e) {
                executor.executeQuery();
            }
        });
    }

    /** The field refuses a non-empty value that is not in the button's list of values. */
    public static void provideValidateFromListFunctionFor(JTextField textField, final GeneralLovButton generalLovButton) {
        textField.setInputVerifier(new InputVerifier() {

            @Override
            public boolean verify(JComponent input) {
                // The verifier only receives the field it was installed on, so the cast holds;
                // when it returns false, Swing keeps focus in the field.
                String value = ((JTextField) input).getText();
                return value.length() == 0 || generalLovButton.containsValue(value);
            }
        });
    }
}
