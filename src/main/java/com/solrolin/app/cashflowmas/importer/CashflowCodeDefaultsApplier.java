/*
 * Every imported CashflowCode gets the home organisation's id, laid over whatever the database
 * defaults set. The cast in applyDefaults means the importer must pass only CashflowCode entities
 * to this applier.
 */
package com.solrolin.app.cashflowmas.importer;

import com.bririren.framework.ValueContext;
import com.bririren.persistence.DatabaseDefaultsApplier;
import com.bririren.pst.entity.CashflowCode;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

/**
 * Imported cash-flow codes belong to the home organisation.
 */
public class CashflowCodeDefaultsApplier extends DatabaseDefaultsApplier {

    private final ApplicationHomeVariable applicationHomeVariable;

    @Override
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
        // The base defaults run first, so the org id set next always wins over any organisation
        // value they put in.
        super.applyDefaults(entity, valueContexts);
        ((CashflowCode) entity).setOrgId(applicationHomeVariable.getHomeOrgId());
    }

    public CashflowCodeDefaultsApplier(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
