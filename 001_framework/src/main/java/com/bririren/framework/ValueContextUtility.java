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
     * The first ApplicationHome among the contexts, or handed back by one for APPLICATION_HOME;
     * null when none.
     */
    public static ApplicationHome findApplicationHome(ValueContext[] valueContexts) {
        for (ValueContext valueContext : valueContexts) {
            if (valueContext instanceof ApplicationHome) {
                return (ApplicationHome) valueContext;
            }
            if (valueContext != null) {
                Object value = valueContext.getContextValue(APPLICATION_HOME);
                if (value instanceof ApplicationHome) {
                    return (ApplicationHome) value;
                }
            }
        }
        return null;
    }
}
