package com.solrolin.epbtls;

import com.bririren.persistence.Database;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.SQLException;
import java.util.List;
import java.util.logging.Logger;

/**
 * Shared helpers of the master screens and detail dialogs.
 */
public class EpbApplicationUtility {

    private EpbApplicationUtility() {
    }

    /** The rows of a parameterised query as beans of the class, null when the query fails. */
    public static <T> List<T> getEntityBeanResultList(Class<T> entityClass, String sql, List params) {
        try {
            return Database.queryBeans(entityClass, sql, params);
        } catch (SQLException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            return null;
        }
    }

    /** The first row of a parameterised query as a bean, null when there is none. */
    public static <T> T getSingleEntityBeanResult(Class<T> entityClass, String sql, List params) {
        List<T> beans = getEntityBeanResultList(entityClass, sql, params);
        return beans == null || beans.isEmpty() ? null : beans.get(0);
    }
}
