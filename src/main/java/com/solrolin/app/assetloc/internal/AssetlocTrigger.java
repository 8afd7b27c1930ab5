/*
 * Supplies default column values for new asset location records by converting a freshly built
 * AssetLocation into a column-to-value map. Column updates are accepted but cause no changes to
 * the mapping.
 */
package com.solrolin.app.assetloc.internal;

import com.bririren.pst.entity.AssetLocation;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

public class AssetlocTrigger implements Trigger {
    private final ApplicationHomeVariable applicationHomeVariable;
    
    /**
     * Empty body, so a change to any column leaves the passed mapping as it was.
     */
    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
    }

    /**
     * Each call builds a new AssetLocation, so the defaults are whatever its constructor sets,
     * keyed by column name.
     */
    public Map<String, Object> getDefaults() {
        AssetLocation assetLocation = new AssetLocation();
        
        return EpbBeansUtility.toColumnToValueMapping(assetLocation);
    }

    public AssetlocTrigger(ApplicationHomeVariable appHomeVar) {
        this.applicationHomeVariable = appHomeVar;
    }
    
}
