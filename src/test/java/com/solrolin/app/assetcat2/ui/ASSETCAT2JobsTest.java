package com.solrolin.app.assetcat2.ui;

import com.bririren.pst.entity.AssetCat2;
import com.solrolin.app.AssetCategoryJobsTest;

/** ASSETCAT2's jobs, through ASSETCAT2 and AssetCat2DetailDialog. */
class ASSETCAT2JobsTest extends AssetCategoryJobsTest {

    ASSETCAT2JobsTest() {
        super(ASSETCAT2::new, AssetCat2DetailDialog.class, AssetCat2.class, "ASSET_CAT2", "CAT2_ID");
    }
}
