/*
 * Keeps a list of child records in step with the record shown in a complex detail dialog. The
 * dialog calls transferSourceChanged for each record it shows or saves. That call uses the
 * record's recKey to set the toolbar state, then either queries the children or empties the list.
 * The query matches the child target columns to the parent's source values and adds the fixed
 * default values. View, Edit, Add and Delete act on the database through a new child detail dialog
 * and query the children again after each write. The bound list is changed in place so the table
 * follows it.
 */
package com.solrolin.epbaba.module;

import com.bririren.persistence.Database;
import com.solrolin.epbaba.AbstractDetailEpbApplication;
import com.solrolin.epbaba.AbstractMasterEpbApplication;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JOptionPane;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * The child records of a complex detail dialog's record: the rows whose transfer target
 * properties equal the record's transfer source properties (plus the default where values), in
 * the given order, kept in the list the table is bound to. The toolbar views, deletes, edits and
 * adds them straight in the database through the child detail dialog; a new child gets the
 * record's source values. While the record is unsaved the toolbar is disabled; while it is only
 * viewed, only View is enabled.
 */
public class TransferableMasterFunctionModule {

    private final ApplicationHomeVariable applicationHomeVariable;
    private final Class entityClass;
    /**
     * Cleared and refilled, never replaced, because the table's binding holds this very list
     * object.
     */
    private final List entityInstanceList;
    private final JXTable table;
    private final MasterFileToolBar masterFileToolBar;
    private final Class detailEpbApplicationClass;
    private final String[] sendOutColumnNames;
    private final Object[] sendOutColumnValues;
    private final String[] orderByClauseColumnNames;
    private final AbstractMasterEpbApplication.Ordering[] orderByClauseColumnOrderings;
    private final String[] defaultWhereClauseColumnNames;
    private final Object[] defaultWhereClauseColumnValues;
    /**
     * Paired by index with transferTargetColumnNames: target i of a child must equal source i of
     * the parent. The loops index the source array by the target array's length, so both arrays
     * need the same length.
     */
    private final String[] transferSourceColumnNames;
    private final String[] transferTargetColumnNames;
    /**
     * The current parent record, null until the first transferSourceChanged with a record; reload
     * and doAdd read their values from it.
     */
    private Object transferSource;

