package com.bririren.framework;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

/**
 * Shared formats of the framework's grids.
 */
public class Formatting {

    /**
     * The one date pattern: Importer also parses imported dates with it, non-leniently.
     */
    private static final String DATE_PATTERN = "yyyy-MM-dd";

    private Formatting() {
    }

    /**
     * A new SimpleDateFormat on each call (they are not thread-safe).
     */
    public static DateFormat getDateFormatInstance() {
        return new SimpleDateFormat(DATE_PATTERN);
    }
}
