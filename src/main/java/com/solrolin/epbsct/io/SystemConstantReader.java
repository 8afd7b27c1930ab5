/*
 * Loads the value and display-name pairs defined for one table column from EP_SYS_CONSTANT. Where
 * a row in EP_SYS_CONSTANT_LANG for the requested charset has the same value, its name replaces
 * the base display name. The resulting list is cached in a static map under the key
 * "table.col.charset". loadSystemConstant checks that cache first and reads only on a miss, while
 * readSystemConstant always reads and then replaces the cache entry. The cache is shared by every
 * caller in the JVM, and the lists returned are the cached instances themselves.
 */
package com.solrolin.epbsct.io;

import com.solrolin.epbett.entity.EpSysConstant;
import com.solrolin.epbett.entity.EpSysConstantLang;
import com.solrolin.epbsct.bean.SystemConstant;
import com.solrolin.epbtls.EpbApplicationUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SystemConstantReader {

    /**
     * Instances carry no state; the static methods create one per call only to reach the instance
     * helpers.
     */
    private SystemConstantReader() {
    }

    public static List<SystemConstant> loadSystemConstant(String tableName, String colName, String charset) {
        return new SystemConstantReader().doLoadSystemConstant(tableName, colName, charset);
    }

    /**@deprecated use loadSystemConstant(String tableName, String colName, String charset) instead */
    @Deprecated
    public static List<SystemConstant> readSystemConstant(String tableName, String colName, String charset) {
        return new SystemConstantReader().doReadSystemConstant(tableName, colName, charset);
    }

    private List<SystemConstant> doLoadSystemConstant(String tableName, String colName, String charset) {
        // Nulls become empty strings, so the key never contains "null"; for example a null charset
        // with ACCMAS and ACC_TYPE gives the key "ACCMAS.ACC_TYPE.".
        tableName = tableName == null ? "" : tableName.replaceAll("'", "''");
        colName = colName == null ? "" : colName.replaceAll("'", "''");
        charset = charset == null ? "" : charset.replaceAll("'", "''");
        String key = tableName + "." + colName + "." + charset;
        // not cached yet: read from the database and cache the result
        if (loadedSystemConstants.get(key) == null) {
            return doReadSystemConstant(tableName, colName, charset);
        }
        // A cached empty list is not null, so it is returned here without another database read.
        return loadedSystemConstants.get(key);
    }

    private List<SystemConstant> doReadSystemConstant(String tableName, String colName, String charset) {
        tableName = tableName == null ? "" : tableName.replaceAll("'", "''");
        colName = colName == null ? "" : colName.replaceAll("'", "''");
        charset = charset == null ? "" : charset.replaceAll("'", "''");
        List<SystemConstant> systemConstants = new ArrayList<SystemConstant>();
        // Both queries bind their arguments as parameters and sort by VALUE, so the list follows
        // VALUE order; a null result leaves the list empty.
        List<EpSysConstant> epSysConstants = EpbApplicationUtility.getEntityBeanResultList(
                EpSysConstant.class,
                "SELECT * FROM EP_SYS_CONSTANT WHERE TABLE_NAME = ? AND COL_NAME = ? ORDER BY VALUE ",
                Arrays.asList(new Object[]{tableName, colName}));
        if (epSysConstants != null) {
            for (EpSysConstant epSysConstant : epSysConstants) {
                SystemConstant systemConstant = new SystemConstant();
                systemConstant.setValue(epSysConstant.getValue());
                systemConstant.setValueName(epSysConstant.getValueName());
                systemConstants.add(systemConstant);
            }
        }

        // override value names with the localized ones for the given charset
        List<EpSysConstantLang> epSysConstantLangs = EpbApplicationUtility.getEntityBeanResultList(
                EpSysConstantLang.class,
                "SELECT * FROM EP_SYS_CONSTANT_LANG WHERE TABLE_NAME = ? AND COL_NAME = ? AND CHARSET = ? ORDER BY VALUE ",
                Arrays.asList(new Object[]{tableName, colName, charset}));
        if (epSysConstantLangs != null) {

            // Every lang row whose value equals the constant's value overwrites the name, so with
            // several matches the last one in VALUE order wins. Constants without a match keep
            // their base name, and the work grows as constants times lang rows.
            for (int i = 0; i < systemConstants.size(); i++) {
                String value = systemConstants.get(i).getValue();

                for (int k = 0; k < epSysConstantLangs.size(); k++) {
                    String langValue = epSysConstantLangs.get(k).getValue();

                    if (value.equals(langValue)) {
                        systemConstants.get(i).setValueName(epSysConstantLangs.get(k).getValueName());
                    }
                }
            }

        }
        // Stored under the same key format the cache lookup builds, replacing any earlier entry.
        String key = tableName + "." + colName + "." + charset;
        loadedSystemConstants.put(key, systemConstants);
        return systemConstants;
    }
    /**
     * Static, so one cache serves every caller; entries are only added or replaced here, never
     * removed.
     */
    private static Map<String, List<SystemConstant>> loadedSystemConstants = new HashMap<String, List<SystemConstant>>();
}
