package com.solrolin.epbtls.internal;

import java.util.Map;

/**
 * A screen's rules for its list rows: derived columns after an edit, and a new row's defaults.
 */
public interface Trigger {

    /**
     * columnToValueMapping carries the row's column values along with the edited column's new
     * value.
     */
    void columnUpdated(String columnName, Object newValue, Map<String, Object> columnToValueMapping);

    Map<String, Object> getDefaults();
}
