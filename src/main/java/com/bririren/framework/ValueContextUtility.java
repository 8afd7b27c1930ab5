package com.bririren.framework;

/**
 * Finds values among value contexts.
 */
public class ValueContextUtility {

    /**
     * The value id a context answers with its ApplicationHome.
     */
    public static final String APPLICATION_HOME = "applicationHome";

    private ValueContextUtility() {
    }

    /**
     * The first ApplicationHome a context hands back for APPLICATION_HOME (an ApplicationHome
     * hands back itself); null when none.
     */
    public static ApplicationHome findApplicationHome(ValueContext[] valueContexts) {
        // A null array throws NullPointerException, and null entries are skipped. The earliest
        // context that hands back an ApplicationHome wins.
        for (ValueContext valueContext : valueContexts) {
            Object value = valueContext == null ? null : valueContext.getContextValue(APPLICATION_HOME);
            if (value instanceof ApplicationHome) {
                return (ApplicationHome) value;
            }
        }
        return null;
    }
}
