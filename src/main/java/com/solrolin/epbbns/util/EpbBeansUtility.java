package com.solrolin.epbbns.util;

import com.bririren.persistence.Database;

import java.util.HashMap;
import java.util.Map;

/**
 * Bean helpers of the client framework.
 */
public class EpbBeansUtility {

    private EpbBeansUtility() {
    }

    /** The bean's properties as a mutable map keyed by column name (orgId -> ORG_ID). */
    public static Map<String, Object> toColumnToValueMapping(Object bean) {
        // A new map on each call, so changing it never touches the bean.
        Map<String, Object> mapping = new HashMap<String, Object>();
        // Only the column properties are included, not every bean property.
        for (String property : Database.getColumnPropertyNames(bean.getClass())) {
            mapping.put(Database.toColumnName(property), Database.getProperty(bean, property));
        }
        return mapping;
    }
}
