/*
 * Reports a finding when a row with the same key values already exists. It reads every key field
 * from the bean, then calls Database.lookup with the first field as the key and the rest as extra
 * equality conditions. The constructor and the getter both clone the array, so outside changes
 * never reach the stored keys.
 */
package com.bririren.persistence.validator;

import com.bririren.framework.Validation;
import com.bririren.framework.Validator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.Database;

import java.sql.SQLException;
import java.util.Arrays;

/**
 * Finds a bean whose key fields match a row already in the entity's table.
 */
public class UniqueDatabaseValidator implements Validator {

    private final Class entityClass;
    private final String[] keyFields;
    private final int resultLevel;

    public UniqueDatabaseValidator(Class entityClass, String[] keyFields, int resultLevel) {
        this.entityClass = entityClass;
        this.keyFields = keyFields.clone();
        this.resultLevel = resultLevel;
    }

    @Override
    public String[] getAssociatedFieldNames() {
        return keyFields.clone();
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public Validation validate(Object bean, ValueContext[] valueContexts) {
        Object[] keys = new Object[keyFields.length];
        for (int i = 0; i < keys.length; i++) {
            keys[i] = Database.getProperty(bean, keyFields[i]);
        }
        try {
            // e.g. keys {orgId, accId} on Accmas with X and A1 build SELECT ORG_ID FROM ACCMAS
            // WHERE ORG_ID = ? AND ACC_ID = ?. A null or empty first value makes lookup return
            // null, so the bean passes.
            Object found = Database.lookup(entityClass.getSimpleName(), keyFields[0], keys[0], keyFields[0],
                    Arrays.copyOfRange(keyFields, 1, keyFields.length), Arrays.copyOfRange(keys, 1, keys.length));
            // The message lists every key value, e.g. [X, A1].
            return found == null ? null : new Validation(resultLevel,
                    Arrays.toString(keys) + " already exists in " + Database.getTableName(entityClass));
        } catch (SQLException ex) {
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void cleanup() {
    }
}
