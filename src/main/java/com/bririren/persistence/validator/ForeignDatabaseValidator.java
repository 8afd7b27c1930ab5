/*
 * Checks that a bean's local field refers to an existing foreign row. It reads the value, asks
 * Database.lookup for the foreign field of the foreign entity's row whose foreign field equals
 * that value, and reports a finding at the configured level when no row answers. The
 * three-argument constructor covers the case where both sides use one property name.
 */
package com.bririren.persistence.validator;

import com.bririren.framework.Validation;
import com.bririren.framework.Validator;
import com.bririren.framework.ValueContext;
import com.bririren.persistence.Database;

import java.sql.SQLException;

/**
 * Finds a bean whose local field names no row of the foreign entity's table; a null or blank
 * value passes.
 */
public class ForeignDatabaseValidator implements Validator {

    private final Class foreignEntityClass;
    private final String foreignField;
    private final String localField;
    private final int resultLevel;

    public ForeignDatabaseValidator(Class foreignEntityClass, String field, int resultLevel) {
        this(foreignEntityClass, field, field, resultLevel);
    }

    public ForeignDatabaseValidator(Class foreignEntityClass, String foreignField, String localField, int resultLevel) {
        this.foreignEntityClass = foreignEntityClass;
        this.foreignField = foreignField;
        this.localField = localField;
        this.resultLevel = resultLevel;
    }

    @Override
    public String[] getAssociatedFieldNames() {
        return new String[]{localField};
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public Validation validate(Object bean, ValueContext[] valueContexts) {
        Object value = Database.getProperty(bean, localField);
        // A blank value passes without a query; requiring a value is a separate check, such as
        // NotNullValidator.
        if (value == null || value.toString().trim().isEmpty()) {
            return null;
        }
        try {
            // The foreign field is both key and result, so a matching row returns its own key:
            // Accmas with accId builds SELECT ACC_ID FROM ACCMAS WHERE ACC_ID = ?.
            Object found = Database.lookup(foreignEntityClass.getSimpleName(), foreignField, value, foreignField, null, null);
            return found != null ? null : new Validation(resultLevel,
                    localField + " " + value + " not found in " + Database.getTableName(foreignEntityClass));
        } catch (SQLException ex) {
            // Database errors are not turned into findings; they reach the caller unchecked.
            throw new IllegalStateException(ex);
        }
    }

    @Override
    public void cleanup() {
    }
}
