/*
 * Checks Acccat2Trigger against a plain row map. Each ORG_ID change fills ORG_NAME with the
 * looked-up name, or leaves it null for an unknown or empty id. Its defaults carry the home org id
 * set on the ApplicationHomeVariable passed to the constructor.
 */
package com.solrolin.app.acccat2;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.solrolin.app.acccat2.internal.Acccat2Trigger;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class Acccat2TriggerTest {

    @Test
    void orgIdChangeLooksUpTheOrgNameAndDefaultsHoldTheHomeOrg() {
        ApplicationHomeVariable ahv = new ApplicationHomeVariable();
        ahv.setHomeOrgId("01");
        Acccat2Trigger trigger = new Acccat2Trigger(ahv);
        Map<String, Object> row = new HashMap<String, Object>();
        row.put("ORG_ID", "01");
        trigger.columnUpdated("ORG_ID", "01", row);
        assertEquals("Head Office", row.get("ORG_NAME"));
        row.put("ORG_ID", "99");
        trigger.columnUpdated("ORG_ID", "99", row);
        assertNull(row.get("ORG_NAME"));
        // A stale name is planted first, so the empty-id case proves the trigger clears ORG_NAME
        // rather than merely leaving it unset.
        row.put("ORG_NAME", "stale");
        row.put("ORG_ID", "");
        trigger.columnUpdated("ORG_ID", "", row);
        assertNull(row.get("ORG_NAME"));
        assertEquals("01", trigger.getDefaults().get("ORG_ID"));
    }
}
