/*
 * Keeps a derived ORG_NAME entry in a column-to-value map in step with its ORG_ID, and supplies
 * new-row defaults whose ORG_ID is the home organisation.
 */
package com.solrolin.app.acccat2.internal;

import com.bririren.pst.entity.Acccat2;
import com.bririren.pst.entity.EpOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.EpbApplicationUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Arrays;
import java.util.Map;

public class Acccat2Trigger implements Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    public void columnUpdated(String columnName,
            Object newValue,
            Map<String, Object> columnToValueMapping) {
        // Changes to other columns are ignored; the id is read from the map itself, not from
        // newValue.
        if ("ORG_ID".equals(columnName)) {
            String orgId = (String) columnToValueMapping.get("ORG_ID");
            // A null or empty id clears the name without a database query.
            if (orgId == null || "".equals(orgId)) {
                columnToValueMapping.put("ORG_NAME", null);
            } else {
                EpOrg org = EpbApplicationUtility.getSingleEntityBeanResult(
                        EpOrg.class, "SELECT * FROM EP_ORG WHERE ORG_ID = ?",
                        Arrays.asList(new Object[]{orgId}));
                // An id with no EP_ORG row also leaves ORG_NAME null.
                if (org == null) {
                    columnToValueMapping.put("ORG_NAME", null);
                } else {
                    columnToValueMapping.put("ORG_NAME", org.getName());
                }
            }
        }
    }

    public Map<String, Object> getDefaults() {
        Acccat2 acccat2 = new Acccat2();
        // Only the org id is set on a fresh Acccat2 before it is converted to a column map.
        acccat2.setOrgId(applicationHomeVariable.getHomeOrgId());
        return EpbBeansUtility.toColumnToValueMapping(acccat2);
    }

    public Acccat2Trigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
