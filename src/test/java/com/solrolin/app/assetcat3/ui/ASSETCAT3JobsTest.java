/*
 * Runs the shared asset-category jobs of AssetCategoryJobsTest against ASSET_CAT3, keyed by
 * CAT3_ID, with no checks of its own.
 */
package com.solrolin.app.assetcat3.ui;

import com.bririren.pst.entity.AssetCat3;
import com.solrolin.app.AssetCategoryJobsTest;

/** ASSETCAT3's jobs, through ASSETCAT3 and AssetCat3DetailDialog. */
class ASSETCAT3JobsTest extends AssetCategoryJobsTest {

    ASSETCAT3JobsTest() {
        super(ASSETCAT3::new, AssetCat3DetailDialog.class, AssetCat3.class, "ASSET_CAT3", "CAT3_ID");
    }
}
