/*
 * Runs the shared asset-category jobs of AssetCategoryJobsTest on ASSET_CAT2 and adds one check of
 * its own trigger's defaults.
 */
package com.solrolin.app.assetcat2.ui;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.bririren.pst.entity.AssetCat2;
import com.solrolin.app.AssetCategoryJobsTest;
import com.solrolin.app.assetcat2.internal.AssetCat2Trigger;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;

import org.junit.jupiter.api.Test;

/** ASSETCAT2's jobs, through ASSETCAT2 and AssetCat2DetailDialog. */
class ASSETCAT2JobsTest extends AssetCategoryJobsTest {

    /**
     * Hands the base class the screen factory, the detail dialog class, the entity class, the
     * table name and the key column that the common jobs work with.
     */
    ASSETCAT2JobsTest() {
        super(ASSETCAT2::new, AssetCat2DetailDialog.class, AssetCat2.class, "ASSET_CAT2", "CAT2_ID");
    }

    @Test
    void newRowsDefaultToTheHomeOrg() {
        ApplicationHomeVariable applicationHomeVariable = new ApplicationHomeVariable();
        applicationHomeVariable.setHomeOrgId("01");
        assertEquals("01", new AssetCat2Trigger(applicationHomeVariable).getDefaults().get("ORG_ID"));
    }
}
