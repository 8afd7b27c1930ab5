package com.bririren.framework;

/**
 * Base of the bririren-style applications (enquiries).
 */
public abstract class AbstractApplication implements Application {
}
