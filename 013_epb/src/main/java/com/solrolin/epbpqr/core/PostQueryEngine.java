package com.solrolin.epbpqr.core;

import com.bririren.persistence.Database;

import java.sql.SQLException;

/**
 * Looks up one property of an entity by its key (and further property = value pairs).
 */
public class PostQueryEngine {

    private final String entityName;
    private final String keyProperty;
    private final String resultProperty;
    private String[] additionalWhereClauseColumnNames;
    private Object[] additionalWhereClauseColumnValues;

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

    /** The result property for the key, null for a blank key or no row. */
    public Object query(Object key) throws SQLException {
        return Database.lookup(entityName, keyProperty, key, resultProperty, additionalWhereClauseColumnNames, additionalWhereClauseColumnValues);
    }
}
