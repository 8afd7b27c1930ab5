package com.bririren.persistence;

import com.bririren.framework.DefaultsApplier;
import com.bririren.framework.ValueContext;

/**
 * Base of the screens' import defaults. The database side needs nothing set beforehand:
 * Database.insert fills REC_KEY and the audit columns, so these methods do nothing and subclasses
 * add the screen's own defaults after calling them.
 */
public class DatabaseDefaultsApplier implements DefaultsApplier {

    /**
     * Nothing to prepare or release; these empty methods let subclasses call super first with no
     * side effects.
     */
    @Override
    public void initialize(ValueContext[] valueContexts) {
    }

    @Override
    public void applyDefaults(Object entity, ValueContext[] valueContexts) {
    }

    @Override
    public void cleanup() {
    }
}
