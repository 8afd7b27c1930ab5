package com.bririren.framework;

/**
 * Checks one bean. The grid runs the validators tied to exactly one field on each cell edit and
 * refuses the edit on a level 2 result.
 */
public interface Validator {

    /**
     * Exactly one name here ties the validator to that field's cell edits.
     */
    String[] getAssociatedFieldNames();

    void initialize(ValueContext[] valueContexts);

    /**
     * The finding, or null when the bean passes.
     */
    Validation validate(Object bean, ValueContext[] valueContexts);

    void cleanup();
}
