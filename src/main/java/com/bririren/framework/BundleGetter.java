/*
 * Loads the framework's strings from the classpath through the standard ResourceBundle lookup and
 * cache, for the default locale.
 */
package com.bririren.framework;

import java.util.ResourceBundle;

/**
 * The framework's own strings (resource/Bundle.properties).
 */
class BundleGetter {

    private static final String BUNDLE_NAME = "com.bririren.framework.resource.Bundle";

    private BundleGetter() {
    }

    static ResourceBundle getBundle() {
        return ResourceBundle.getBundle(BUNDLE_NAME);
    }
}
