/*
 * Holds one application's home values as get/set pairs. The charset, location, organisation and
 * user start as copies of the EpbSharedObjects session values, read once when the object is built;
 * the app code stays null until it is set.
 */
package com.solrolin.epbbns.bean;

import com.solrolin.epbfrw.EpbSharedObjects;

/**
 * The home values of one running application: its app code and the session's charset, location,
 * organisation and user.
 */
public class ApplicationHomeVariable {

    private String homeAppCode;
    /**
     * These initialisers copy the static session values at construction, so an object built before
     * the launcher sets them keeps nulls, and later session changes do not reach an existing
     * object.
     */
    private String homeCharset = EpbSharedObjects.getCharset();
    private String homeLocId = EpbSharedObjects.getLocId();
    private String homeOrgId = EpbSharedObjects.getOrgId();
    private String homeUserId = EpbSharedObjects.getUserId();

    public String getHomeAppCode() {
        return homeAppCode;
    }

    public void setHomeAppCode(String homeAppCode) {
        this.homeAppCode = homeAppCode;
    }

    public String getHomeCharset() {
        return homeCharset;
    }

    public void setHomeCharset(String homeCharset) {
        this.homeCharset = homeCharset;
    }

    public String getHomeLocId() {
        return homeLocId;
    }

    public void setHomeLocId(String homeLocId) {
        this.homeLocId = homeLocId;
    }

    public String getHomeOrgId() {
        return homeOrgId;
    }

    public void setHomeOrgId(String homeOrgId) {
        this.homeOrgId = homeOrgId;
    }

    public String getHomeUserId() {
        return homeUserId;
    }

    public void setHomeUserId(String homeUserId) {
        this.homeUserId = homeUserId;
    }
}
