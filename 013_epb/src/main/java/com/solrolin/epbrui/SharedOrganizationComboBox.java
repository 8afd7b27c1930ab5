package com.solrolin.epbrui;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Logger;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;

/**
 * Organisation ids to choose from: "" (shared by all organisations) and the specified
 * organisation, or every organisation when none is specified. The selected item is an org id.
 */
public class SharedOrganizationComboBox extends JComboBox {

    private String specifiedOrgId;

    public SharedOrganizationComboBox() {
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
        orgIds.addElement("");
        try (PreparedStatement statement = Engine.getSharedConnection().prepareStatement("SELECT ORG_ID FROM EP_ORG WHERE ORG_ID = NVL(?, ORG_ID) ORDER BY ORG_ID")) {
            statement.setString(1, specifiedOrgId);
            try (ResultSet resultSet = statement.executeQuery()) {
                while (resultSet.next()) {
                    orgIds.addElement(resultSet.getString(1));
                }
            }
        } catch (Throwable ex) {
            Logger.getLogger(SharedOrganizationComboBox.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        orgIds.setSelectedItem(getSelectedItem());
        setModel(orgIds);
    }
}
