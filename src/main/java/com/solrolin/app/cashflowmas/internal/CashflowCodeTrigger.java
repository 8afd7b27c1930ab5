/*
 * Supplies the column-to-value defaults for a new cash-flow code row, taken from a fresh
 * CashflowCode with the home org id set. No column is derived from another, so column edits change
 * nothing else in the row.
 */
package com.solrolin.app.cashflowmas.internal;

import com.bririren.pst.entity.CashflowCode;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Cash-flow codes have no derived column; new codes belong to the home organisation.
 */
public class CashflowCodeTrigger implements Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    /**
     * Left empty: an edit to any column never touches another column of the row.
     */
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
    }

    public Map<String, Object> getDefaults() {
        CashflowCode cashflowCode = new CashflowCode();
        cashflowCode.setOrgId(applicationHomeVariable.getHomeOrgId());
        return EpbBeansUtility.toColumnToValueMapping(cashflowCode);
    }

    public CashflowCodeTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
