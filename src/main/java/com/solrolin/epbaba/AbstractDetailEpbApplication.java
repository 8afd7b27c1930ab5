package com.solrolin.epbaba;

import com.bririren.persistence.Database;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.bean.BooleanBean;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbrnt.ui.RecordNavigationToolBar;
import com.solrolin.epbsct.ui.AbstractSystemConstantComboBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;

import org.jdesktop.beansbinding.Binding;
import org.jdesktop.beansbinding.BindingGroup;

/**
 * The modal detail dialog of one record. View shows it read-only; Edit and Add make the
 * registered components editable and Save writes the record (INSERT for a new one, else UPDATE
 * by REC_KEY), staying open; it writes nothing while a field's input verifier refuses its value.
 * Cancel closes without writing. First / previous / next / last load the caller's other records by
 * REC_KEY; unsaved changes of the shown record are dropped.
 */
public abstract class AbstractDetailEpbApplication extends JDialog {

    /** Created with the dialog (initComponents may read it); the opener copies its values in. */
    protected final ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
    private Class entityClass;
    /**
     * Empty until showRecord, so a new record has no other records to move to.
     */
    private List recKeys = Collections.emptyList();
    /**
     * -1 means no position among the caller's records, which disables every navigation button.
     */
    private int recordIndex = -1;
    private boolean editable;
    private boolean newRecord;
    private boolean recordWritten;

    public AbstractDetailEpbApplication() {
        // Application modal: setVisible(true) blocks until the dialog is disposed, so showModal
        // can then read recordWritten.
        setModalityType(ModalityType.APPLICATION_MODAL);
    }

    /** Read by the bindings on ${applicationHomeVariable...}. */
    public ApplicationHomeVariable getApplicationHomeVariable() {
        return applicationHomeVariable;
    }

    public abstract Object getFactualComponentBindingSource();

    public abstract void setFactualComponentBindingSource(Object componentBindingSource);

    public abstract BooleanBean getFactualComponentAvailabilityController();

    public abstract BindingGroup getFactualBindingGroup();

    public abstract RecordNavigationToolBar getFactualRecordNavigationToolBar();

    /** Property names set on a new record, paired with getFactualSendOutColumnValues. */
    protected abstract String[] getFactualSendOutColumnNames();

    protected abstract Object[] getFactualSendOutColumnValues();

