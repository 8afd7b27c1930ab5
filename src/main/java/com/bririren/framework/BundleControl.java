/*
 * Builds ResourceBundle.Control objects that make ResourceBundle.getBundle read properties files
 * from disk. Each factory method binds a package and one of three tier folders. The control allows
 * only the properties format and turns off both the default-locale fallback and caching. It then
 * opens the file that the standard bundle naming gives for each candidate locale, under a root
 * folder taken from a system property.
 */
package com.bririren.framework;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * Finds config bundles as properties files on disk:
 * {@code <appConfigFolderPath>/<package>/<common|app|user>/<base>[_lang[_CC[_variant]]].properties}.
 * Bundles are not cached, since the files change while the program runs and bundles of different
 * packages share their base names.
 */
class BundleControl {

    private BundleControl() {
    }

    static ResourceBundle.Control getCommonBundleControl(String packageName) {
        return new FolderControl(packageName, ConfigUtility.COMMON_FOLDER_NAME);
    }

    static ResourceBundle.Control getAppBundleControl(String packageName) {
        return new FolderControl(packageName, ConfigUtility.APP_FOLDER_NAME);
    }

    static ResourceBundle.Control getUserBundleControl(String packageName) {
        return new FolderControl(packageName, ConfigUtility.USER_FOLDER_NAME);
    }

    private static final class FolderControl extends ResourceBundle.Control {

        private final String packageName;
        private final String folderName;

        FolderControl(String packageName, String folderName) {
            // Lowercased, so the package folder on disk is lower case whatever case the caller
            // passes.
            this.packageName = packageName.toLowerCase();
            this.folderName = folderName;
        }

        @Override
        public List<String> getFormats(String baseName) {
            return FORMAT_PROPERTIES;
        }

        @Override
        public Locale getFallbackLocale(String baseName, Locale locale) {
            // Null stops the lookup from retrying with the default locale, so only the requested
            // locale's chain down to the base name is tried.
            return null;
        }

        @Override
        public long getTimeToLive(String baseName, Locale locale) {
            return TTL_DONT_CACHE;
        }

        @Override
        public ResourceBundle newBundle(String baseName, Locale locale, String format, ClassLoader loader,
                boolean reload) throws IOException {
            String appConfigFolderPath = System.getProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH);
            // Null tells ResourceBundle that this candidate has no bundle; if no candidate yields
            // one, getBundle throws MissingResourceException.
            if (appConfigFolderPath == null) {
                return null;
            }
            // For base "Bundle" and locale fr_CA the name is Bundle_fr_CA plus the properties
            // suffix, inside root/package/tier.
            File file = new File(new File(new File(appConfigFolderPath, packageName), folderName),
                    toBundleName(baseName, locale) + ConfigUtility.PROPERTIES_SUFFIX);
            if (!file.isFile()) {
                return null;
            }
            // PropertyResourceBundle reads the whole stream in its constructor, so closing the
            // stream when the block ends is fine.
            try (InputStream in = new FileInputStream(file)) {
                return new PropertyResourceBundle(in);
            }
        }
    }
}
