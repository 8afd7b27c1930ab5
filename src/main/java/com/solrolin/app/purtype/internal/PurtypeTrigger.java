package com.solrolin.app.purtype.internal;

import com.bririren.pst.entity.Purtype;
import com.solrolin.app.purtype.importer.PurtypeDefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Keeps ORG_NAME and WF_NAME in step with their ids (PurtypeRenderingConvertor resolves the names)
 * and supplies new-row defaults.
 */
public class PurtypeTrigger implements Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    /**
     * Any other column leaves the mapping unchanged. The name column gets the raw id, not a name,
     * the same way the queries select "ORG_ID AS ORG_NAME" and "WF_ID AS WF_NAME".
     */
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        if ("ORG_ID".equals(columnName)) {
            columnToValueMapping.put("ORG_NAME", newValue);
        } else if ("WF_ID".equals(columnName)) {
            columnToValueMapping.put("WF_NAME", newValue);
        }
    }

    /**
     * A new Purtype and applier are built on every call. Passing null as the second argument gives
     * an added row the same defaults the importer applies.
     */
    public Map<String, Object> getDefaults() {
        Purtype purtype = new Purtype();
        // a new row belongs to the organisation an imported row gets
        new PurtypeDefaultsApplier(applicationHomeVariable).applyDefaults(purtype, null);
        return EpbBeansUtility.toColumnToValueMapping(purtype);
    }

    public PurtypeTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
