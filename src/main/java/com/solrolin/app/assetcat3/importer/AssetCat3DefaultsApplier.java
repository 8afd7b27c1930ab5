package com.solrolin.app.assetcat3.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.AssetCat3;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;

/**
 * Import defaults for AssetCat3 rows, as AssetCat2DefaultsApplier gives AssetCat2 rows: the home
 * organisation, or none under the "ORG" application setting "B" (read once at construction).
 */
public class AssetCat3DefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;
    private final String orgSetting;

    @Override
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
        // The superclass defaults go first, so the org id set below overrides any org id they
        // assign.
        super.applyDefaults(entity, valueContexts);
        ((AssetCat3) entity).setOrgId("B".equals(orgSetting) ? null : applicationHomeVariable.getHomeOrgId());
    }

    public AssetCat3DefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
        // Read only once, here. A null or non-"B" setting gives the home org id, and a changed
        // setting takes effect only in a new applier.
        this.orgSetting = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "ORG");
    }
}
