package com.solrolin.epbtls.internal;

/**
 * Runs a screen's query when its query hot key is pressed.
 */
public interface QueryHotKeyExecutor {

    /**
     * No arguments are passed, so the screen builds the query from its own state.
     */
    void executeQuery();
}