    /** The binding group is the one holding the table's binding to entityInstanceList. */
    public TransferableMasterFunctionModule(ApplicationHomeVariable applicationHomeVariable, Class entityClass, List entityInstanceList,
            JXTable table, final MasterFileToolBar masterFileToolBar, Class detailEpbApplicationClass, BindingGroup bindingGroup,
            String[] sendOutColumnNames, Object[] sendOutColumnValues, String[] orderByClauseColumnNames,
            AbstractMasterEpbApplication.Ordering[] orderByClauseColumnOrderings, String[] defaultWhereClauseColumnNames,
            Object[] defaultWhereClauseColumnValues, String[] transferSourceColumnNames, String[] transferTargetColumnNames) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.entityClass = entityClass;
        this.entityInstanceList = entityInstanceList;
        this.table = table;
        this.masterFileToolBar = masterFileToolBar;
        this.detailEpbApplicationClass = detailEpbApplicationClass;
        this.sendOutColumnNames = sendOutColumnNames;
        this.sendOutColumnValues = sendOutColumnValues;
        this.orderByClauseColumnNames = orderByClauseColumnNames;
        this.orderByClauseColumnOrderings = orderByClauseColumnOrderings;
        this.defaultWhereClauseColumnNames = defaultWhereClauseColumnNames;
        this.defaultWhereClauseColumnValues = defaultWhereClauseColumnValues;
        this.transferSourceColumnNames = transferSourceColumnNames;
        this.transferTargetColumnNames = transferTargetColumnNames;
        // One listener serves all four buttons: View and Edit both go to showSelectedRecord, and
        // only the Edit button opens the dialog editable.
        ActionListener listener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                if (e.getSource() == masterFileToolBar.addButton) {
                    doAdd();
                } else if (e.getSource() == masterFileToolBar.deleteButton) {
                    doDelete();
                } else {
                    showSelectedRecord(e.getSource() == masterFileToolBar.editButton);
                }
            }
        };
        for (JButton button : new JButton[]{masterFileToolBar.viewButton, masterFileToolBar.deleteButton, masterFileToolBar.editButton,
            masterFileToolBar.addButton}) {
            button.addActionListener(listener);
        }
        // Starts with no parent, so every button is disabled and the list is emptied.
        transferSourceChanged(null, false);
    }

    /** The record the children belong to is now this one (shown, or just saved). */
    public void transferSourceChanged(Object transferSource, boolean editable) {
        this.transferSource = transferSource;
        // A parent that has not been inserted yet has a null recKey and so has no children to list
        // or add. AbstractDetailEpbApplication.save calls recordChanged after an insert, which
        // enables the buttons once the parent exists.
        boolean saved = transferSource != null && Database.getProperty(transferSource, "recKey") != null;
        masterFileToolBar.viewButton.setEnabled(saved);
        // Delete, Edit and Add also need an editable dialog, while View needs only a saved parent.
        masterFileToolBar.deleteButton.setEnabled(saved && editable);
        masterFileToolBar.editButton.setEnabled(saved && editable);
        masterFileToolBar.addButton.setEnabled(saved && editable);
        if (saved) {
            reload();
        } else {
            entityInstanceList.clear();
        }
    }

    private void reload() {
        try {
            List<String> criteria = new ArrayList<String>();
            List<Object> values = new ArrayList<Object>();
            // Example: sources {orgId, docId}, targets {orgId, parentDocId} and default {status}
            // give three "= ?" criteria joined by AND. They are bound to the parent's orgId, the
            // parent's docId and the default status value.
            for (int i = 0; i < transferTargetColumnNames.length; i++) {
                criteria.add(Database.toColumnName(transferTargetColumnNames[i]) + " = ?");
                values.add(Database.getProperty(transferSource, transferSourceColumnNames[i]));
            }
            for (int i = 0; i < defaultWhereClauseColumnNames.length; i++) {
                criteria.add(Database.toColumnName(defaultWhereClauseColumnNames[i]) + " = ?");
                values.add(defaultWhereClauseColumnValues[i]);
            }
            StringBuilder sql = new StringBuilder("SELECT * FROM " + Database.getTableName(entityClass) + " WHERE " + String.join(" AND ", criteria));
            for (int i = 0; i < orderByClauseColumnNames.length; i++) {
                // orderByClauseColumnOrderings is read at the same index as the names, so it must
                // be at least as long, and each constant's name (ASC or DESC) follows its column.
                sql.append(i == 0 ? " ORDER BY " : ", ").append(Database.toColumnName(orderByClauseColumnNames[i]))
                        .append(' ').append(orderByClauseColumnOrderings[i].name());
            }
            // The query runs before the clear, so if it fails the exception skips the clear and
            // the old rows stay shown.
            List rows = Database.queryBeans(entityClass, sql.toString(), values);
            entityInstanceList.clear();
            entityInstanceList.addAll(rows);
        } catch (Throwable ex) {
            Logger.getLogger(TransferableMasterFunctionModule.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void doAdd() {
        try {
            // The arrays are copied into ArrayLists because Arrays.asList returns a fixed-size
            // list, which would not accept the link columns added below.
            List<String> names = new ArrayList<String>(Arrays.asList(sendOutColumnNames));
            List<Object> values = new ArrayList<Object>(Arrays.asList(sendOutColumnValues));
            // The link values come after the send-out values. showNewRecord sets them in this
            // order, so a name in both ends up with the parent's value, until the child dialog's
            // own send-out values are set after these.
            for (int i = 0; i < transferTargetColumnNames.length; i++) {
                names.add(transferTargetColumnNames[i]);
                values.add(Database.getProperty(transferSource, transferSourceColumnNames[i]));
            }
            // The list is queried again only when the dialog reports a saved child.
            if (createDetailEpbApplication().showNewRecord(applicationHomeVariable, entityClass, names.toArray(new String[0]), values.toArray())) {
                reload();
            }
        } catch (Throwable ex) {
            Logger.getLogger(TransferableMasterFunctionModule.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void showSelectedRecord(boolean editable) {
        try {
            if (table.getSelectedRow() < 0) {
                return;
            }
            List<Object> recKeys = new ArrayList<Object>();
            for (int i = 0; i < table.getRowCount(); i++) {
                // Keys come from the bound beans through the model index but in view order, so the
                // dialog's navigation follows the table as shown.
                recKeys.add(Database.getProperty(entityInstanceList.get(table.convertRowIndexToModel(i)), "recKey"));
            }
            if (createDetailEpbApplication().showRecord(applicationHomeVariable, entityClass, recKeys, table.getSelectedRow(), editable)) {
                reload();
            }
        } catch (Throwable ex) {
            Logger.getLogger(TransferableMasterFunctionModule.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private void doDelete() {
        try {
            // The || skips the confirmation when no row is selected. Any answer other than Yes
            // leaves the child in place.
            if (table.getSelectedRow() < 0
                    || JOptionPane.showConfirmDialog(table, "Delete the selected record?", "Delete", JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            // View row, then model row, then bean, then recKey, so a sorted table still deletes
            // the row the user picked.
            Database.delete(entityClass, Database.getProperty(entityInstanceList.get(table.convertRowIndexToModel(table.getSelectedRow())), "recKey"));
            reload();
        } catch (Throwable ex) {
            Logger.getLogger(TransferableMasterFunctionModule.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * A new dialog for each action; the class must extend AbstractDetailEpbApplication or the cast
     * throws, and that error is caught by the callers.
     */
    private AbstractDetailEpbApplication createDetailEpbApplication() throws ReflectiveOperationException {
        return (AbstractDetailEpbApplication) detailEpbApplicationClass.getDeclaredConstructor().newInstance();
    }
}
