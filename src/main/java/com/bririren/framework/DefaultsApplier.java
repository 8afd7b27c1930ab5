package com.bririren.framework;

/**
 * Fills a new (imported) bean with default values: initialize once, applyDefaults per bean, then
 * cleanup.
 */
public interface DefaultsApplier {

    void initialize(ValueContext[] valueContexts);

    /**
     * Called once per bean, between initialize and cleanup, always with the same value contexts.
     */
    void applyDefaults(Object bean, ValueContext[] valueContexts);

    void cleanup();
}
