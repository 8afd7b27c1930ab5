/*
 * Each imported Purtype gets its owning organisation after the database defaults run. When the
 * "ORG" app setting is "B" the org id is cleared to null; otherwise it is the home org.
 * PurtypeTrigger builds its new-row defaults through this same applier, so imported rows and new
 * rows agree.
 */
package com.solrolin.app.purtype.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Purtype;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbett.util.EpbCommonQueryUtility;

/**
 * Imported purchase types belong to the home organisation, or to none under the "ORG" setting "B"
 * (read once at construction).
 */
public class PurtypeDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;
    /**
     * Read once in the constructor, so a change to the setting is not seen by an applier that
     * already exists. A null setting counts as not "B" and gives the home org.
     */
    private final String orgSetting;

    @Override
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
        super.applyDefaults(entity, valueContexts);
        ((Purtype) entity).setOrgId("B".equals(orgSetting) ? null : applicationHomeVariable.getHomeOrgId());
    }

    public PurtypeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
        this.orgSetting = EpbCommonQueryUtility.getAppSetting(applicationHomeVariable, "ORG");
    }
}
