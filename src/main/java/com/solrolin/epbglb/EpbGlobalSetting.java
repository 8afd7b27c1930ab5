package com.solrolin.epbglb;

import java.util.logging.Level;

/**
 * Client-wide settings read from system properties, each with a default.
 */
public class EpbGlobalSetting {

    private EpbGlobalSetting() {
    }

    /** epb.logging.level (a java.util.logging level name), default SEVERE. */
    public static Level getLoggingLevel() {
        // Read on every call, so a changed property takes effect at once. A name that Level.parse
        // does not know throws IllegalArgumentException.
        return Level.parse(System.getProperty("epb.logging.level", "SEVERE"));
    }

    /** epb.online.query (true/false), default true. */
    public static boolean isOnlineQueryEnabled() {
        // Any value other than "true" (case ignored) gives false.
        return Boolean.parseBoolean(System.getProperty("epb.online.query", "true"));
    }
}
