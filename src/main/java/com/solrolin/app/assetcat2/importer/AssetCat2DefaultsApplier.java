/*
 * Sets default values on imported AssetCat2 entities after the base database defaults run. The
 * constructor reads the "ORG" application setting once, and each applyDefaults call then picks the
 * org id from that stored value. The org id starts as the home org from the
 * ApplicationHomeVariable and is only changed when the setting matches "B".
 */
package com.solrolin.app.assetcat2.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.AssetCat2;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;

public class AssetCat2DefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;
    private final String settingValueA;
    private final String settingValueB;
    private final String orgSetting;

    /**
     * The entity must be an AssetCat2, or the cast throws ClassCastException.
     */
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
        super.applyDefaults(entity, valueContexts);
        AssetCat2 assetCat2 = (AssetCat2) entity;

        assetCat2.setOrgId(applicationHomeVariable.getHomeOrgId());
        // Setting "A" keeps the home org id and "B" clears it to null; any other value, including
        // null, leaves the home org id set earlier.
        if (this.settingValueA.equals(this.orgSetting)) {
            assetCat2.setOrgId(applicationHomeVariable.getHomeOrgId());
        } else if (this.settingValueB.equals(this.orgSetting)) {
            assetCat2.setOrgId(null);
        }
    }

    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    public void cleanup() {
        super.cleanup();
    }

    public AssetCat2DefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.settingValueA = "A";
        this.settingValueB = "B";
        // Read once here, so a change to the setting is not seen until a new applier is built.
        this.orgSetting = EpbCommonQueryUtility.getAppSetting(this.applicationHomeVariable, "ORG");
    }
}
