package com.bririren.persistence.pq;

import com.bririren.framework.TransformSupport;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.Database;

import java.sql.SQLException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The post-query transforms: each adds a read-only column with the name looked up for an id,
 * named {@code <Entity>_<NameProperty>}.
 */
public final class PQMarks {

    private static final Log LOG = LogFactory.getLog(PQMarks.class);

    private PQMarks() {
    }

    public static TransformSupport EpLoc_Name() {
        return new PostQuery("locId", "locName", "EpLoc", "name", false);
    }

    public static TransformSupport EpApp_AppName() {
        return new PostQuery("appCode", "appName", "EpApp", "appName", false);
    }

    public static TransformSupport EpRole_Name() {
        return new PostQuery("roleId", "roleName", "EpRole", "name", false);
    }

    public static TransformSupport EpOrg_Name() {
        return new PostQuery("orgId", "orgName", "EpOrg", "name", false);
    }

    public static TransformSupport Wfmas_Name() {
        return new PostQuery("wfId", "wfName", "Wfmas", "name", false);
    }

    public static TransformSupport Accmas_AccName5() {
        return accName("5");
    }

    public static TransformSupport Accmas_AccName6() {
        return accName("6");
    }

    public static TransformSupport Accmas_AccName7() {
        return accName("7");
    }

    public static TransformSupport Accmas_AccName8() {
        return accName("8");
    }

    public static TransformSupport Accmas_AccName5c() {
        return accName("5c");
    }

    public static TransformSupport Accmas_AccName6c() {
        return accName("6c");
    }

    public static TransformSupport Accmas_AccName7c() {
        return accName("7c");
    }

    public static TransformSupport Accmas_AccName8c() {
        return accName("8c");
    }

    /** An account of the row's organisation. */
    private static TransformSupport accName(String suffix) {
        return new PostQuery("accId" + suffix, "accName" + suffix, "Accmas", "accName", true);
    }

    /**
     * Looks the name up by the bound value as the entity's key (the bound field's name, or accId
     * for Accmas), remembering each answer.
     */
    private static final class PostQuery extends TransformSupport {

        private static final String ORG_ID = "orgId";
        private final String entityName;
        private final String resultProperty;
        private final boolean byOrg;
        private final Map<String, Object> names = new HashMap<String, Object>();

        PostQuery(String boundFieldName, String transformedFieldName, String entityName, String resultProperty, boolean byOrg) {
            super(boundFieldName, transformedFieldName, Collections.<String, String>emptyMap());
            this.entityName = entityName;
            this.resultProperty = resultProperty;
            this.byOrg = byOrg;
        }

        @Override
        public Object transform(Object boundValue, Object bean, ValueContext[] valueContexts) {
            if (boundValue == null || boundValue.toString().isEmpty()) {
                return null;
            }
            Object orgId = byOrg ? Database.getProperty(bean, ORG_ID) : null;
            String cacheKey = orgId + "\u0000" + boundValue;
            if (!names.containsKey(cacheKey)) {
                try {
                    names.put(cacheKey, byOrg
                            ? Database.lookup(entityName, "accId", boundValue, resultProperty, new String[]{ORG_ID}, new Object[]{orgId})
                            : Database.lookup(entityName, getBoundFieldName(), boundValue, resultProperty, null, null));
                } catch (SQLException ex) {
                    LOG.error("error looking up " + entityName, ex);
                    return null;
                }
            }
            return names.get(cacheKey);
        }
    }
}