    /**
     * The entity class needs an accessible no-argument constructor. Any reflective failure becomes
     * an IllegalStateException.
     */
    protected Object getFactualNewEntityInstance() {
        try {
            return entityClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }

    /**
     * Each call adds another listener to every button, so this must run only once.
     */
    public void postInit() {
        final RecordNavigationToolBar toolBar = getFactualRecordNavigationToolBar();
        ActionListener listener = new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                Object button = e.getSource();
                if (button == toolBar.saveButton) {
                    save();
                } else if (button == toolBar.cancelButton) {
                    dispose();
                } else {
                    // The navigation buttons are enabled only when the target index lies inside
                    // recKeys.
                    moveTo(button == toolBar.firstButton ? 0 : button == toolBar.previousButton ? recordIndex - 1
                            : button == toolBar.nextButton ? recordIndex + 1 : recKeys.size() - 1);
                }
            }
        };
        for (JButton button : new JButton[]{toolBar.firstButton, toolBar.previousButton, toolBar.nextButton, toolBar.lastButton,
            toolBar.saveButton, toolBar.cancelButton}) {
            button.addActionListener(listener);
        }
    }

    /**
     * Shows, modally, the record at index of the caller's records (their REC_KEYs in shown order).
     * Returns whether a record was written.
     */
    public boolean showRecord(ApplicationHomeVariable home, Class entityClass, List recKeys, int index, boolean editable) {
        // Sets entityClass before moveTo looks the record up.
        prepare(home, entityClass, editable);
        this.recKeys = recKeys;
        moveTo(index);
        return showModal();
    }

    /**
     * Shows, modally, a new record: getFactualNewEntityInstance() with the caller's send-out
     * values, then the dialog's own. Returns whether a record was written.
     */
    public boolean showNewRecord(ApplicationHomeVariable home, Class entityClass, String[] sendOutColumnNames, Object[] sendOutColumnValues) {
        prepare(home, entityClass, true);
        Object entity = getFactualNewEntityInstance();
        // The caller's values go on first, so a name the dialog also sends out ends with the
        // dialog's value. Each values array must be at least as long as its names array.
        for (int i = 0; i < sendOutColumnNames.length; i++) {
            Database.setProperty(entity, sendOutColumnNames[i], sendOutColumnValues[i]);
        }
        for (int i = 0; i < getFactualSendOutColumnNames().length; i++) {
            Database.setProperty(entity, getFactualSendOutColumnNames()[i], getFactualSendOutColumnValues()[i]);
        }
        // Read by save to choose INSERT. A fresh dialog keeps recordIndex at -1, so navigation
        // stays disabled.
        newRecord = true;
        showEntity(entity);
        return showModal();
    }

    private void prepare(ApplicationHomeVariable home, Class entityClass, boolean editable) {
        applicationHomeVariable.setHomeAppCode(home.getHomeAppCode());
        applicationHomeVariable.setHomeCharset(home.getHomeCharset());
        applicationHomeVariable.setHomeLocId(home.getHomeLocId());
        applicationHomeVariable.setHomeOrgId(home.getHomeOrgId());
        applicationHomeVariable.setHomeUserId(home.getHomeUserId());
        this.entityClass = entityClass;
        this.editable = editable;
        getFactualComponentAvailabilityController().setValue(editable);
    }

    private boolean showModal() {
        // Null centres the dialog on the screen.
        setLocationRelativeTo(null);
        setVisible(true);
        return recordWritten;
    }

    private void moveTo(int index) {
        try {
            // The index moves only after the record is found, so on failure the shown record and
            // its position stay. An index outside recKeys throws.
            Object entity = Database.find(entityClass, recKeys.get(index));
            recordIndex = index;
            showEntity(entity);
        } catch (SQLException ex) {
            Logger.getLogger(AbstractDetailEpbApplication.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /** Points the bindings on the shown entity at the new one and binds the group. */
    private void showEntity(Object entity) {
        BindingGroup bindingGroup = getFactualBindingGroup();
        // Taken before the source is replaced, to find the bindings that still point at the old
        // entity.
        Object oldEntity = getFactualComponentBindingSource();
        setFactualComponentBindingSource(entity);
        for (Binding binding : bindingGroup.getBindings()) {
            // Only bindings on the old entity are retargeted; bindings on other sources are left
            // as they are. A binding must be unbound before its source object can change.
            if (binding.getSourceObject() == oldEntity) {
                if (binding.isBound()) {
                    binding.unbind();
                }
                binding.setSourceObject(entity);
            }
        }
        bindingGroup.bind();
        for (Binding binding : bindingGroup.getBindings()) {
            // such a combo shows its first item for a null value: the record holds what it shows
            if (binding.getTargetObject() instanceof AbstractSystemConstantComboBox) {
                binding.saveAndNotify();
            }
        }
        RecordNavigationToolBar toolBar = getFactualRecordNavigationToolBar();
        // With recordIndex at -1 (a new record) all four navigation buttons are disabled.
        toolBar.firstButton.setEnabled(recordIndex > 0);
        toolBar.previousButton.setEnabled(recordIndex > 0);
        toolBar.nextButton.setEnabled(recordIndex >= 0 && recordIndex < recKeys.size() - 1);
        toolBar.lastButton.setEnabled(recordIndex >= 0 && recordIndex < recKeys.size() - 1);
        toolBar.saveButton.setEnabled(editable);
        toolBar.cancelButton.setEnabled(editable);
        recordChanged(entity, editable);
    }

    private void save() {
        // Nothing is written while a field refuses its value; focus moves to that field instead.
        JComponent refusingField = refusingField(getContentPane());
        if (refusingField != null) {
            refusingField.requestFocusInWindow();
            return;
        }
        Object entity = getFactualComponentBindingSource();
        try {
            if (newRecord) {
                Database.insert(entity, applicationHomeVariable.getHomeUserId());
                // Later saves of the same record in this dialog go out as UPDATE.
                newRecord = false;
            } else {
                Database.update(entity, applicationHomeVariable.getHomeUserId());
            }
            recordWritten = true;
            recordChanged(entity, editable);
        } catch (SQLException ex) {
            Logger.getLogger(AbstractDetailEpbApplication.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /** The first field at or under the container whose input verifier refuses its value, or null. */
    private static JComponent refusingField(Container container) {
        for (Component component : container.getComponents()) {
            if (component instanceof JComponent) {
                JComponent field = (JComponent) component;
                if (field.getInputVerifier() != null && !field.getInputVerifier().verify(field)) {
                    return field;
                }
            }
            JComponent field = component instanceof Container ? refusingField((Container) component) : null;
            if (field != null) {
                return field;
            }
        }
        return null;
    }

    /** Called when the dialog shows another record and after it has saved one. */
    protected void recordChanged(Object record, boolean editable) {
    }
}
