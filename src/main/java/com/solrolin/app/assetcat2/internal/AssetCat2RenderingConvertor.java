/*
 * Turns the ORG_ID of a row into an organisation name for display in the ORG_NAME column. The
 * constructor prepares one query on the engine's shared connection. getConvertedValueString runs
 * that query and caches each answer by org id, so an org is fetched from the database at most once
 * per convertor. close, which finalize also calls, releases the prepared statements.
 */
package com.solrolin.app.assetcat2.internal;

import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class AssetCat2RenderingConvertor implements RenderingConvertor {

    /**
     * Runs close when the object is garbage-collected, so the statements are released even if
     * close is never called.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        close();
    }
    
    //<editor-fold defaultstate="collapsed" desc="Custom Methods">
    
    public String getConvertedValueString(
        String columnName, 
        Object value,
        Map<String, Object> columnToValueMapping,
        Map<String, Object> parameterMapping) {
        ResultSet result = null;
        try {
            // An empty or null cell value returns "" without touching the cache or the database.
            if (value == null || value.toString().length() == 0) {
                return "";
            }
            
            final String orgId = (String) columnToValueMapping.get("ORG_ID");

            if ("ORG_NAME".equals(columnName)) {
                final Map<String, String> cache = orgIdToOrgNameMapping;
                final PreparedStatement ps = orgNameStatement;
                // A null org id is looked up and cached under "".
                final String orgIdKey = orgId == null ? "" : orgId;
                final String parameter2 = null;

                // A cached "" is not null, so org ids whose name is empty are still served from
                // the cache.
                if (cache.get(orgIdKey) != null) {
                    return cache.get(orgIdKey);
                }

                ps.setString(1, orgIdKey);
                if (parameter2 != null) {
                    ps.setString(2, parameter2);
                }

                System.out.println(ps.toString());
                // execute returns true only for a result set; the statement must not be shared
                // across threads because its parameter is set and run without locking.
                if (ps.execute()) {
                    result = ps.getResultSet();
                    if (result != null && result.next()) {
                        final String resultString = result.getString(1);
                        final String cachedValue = (resultString == null ? "" : resultString);
                        cache.put(orgIdKey, cachedValue);
                        return cachedValue;
                    }
                }

                // no row found: fall back to the raw value
                final String cachedValue = value == null ? "" : value.toString();
                cache.put(orgIdKey, cachedValue);
                return cachedValue;
            }
            // Columns other than ORG_NAME return null.
            return null;
        } catch (Throwable ex) {
            Logger.getLogger(getClass().getName()).log(EpbGlobalSetting.getLoggingLevel(), ex.getMessage(), ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            return null;
        } finally {
            try {
                if (result != null) {
                    result.close();
                    result = null;
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }
    }
    
    //</editor-fold>
    
    public String getConvertedValueString(
            Object value,
            Map<String, Object> columnToValueMapping,
            Map<String, Object> parameterMapping) {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * The first statement that fails to close ends the loop, and the rest stay open.
     */
    public void close() {
        try {
            for (PreparedStatement item : preparedStatements) {
                item.close();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * If preparing fails, the exception is printed, orgNameStatement stays null and no statement
     * is registered for close.
     */
    public AssetCat2RenderingConvertor() {
        try {
            final Connection con = Engine.getSharedConnection();
            orgNameStatement = con.prepareStatement("SELECT NAME FROM EP_ORG WHERE ORG_ID = ?");
            preparedStatements.add(orgNameStatement);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    private PreparedStatement orgNameStatement = null;

    private final List<PreparedStatement> preparedStatements = new ArrayList<PreparedStatement>();
    /**
     * Grows by one entry per distinct org id and is never cleared.
     */
    private final Map<String, String> orgIdToOrgNameMapping = new HashMap<String, String>();
}
