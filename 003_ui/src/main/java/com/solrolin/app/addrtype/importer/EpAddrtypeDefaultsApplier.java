package com.solrolin.app.addrtype.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Fills defaults for imported EpAddrtype rows; EP_ADDRTYPE has no org id, so only the superclass
 * defaults apply.
 */
public class EpAddrtypeDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    @Override
    public void applyDefaults(Object entity, ValueContext[] vcs) {
        super.applyDefaults(entity, vcs);
    }

    @Override
    public void initialize(ValueContext[] vcs) {
        super.initialize(vcs);
    }

    @Override
    public void cleanup() {
        super.cleanup();
    }

    /**
     * Creates a new instance of EpAddrtypeDefaultsApplier
     */
    public EpAddrtypeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
