package com.solrolin.app.purtype.internal;

import com.bririren.persistence.Database;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Renders the name columns of the purchase type lists from the id in the cell: ORG_NAME from
 * EP_ORG, WF_NAME from WFMAS, the account names from ACCMAS of the row's ORG_ID. Each name found
 * is cached per id (and org) for the life of this instance; an unknown id shows as itself.
 */
public class PurtypeRenderingConvertor implements RenderingConvertor {

    private final Map<String, String> cache = new HashMap<String, String>();

    public String getConvertedValueString(String column, Object value, Map<String, Object> columnToValueMapping, Map<String, Object> parameterMapping) {
        try {
            // A null or empty id renders blank without a lookup.
            if (value == null || value.toString().length() == 0) {
                return "";
            }
            final String id = value.toString();
            final String entityName;
            final String keyProperty;
            final String resultProperty;
            String[] additionalProperties = null;
            Object[] additionalValues = null;
            if ("ORG_NAME".equals(column)) {
                entityName = "EpOrg";
                keyProperty = "orgId";
                resultProperty = "name";
            } else if ("WF_NAME".equals(column)) {
                entityName = "Wfmas";
                keyProperty = "wfId";
                resultProperty = "name";
            } else if (column.startsWith("ACC")) {
                entityName = "Accmas";
                keyProperty = "accId";
                resultProperty = "accName";
                additionalProperties = new String[]{"orgId"};
                additionalValues = new Object[]{columnToValueMapping.get("ORG_ID")};
            } else {
                // Columns this convertor does not handle give null.
                return null;
            }
            // Tab-separated, e.g. "Accmas\tA100\t01", so the same account id under two orgs is
            // cached separately. A null ORG_ID becomes the text "null".
            final String key = entityName + "\t" + id + (additionalValues == null ? "" : "\t" + additionalValues[0]);
            String name = cache.get(key);
            if (name == null) {
                Object result = Database.lookup(entityName, keyProperty, id, resultProperty, additionalProperties, additionalValues);
                if (result == null) {
                    // An unknown id is not cached, so it is looked up again on every render.
                    return id;
                }
                name = result.toString();
                cache.put(key, name);
            }
            return name;
        } catch (Throwable ex) {
            Logger.getLogger(PurtypeRenderingConvertor.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            // After logging and showing the error, the cell gets null.
            return null;
        }
    }
}
