/*
 * Static holders for the session's site number, organisation, location, user and charset, which
 * the launcher sets and the screens read. Every field starts null, and the last setter call wins.
 */
package com.solrolin.epbfrw;

/**
 * The session values the launcher sets before any screen is built.
 */
public class EpbSharedObjects {

    private static String siteNum;
    private static String orgId;
    private static String locId;
    private static String userId;
    private static String charset;

    private EpbSharedObjects() {
    }

    public static void setSiteNum(String siteNum) {
        EpbSharedObjects.siteNum = siteNum;
    }

    /**
     * Beans such as ApplicationHomeVariable copy these values when they are built, so a later
     * change does not reach those objects.
     */
    public static String getOrgId() {
        return orgId;
    }

    public static void setOrgId(String orgId) {
        EpbSharedObjects.orgId = orgId;
    }

    public static String getLocId() {
        return locId;
    }

    public static void setLocId(String locId) {
        EpbSharedObjects.locId = locId;
    }

    public static String getUserId() {
        return userId;
    }

    public static void setUserId(String userId) {
        EpbSharedObjects.userId = userId;
    }

    public static String getCharset() {
        return charset;
    }

    public static void setCharset(String charset) {
        EpbSharedObjects.charset = charset;
    }
}
