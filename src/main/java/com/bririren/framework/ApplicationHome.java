package com.bririren.framework;

/**
 * The session identity of a running application: it names the app and user config files and
 * gives user, org and location to look-ups and defaults.
 */
public class ApplicationHome implements ValueContext {

    private final String appCode;
    private final String charset;
    private final String locId;
    private final String orgId;
    private final String userId;

    /**
     * No argument is checked, so any getter may return null.
     */
    public ApplicationHome(String appCode, String charset, String locId, String orgId, String userId) {
        this.appCode = appCode;
        this.charset = charset;
        this.locId = locId;
        this.orgId = orgId;
        this.userId = userId;
    }

    /**
     * The name is the same key that getContextValue answers to.
     */
    @Override
    public String getConextName() {
        return ValueContextUtility.APPLICATION_HOME;
    }

    /**
     * Answers ValueContextUtility.APPLICATION_HOME with itself.
     */
    @Override
    public Object getContextValue(String valueId) {
        // Any other valueId, null included, gives null.
        return ValueContextUtility.APPLICATION_HOME.equals(valueId) ? this : null;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getCharset() {
        return charset;
    }

    public String getLocId() {
        return locId;
    }

    public String getOrgId() {
        return orgId;
    }

    public String getUserId() {
        return userId;
    }
}
