package com.solrolin.app.addrtype.importer;

import com.bririren.persistence.DatabaseDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Fills defaults for imported EpAddrtype rows; EP_ADDRTYPE has no org id, so only the superclass
 * defaults apply.
 */
public class EpAddrtypeDefaultsApplier extends DatabaseDefaultsApplier {

    /**
     * The screen hands its home over; no default here depends on it.
     */
    public EpAddrtypeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
    }
}
