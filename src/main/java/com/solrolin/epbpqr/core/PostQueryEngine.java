package com.solrolin.epbpqr.core;

import com.bririren.persistence.Database;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Looks up one property of an entity by its key (and further property = value pairs).
 */
public class PostQueryEngine {

    private final String entityName;
    private final String keyProperty;
    private final String resultProperty;
    private String[] additionalWhereClauseColumnNames;
    private Object[] additionalWhereClauseColumnValues;
    /**
     * Entries are never removed. The map grows by one for each distinct key and filter queried.
     */
    private final Map<List<Object>, Object> answers = new HashMap<List<Object>, Object>();

    public PostQueryEngine(String entityName, String keyProperty, String resultProperty) {
        this.entityName = entityName;
        this.keyProperty = keyProperty;
        this.resultProperty = resultProperty;
    }

    /** Property names of the entity, e.g. "orgId". */
    public void setAdditionalWhereClauseColumnNames(String[] additionalWhereClauseColumnNames) {
        this.additionalWhereClauseColumnNames = additionalWhereClauseColumnNames;
    }

    public void setAdditionalWhereClauseColumnValues(Object[] additionalWhereClauseColumnValues) {
        this.additionalWhereClauseColumnValues = additionalWhereClauseColumnValues;
    }

    /**
     * The result property for the key, null for a blank key or no row. Each answer is kept for the
     * life of this engine: a renderer asks again on every repaint of its cells.
     */
    public Object query(Object key) throws SQLException {
        // The filter arrays are part of the question as text, so changing them gives a fresh
        // look-up. For example, key "A1" with names [orgId] and values [01] is kept under ["A1",
        // "[orgId]", "[01]"]. Null arrays become "null".
        List<Object> question = Arrays.asList(key, Arrays.toString(additionalWhereClauseColumnNames), Arrays.toString(additionalWhereClauseColumnValues));
        // containsKey is used rather than a null check, so a null answer (no row) is kept too and
        // not queried again.
        if (!answers.containsKey(question)) {
            // If lookup throws SQLException nothing is stored, so the next call for the same
            // question tries again.
            answers.put(question, Database.lookup(entityName, keyProperty, key, resultProperty, additionalWhereClauseColumnNames, additionalWhereClauseColumnValues));
        }
        return answers.get(question);
    }
}
