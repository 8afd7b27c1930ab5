/*
 * Fills in defaults for Acccat2 entities during import: the inherited database defaults are
 * applied first, then the organisation id is set to the home organisation from the injected
 * ApplicationHomeVariable.
 */
package com.solrolin.app.acccat1.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.Acccat2;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

public class Acccat2DefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    @Override
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
        // Runs before the org id assignment so that the home org id replaces any database default
        // for that column.
        super.applyDefaults(entity, valueContexts);
        Acccat2 acccat2 = (Acccat2) entity;
        acccat2.setOrgId(applicationHomeVariable.getHomeOrgId());
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
        super.initialize(valueContexts);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

    /**
     * Creates a new instance of Acccat2DefaultsApplier
     */
    public Acccat2DefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
