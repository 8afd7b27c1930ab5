/*
 * Runs an internal frame that lists master records and opens a detail dialog on them. The subclass
 * supplies the table model, entity class, detail dialog class and the column arrays. View and Edit
 * collect the REC_KEY of every row in shown order, open a newly made detail dialog modally and
 * requery the list if the dialog reports a write. Delete asks for confirmation, deletes by REC_KEY
 * and requeries. The screen also serves as a ValueContext that hands out its application home.
 */
package com.solrolin.epbaba;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.ValueContext;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.Database;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmft.ui.MasterFileToolBar;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JInternalFrame;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.commons.beanutils.PropertyUtils;
import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;

/**
 * A master-file screen: its list comes from getEpbTableModel(), View / Edit / Add open the detail
 * dialog on the selected or a new record, Delete removes the selected one; the list is queried
 * again after every write.
 */
public abstract class AbstractMasterEpbApplication extends JInternalFrame implements ValueContext {

    /**
     * Each constant's name is appended as it stands to ORDER BY clauses by
     * TransferableMasterFunctionModule, so the names must remain valid SQL keywords.
     */
    public enum Ordering {

        ASC, DESC
    }

    /** Created with the screen, so subclass field initialisers can hand it on before preInit. */
    protected final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();

    public abstract String getFactualAppCode();

    public abstract BindingGroup getFactualBindingGroup();

    public abstract Class getFactualEntityClass();

    public abstract List getFactualEntityInstanceList();

    public abstract JXTable getFactualTable();

    public abstract MasterFileToolBar getFactualMasterFileToolBar();

    public abstract Class getFactualDetailEpbApplicationClass();

    public abstract String[] getFactualAssembledWhereClauseColumnNames();

    public abstract String[] getFactualAssembledWhereClauseColumnValues();

    /** Property names set on every new record, paired with getFactualSendOutColumnValues. */
    protected abstract String[] getFactualSendOutColumnNames();

    protected abstract Object[] getFactualSendOutColumnValues();

    protected abstract String[] getFactualOrderByClauseColumnNames();

    protected abstract Ordering[] getFactualOrderByClauseColumnOrderings();

    protected abstract String[] getFactualDefaultWhereClauseColumnNames();

    protected abstract Object[] getFactualDefaultWhereClauseColumnValues();

    /**
     * Default: one entry per default where-column name, and a new boolean array holds only false.
     */
    protected boolean[] getFactualDefaultWhereClauseColumnNullabilities() {
        return new boolean[getFactualDefaultWhereClauseColumnNames().length];
    }

    protected abstract EpbTableModel getEpbTableModel();

    protected abstract String getSearchText();

    /**
     * The detail dialogs copy from applicationHomeVariable in prepare, and getContextValue reads
     * it, so the app code must be set here before either of them runs.
     */
    protected void preInit() {
        applicationHomeVariable.setHomeAppCode(getFactualAppCode());
    }

    /** Runs after the subclass has set up its table model; the table-model screens need nothing more. */
    public void postInit() {
    }

    protected boolean isOnlineQueryEnabled() {
        return EpbGlobalSetting.isOnlineQueryEnabled();
    }

