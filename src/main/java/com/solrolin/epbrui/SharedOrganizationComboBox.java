package com.solrolin.epbrui;

import com.bririren.framework.LOVViewBuilder;
import com.bririren.persistence.lov.LOVBeanMarks;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.table.TableModel;

/**
 * Organisation ids to choose from: "" (shared by all organisations) and the specified
 * organisation, or every organisation when none is specified. The selected item is an org id.
 */
public class SharedOrganizationComboBox extends JComboBox {

    private String specifiedOrgId;

    public SharedOrganizationComboBox() {
        // The first load has a null specifiedOrgId, so every organisation is listed until
        // setSpecifiedOrgId reloads.
        reload();
    }

    public String getSpecifiedOrgId() {
        return specifiedOrgId;
    }

    public void setSpecifiedOrgId(String specifiedOrgId) {
        this.specifiedOrgId = specifiedOrgId;
        reload();
    }

    /** The selection is kept, so a bound org id is not changed by a reload. */
    private void reload() {
        DefaultComboBoxModel orgIds = new DefaultComboBoxModel();
        // The empty entry comes first and is present even when the query fails.
        orgIds.addElement("");
        try {
            // The specified org id is the ORG list's single parameter; null lists every
            // organisation.
            TableModel organizations = LOVViewBuilder.queryLOVRows(LOVBeanMarks.ORG(), null, new Object[]{specifiedOrgId});
            for (int i = 0; i < organizations.getRowCount(); i++) {
                orgIds.addElement(organizations.getValueAt(i, 0));
            }
        } catch (Throwable ex) {
            Logger.getLogger(SharedOrganizationComboBox.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // Must run before setModel, because getSelectedItem still reads the old model here. On the
        // first load there is no old selection, so it is null. DefaultComboBoxModel keeps a
        // selected item even when it is not in the new list.
        orgIds.setSelectedItem(getSelectedItem());
        setModel(orgIds);
    }
}
