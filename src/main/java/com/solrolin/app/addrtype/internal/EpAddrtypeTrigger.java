package com.solrolin.app.addrtype.internal;

import com.bririren.pst.entity.EpAddrtype;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Trigger for address type records; it supplies default column values and reacts to no column
 * edits.
 */
public class EpAddrtypeTrigger implements Trigger {
    private final ApplicationHomeVariable applicationHomeVariable;

    /**
     * No column change here updates any other column.
     */
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
    }

    public Map<String, Object> getDefaults() {
        // No property is set, so every field of this bean is still null when it is converted.
        EpAddrtype epAddrtype = new EpAddrtype();

        return EpbBeansUtility.toColumnToValueMapping(epAddrtype);
    }

    public EpAddrtypeTrigger(ApplicationHomeVariable appHomeVar) {
        this.applicationHomeVariable = appHomeVar;
    }

}