    /**
     * "" for an empty search text; else (UPPER(COL) LIKE 'TEXT' OR ...) over the entity's String
     * columns, spaces in the text as % when asked, the text wrapped in % when asked.
     */
    protected String getSearchClause(boolean spaceAsWildCard, boolean autoAppendWildCard) {
        String searchText = getSearchText();
        if (searchText == null || searchText.trim().length() == 0) {
            return "";
        }
        // Example: " ab  cd " trims and upper-cases to "AB  CD", becomes "AB%CD" with
        // spaceAsWildCard, then "%AB%CD%" with autoAppendWildCard.
        String pattern = searchText.trim().toUpperCase();
        if (spaceAsWildCard) {
            pattern = pattern.replaceAll("\\s+", "%");
        }
        if (autoAppendWildCard) {
            pattern = "%" + pattern + "%";
        }
        List<String> criteria = new ArrayList<String>();
        for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(getFactualEntityClass())) {
            // Only String properties that have a setter take part, so read-only String getters add
            // no criterion.
            if (descriptor.getPropertyType() == String.class && descriptor.getWriteMethod() != null) {
                criteria.add("UPPER(" + Database.toColumnName(descriptor.getName()) + ") LIKE " + EpbApplicationUtility.toSqlLiteral(pattern));
            }
        }
        // With two such properties the result has the form (UPPER(C1) LIKE 'P' OR UPPER(C2) LIKE
        // 'P'), where C1 and C2 are their column names and P is the same literal pattern.
        return "(" + String.join(" OR ", criteria) + ")";
    }

    protected void doView() {
        showSelectedRecord(false);
    }

    protected void doEdit() {
        showSelectedRecord(true);
    }

    protected void doAdd() {
        try {
            // showNewRecord blocks until the modal dialog closes and returns true if any save
            // succeeded while it was open.
            if (createDetailEpbApplication().showNewRecord(applicationHomeVariable, getFactualEntityClass(),
                    getFactualSendOutColumnNames(), getFactualSendOutColumnValues())) {
                getEpbTableModel().requery();
            }
        } catch (Throwable ex) {
            Logger.getLogger(AbstractMasterEpbApplication.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    protected void doDelete() {
        try {
            JTable table = getEpbTableModel().getTable();
            if (table.getSelectedRow() < 0) {
                return;
            }
            // Any answer other than Yes, including closing the confirmation box, leaves the record
            // in place.
            if (JOptionPane.showConfirmDialog(this, "Delete the selected record?", getTitle(), JOptionPane.YES_NO_OPTION) != JOptionPane.YES_OPTION) {
                return;
            }
            // The view row goes through getRecKey's model conversion, so sorting or filtering in
            // the table cannot pick a different record.
            Database.delete(getFactualEntityClass(), getRecKey(table, table.getSelectedRow()));
            getEpbTableModel().requery();
        } catch (Throwable ex) {
            Logger.getLogger(AbstractMasterEpbApplication.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /** The detail dialog on the selected row; its navigation runs over the rows as shown. */
    private void showSelectedRecord(boolean editable) {
        try {
            JTable table = getEpbTableModel().getTable();
            if (table.getSelectedRow() < 0) {
                return;
            }
            // The keys follow the view order, so the selected view index points at the same record
            // in this list, and the dialog's first, previous, next and last buttons step through
            // rows as the user sees them.
            List<Object> recKeys = new ArrayList<Object>();
            for (int i = 0; i < table.getRowCount(); i++) {
                recKeys.add(getRecKey(table, i));
            }
            if (createDetailEpbApplication().showRecord(applicationHomeVariable, getFactualEntityClass(), recKeys, table.getSelectedRow(), editable)) {
                getEpbTableModel().requery();
            }
        } catch (Throwable ex) {
            Logger.getLogger(AbstractMasterEpbApplication.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    private Object getRecKey(JTable table, int viewRow) {
        // The table model maps column names to values for a model row, and the key is read under
        // the column name REC_KEY.
        return getEpbTableModel().getColumnToValueMapping(table.convertRowIndexToModel(viewRow)).get("REC_KEY");
    }

    /**
     * Each action gets a new dialog through the no-argument constructor, and the class must extend
     * AbstractDetailEpbApplication or the cast throws.
     */
    private AbstractDetailEpbApplication createDetailEpbApplication() throws ReflectiveOperationException {
        return (AbstractDetailEpbApplication) getFactualDetailEpbApplicationClass().getDeclaredConstructor().newInstance();
    }

    @Override
    public String getConextName() {
        return getFactualAppCode();
    }

    @Override
    public Object getContextValue(String valueId) {
        // Only APPLICATION_HOME is answered, with a new ApplicationHome built on each call from
        // the current home values; any other id gives null.
        if (ValueContextUtility.APPLICATION_HOME.equals(valueId)) {
            return new ApplicationHome(applicationHomeVariable.getHomeAppCode(), applicationHomeVariable.getHomeCharset(),
                    applicationHomeVariable.getHomeLocId(), applicationHomeVariable.getHomeOrgId(), applicationHomeVariable.getHomeUserId());
        }
        return null;
    }
}
