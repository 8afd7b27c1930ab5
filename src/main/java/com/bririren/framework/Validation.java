/*
 * Immutable pair of level and message that validators return; a validator returns null, not an
 * instance, when the bean passes.
 */
package com.bririren.framework;

/**
 * One validator finding: level 0 info, 1 warning, 2 error.
 */
public class Validation {

    private final int resultLevel;
    private final String message;

    public Validation(int resultLevel, String message) {
        this.resultLevel = resultLevel;
        this.message = message;
    }

    public int getResultLevel() {
        return resultLevel;
    }

    public String getMessage() {
        return message;
    }
}
