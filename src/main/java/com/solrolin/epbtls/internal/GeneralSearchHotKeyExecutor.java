package com.solrolin.epbtls.internal;

/**
 * Runs a screen's query with the general-search condition ANDed to it.
 */
public interface GeneralSearchHotKeyExecutor {

    /**
     * The condition comes in as text and is ANDed to the screen's own query.
     */
    void executeGeneralSearch(String conditionString);
}
