package com.solrolin.app.assetcat3.internal;

import com.bririren.pst.entity.AssetCat3;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Keeps ORG_NAME in step with ORG_ID while editing and supplies new-row defaults.
 */
public class AssetCat3Trigger implements Trigger {

    private final ApplicationHomeVariable applicationHomeVariable;

    public void columnUpdated(
            String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        // Putting the constant first keeps a null column name from throwing. Edits to any other
        // column leave ORG_NAME untouched.
        if ("ORG_ID".equals(columnName)) {
            // The raw id is copied so the renderer, which keys on ORG_ID, can resolve the name.
            columnToValueMapping.put("ORG_NAME", newValue);
        }
    }
    
    /**
     * A fresh entity on every call, so each new row gets its own mapping.
     */
    public Map<String, Object> getDefaults() {
        AssetCat3 assetCat3 = new AssetCat3();
        // Starts with an empty org id rather than null.
        assetCat3.setOrgId("");
        return EpbBeansUtility.toColumnToValueMapping(assetCat3);
    }

    public AssetCat3Trigger(ApplicationHomeVariable applicationHomeVariable){
        this.applicationHomeVariable = applicationHomeVariable;
    }
    
}
