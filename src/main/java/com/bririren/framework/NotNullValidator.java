/*
 * Reports a "required" finding at the configured level when the one named property, read through
 * Database.getProperty, is null or blank; otherwise validate returns null so the bean passes.
 */
package com.bririren.framework;

import com.bririren.persistence.Database;

/**
 * Finds a field that is null or blank.
 */
public class NotNullValidator implements Validator {

    private final String fieldName;
    private final int resultLevel;

    public NotNullValidator(String fieldName, int resultLevel) {
        this.fieldName = fieldName;
        this.resultLevel = resultLevel;
    }

    @Override
    public String[] getAssociatedFieldNames() {
        return new String[]{fieldName};
    }

    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public Validation validate(Object bean, ValueContext[] valueContexts) {
        Object value = Database.getProperty(bean, fieldName);
        // trim() makes whitespace such as "  " count as missing, and a value of any other type is
        // judged by its toString text.
        if (value == null || value.toString().trim().isEmpty()) {
            return new Validation(resultLevel, fieldName + " is required");
        }
        return null;
    }

    @Override
    public void cleanup() {
    }
}
