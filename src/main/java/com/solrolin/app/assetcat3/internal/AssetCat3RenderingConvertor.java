package com.solrolin.app.assetcat3.internal;

import com.solrolin.app.assetcat2.internal.AssetCat2RenderingConvertor;

/**
 * Renders ORG_NAME of the ASSET_CAT3 list exactly as AssetCat2RenderingConvertor does for
 * ASSET_CAT2: EP_ORG.NAME for the row's ORG_ID, cached per org id for the life of this instance.
 */
public class AssetCat3RenderingConvertor extends AssetCat2RenderingConvertor {
}
