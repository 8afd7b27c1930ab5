/*
 * Reacts to edits and supplies default values for AssetCat2 rows. Editing ORG_ID copies the new
 * value into ORG_NAME. New rows start from an AssetCat2 whose org id is the home org, turned into
 * a column-to-value map.
 */
package com.solrolin.app.assetcat2.internal;

import com.bririren.pst.entity.AssetCat2;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

public class AssetCat2Trigger implements Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    public void columnUpdated(
            String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        // The new org id is stored unchanged as the ORG_NAME value; no name is looked up here.
        if ("ORG_ID".equals(columnName)) {
            columnToValueMapping.put("ORG_NAME", newValue);
        }
    }
    
    public Map<String, Object> getDefaults() {
        AssetCat2 assetCat2 = new AssetCat2();
        // New rows start in the home organisation.
        assetCat2.setOrgId(applicationHomeVariable.getHomeOrgId());
        return EpbBeansUtility.toColumnToValueMapping(assetCat2);
    }

    public AssetCat2Trigger(ApplicationHomeVariable applicationHomeVariable){
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
}
