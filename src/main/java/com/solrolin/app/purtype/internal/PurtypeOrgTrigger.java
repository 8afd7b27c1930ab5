package com.solrolin.app.purtype.internal;

import com.bririren.pst.entity.PurtypeOrg;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbbns.util.EpbBeansUtility;
import com.solrolin.epbtls.internal.Trigger;

import java.util.Map;

/**
 * Keeps each name column of an organisation row in step with its id; PurtypeRenderingConvertor
 * resolves the names (the account names by the row's ORG_ID, so an org change re-renders them).
 */
public class PurtypeOrgTrigger implements Trigger {

    /**
     * Each pair is an id column and its name column. The name column receives the raw id, which
     * the convertor turns into a name when rendering.
     */
    private static final String[][] ID_TO_NAME_COLUMNS = {
        {"ORG_ID", "ORG_NAME"},
        {"ACC_ID5", "ACC_NAME5"}, {"ACC_ID6", "ACC_NAME6"}, {"ACC_ID7", "ACC_NAME7"}, {"ACC_ID8", "ACC_NAME8"},
        {"ACC_ID5C", "ACC5C_NAME"}, {"ACC_ID6C", "ACC6C_NAME"}, {"ACC_ID7C", "ACC7C_NAME"}, {"ACC_ID8C", "ACC8C_NAME"}
    };

    private final ApplicationHomeVariable applicationHomeVariable;

    public void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping) {
        for (String[] idToName : ID_TO_NAME_COLUMNS) {
            if (idToName[0].equals(columnName)) {
                // Every matching pair is written, and an unlisted column leaves the mapping
                // unchanged.
                columnToValueMapping.put(idToName[1], newValue);
            }
        }
    }

    public Map<String, Object> getDefaults() {
        // Defaults are the column values of a fresh PurtypeOrg.
        return EpbBeansUtility.toColumnToValueMapping(new PurtypeOrg());
    }

    public PurtypeOrgTrigger(ApplicationHomeVariable applicationHomeVariable) {
        this.applicationHomeVariable = applicationHomeVariable;
    }
}
