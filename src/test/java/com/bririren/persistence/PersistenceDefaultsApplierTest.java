/*
 * Checks two defaults appliers on bare entities. With home org 01, the Acccat2 applier replaces
 * the entity's org 02 with 01. The AssetCat2 applier follows the ORG setting stored for the home
 * app code.
 */
package com.bririren.persistence;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.framework.DefaultsApplier;
import com.bririren.framework.ValueContext;
import com.bririren.pst.entity.Acccat2;
import com.bririren.pst.entity.AssetCat2;
import com.solrolin.app.acccat1.importer.Acccat2DefaultsApplier;
import com.solrolin.app.assetcat2.importer.AssetCat2DefaultsApplier;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class PersistenceDefaultsApplierTest {

    /**
     * Takes the applier through its whole initialize, applyDefaults, cleanup cycle with an empty
     * value-context array.
     */
    static void apply(DefaultsApplier applier, Object entity) {
        ValueContext[] valueContexts = new ValueContext[0];
        applier.initialize(valueContexts);
        applier.applyDefaults(entity, valueContexts);
        applier.cleanup();
    }

    @Test
    void appliersSetTheHomeOrgAndFollowTheOrgSetting() throws Exception {
        ApplicationHomeVariable home = new ApplicationHomeVariable();
        home.setHomeOrgId("01");
        Acccat2 acccat2 = new Acccat2();
        acccat2.setOrgId("02");
        apply(new Acccat2DefaultsApplier(home), acccat2);
        assertEquals("01", acccat2.getOrgId());

        // Pairs of setting flag and expected org: A gives the home org 01, B clears the org, and
        // no setting row also gives 01. Each case gets its own app code (PDAT_null for the last),
        // so an earlier MERGE cannot carry over into the next case.
        String[][] settingToOrg = {{"A", "01"}, {"B", null}, {null, "01"}};
        for (String[] expected : settingToOrg) {
            home.setHomeAppCode("PDAT_" + expected[0]);
            if (expected[0] != null) {
                Database.execute("MERGE INTO EP_APP_SETTING (APP_CODE, SET_ID, SET_FLG) KEY (APP_CODE, SET_ID) VALUES (?, 'ORG', ?)",
                        Arrays.asList(home.getHomeAppCode(), expected[0]));
            }
            AssetCat2 assetCat2 = new AssetCat2();
            assetCat2.setOrgId("02");
            apply(new AssetCat2DefaultsApplier(home), assetCat2);
            assertEquals(expected[1], assetCat2.getOrgId(), "setting " + expected[0]);
        }
    }
}
