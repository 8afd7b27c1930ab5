package com.solrolin.app.asseteco.internal;

import com.bririren.pst.entity.AssetEcoCat;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Trigger for asset economic category records; it supplies default column values and reacts to
 * no column edits.
 */
public class AssetEcoCatTrigger implements Trigger {
    private final ApplicationHomeVariable applicationHomeVariable;

    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
    }

    /**
     * Defaults come from a freshly built AssetEcoCat. Whatever that entity sets in its constructor
     * or field initializers becomes the default column values.
     */
    public Map<String, Object> getDefaults() {
        AssetEcoCat assetEcoCat = new AssetEcoCat();

        return EpbBeansUtility.toColumnToValueMapping(assetEcoCat);
    }

    public AssetEcoCatTrigger(ApplicationHomeVariable appHomeVar) {
        this.applicationHomeVariable = appHomeVar;
    }

}
