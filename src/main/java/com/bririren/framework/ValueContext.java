package com.bririren.framework;

/**
 * A named source of runtime values handed to validators, transforms, look-ups, defaults appliers
 * and committing threads.
 */
public interface ValueContext {

    /**
     * Implementations must keep this spelling to override it.
     */
    String getConextName();

    Object getContextValue(String valueId);
}
