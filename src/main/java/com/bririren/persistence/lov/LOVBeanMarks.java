/*
 * Builds lists of values as new LOVBean objects. Each factory pairs an id with a two-column SELECT
 * of code then name, ordered by code. ORG and ACCMAS_ORG also pass "orgId" with a query that has
 * one ? parameter. getLOVBean maps an id string to the matching factory.
 */
package com.bririren.persistence.lov;

import com.bririren.framework.LOVBean;

/**
 * The lists of values of the application, by id. A null org parameter of ORG lists every
 * organisation.
 */
public final class LOVBeanMarks {

    private LOVBeanMarks() {
    }

    public static LOVBean ORG() {
        // NVL(?, ORG_ID) compares ORG_ID with itself when the parameter is null, so every row
        // matches; a given id keeps only that row.
        return new LOVBean("ORG", "SELECT ORG_ID, NAME FROM EP_ORG WHERE ORG_ID = NVL(?, ORG_ID) ORDER BY ORG_ID", "orgId");
    }

    public static LOVBean WFMAS() {
        return new LOVBean("WFMAS", "SELECT WF_ID, NAME FROM WFMAS ORDER BY WF_ID");
    }

    public static LOVBean PURTYPE() {
        return new LOVBean("PURTYPE", "SELECT PURTYPE_ID, NAME FROM PURTYPE ORDER BY PURTYPE_ID");
    }

    public static LOVBean ACCMAS_ORG() {
        // Plain ORG_ID = ? with no NVL, so under SQL comparison a null org matches no row.
        return new LOVBean("ACCMAS_ORG", "SELECT ACC_ID, ACC_NAME FROM ACCMAS WHERE ORG_ID = ? ORDER BY ACC_ID", "orgId");
    }

    public static LOVBean LOC() {
        return new LOVBean("LOC", "SELECT LOC_ID, NAME FROM EP_LOC ORDER BY LOC_ID");
    }

    public static LOVBean USER() {
        return new LOVBean("USER", "SELECT USER_ID, NAME FROM EP_USER ORDER BY USER_ID");
    }

    public static LOVBean EPAPP() {
        return new LOVBean("EPAPP", "SELECT APP_CODE, APP_NAME FROM EP_APP ORDER BY APP_CODE");
    }

    public static LOVBean ROLE() {
        return new LOVBean("ROLE", "SELECT ROLE_ID, NAME FROM EP_ROLE ORDER BY ROLE_ID");
    }

    /** The list of the given id ("ORG", "WFMAS", ...), null for an unknown id. */
    public static LOVBean getLOVBean(String lovId) {
        // Ids match case-sensitively, a null lovId throws NullPointerException in the switch, and
        // each call returns a new LOVBean.
        switch (lovId) {
            case "ORG":
                return ORG();
            case "WFMAS":
                return WFMAS();
            case "PURTYPE":
                return PURTYPE();
            case "ACCMAS_ORG":
                return ACCMAS_ORG();
            case "LOC":
                return LOC();
            case "USER":
                return USER();
            case "EPAPP":
                return EPAPP();
            case "ROLE":
                return ROLE();
            default:
                return null;
        }
    }
}
