/*
 * Checks the SQL text built from parallel arrays of columns, operators, values, nullable flags and
 * ordering.
 */
package com.solrolin.epbtls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class EpbScreensAssembledSqlTest {

    /**
     * In the second call, the order flags map true to ASC and false to DESC, so REC_KEY true gives
     * ASC and WF_ID false gives DESC.
     */
    @Test
    void assembledSqlInlinesLiteralsLeavesOutBlanksAndReadsNullables() {
        // Traced through: 1 = 1 is written as is, O'1 is quoted with its apostrophe doubled, and
        // the true flag on ORG_ID adds OR ORG_ID IS NULL. The empty NAME value is dropped, 5 stays
        // unquoted, and WF_ID with null is dropped.
        assertEquals("SELECT ORG_ID, ORG_ID AS ORG_NAME FROM PURTYPE WHERE 1 = 1 AND (ORG_ID = 'O''1' OR ORG_ID IS NULL) AND SORT_NUM > 5",
                EpbApplicationUtility.getAssembledSql("PURTYPE", new String[]{"ORG_ID", "ORG_ID AS ORG_NAME"},
                new String[]{"1", "ORG_ID", "UPPER(NAME)", "SORT_NUM", "WF_ID"}, new String[]{"=", "=", "=", ">", "="},
                new Object[]{1, "O'1", "", 5, null}, new boolean[]{false, true, false, false, true}, null, new String[]{}, new boolean[]{}));
        // nothing left of the criteria: still a WHERE clause the callers can extend with " AND ..."
        assertEquals("SELECT WF_ID FROM PURTYPE_WF WHERE 1 = 1 ORDER BY REC_KEY ASC, WF_ID DESC",
                EpbApplicationUtility.getAssembledSqlForOracle("PURTYPE_WF", new String[]{"WF_ID"}, new String[]{"PURTYPE_ID"},
                new String[]{"="}, new Object[]{""}, null, null, new String[]{"REC_KEY", "WF_ID"}, new boolean[]{true, false}));
    }
}
