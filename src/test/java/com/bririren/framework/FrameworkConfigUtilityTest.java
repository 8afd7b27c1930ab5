/*
 * Checks how ConfigUtility layers property files under a temporary folder. Common entries come
 * first, then an application file, then a user file, and each package name has its own subfolder.
 * The tests also cover switching packages and the three user-file modes of a package reset. The
 * last test shows that PropertyUtility reads back the sequence, sortings, criteria, widths and
 * titles it writes. After each test, the folder property is cleared and the package name is set
 * back to its default, because both are static state.
 */
package com.bririren.framework;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.beans.UserRight;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FrameworkConfigUtilityTest {

    /**
     * One shared home makes every file land under the app USERRIGHT and the user Admin.
     */
    private static final ApplicationHome HOME = new ApplicationHome("USERRIGHT", null, "01", "01", "Admin");

    @TempDir
    Path folder;

    @BeforeEach
    void nameConfigFolder() {
        System.setProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH, folder.toString());
    }

    @AfterEach
    void restore() {
        System.clearProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH);
        // The package name is static, so it is set back to its default here for the following
        // tests.
        ConfigUtility.setPackageName(ConfigUtility.DEFAULT_PACKAGE_NAME);
    }

    static Properties properties(String... keysAndValues) {
        Properties properties = new Properties();
        // Arguments come in key, value pairs. An odd count would throw when the last key has no
        // value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            properties.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return properties;
    }

    Properties file(String path) throws Exception {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(folder.resolve(path).toFile())) {
            properties.load(in);
        }
        return properties;
    }

    void write(String path, Properties properties) throws Exception {
        File file = folder.resolve(path).toFile();
        // mkdirs creates the package, app or user subfolders before the file is written.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }

    static Application application(final Block block) {
        // A minimal application that only exposes the shared home and a single block.
        return new AbstractApplication() {
            public ApplicationHome getApplicationHome() {
                return HOME;
            }

            public View getApplicationView() {
                return null;
            }

            public Block[] getBlocks() {
                return new Block[]{block};
            }

            public int close(int closeCondition) {
                return 0;
            }
        };
    }

    @Test
    void configLayersCommonAppAndUserFiles() throws Exception {
        Block block = new Block(UserRight.class, null);
        block.addValueContext(HOME);
        Application application = application(block);
        // Common keys have no prefix. The block config keeps only the appCode entries and prefixes
        // them with the bean name, so UserRight.appCode.title and UserRight.appCode.width appear
        // and orgId.title is left out.
        Properties common = properties("appCode.title", "Application", "appCode.width", "120", "orgId.title", "Org");
        assertTrue(ConfigUtility.updateCommonConfig(common, "standard", Locale.ROOT));
        assertEquals(common, ConfigUtility.loadCommonConfig(Locale.ROOT));
        Properties blockConfig = properties("UserRight.appCode.title", "Application", "UserRight.appCode.width", "120");
        assertEquals(blockConfig, ConfigUtility.loadBlockConfig(block, Locale.ROOT));
        assertEquals(blockConfig, ConfigUtility.loadBlocksConfig(block, Locale.ROOT));

        assertTrue(ConfigUtility.updateAppConfig(application,
                properties("UserRight.appCode.title", "App", "UserRight.appCode.width", "120"), "standard", Locale.ROOT));
        // Only the entries that differ from the common layer are written. The width equals the
        // common 120, so only the title "App" goes into the app file.
        assertEquals(properties("UserRight.appCode.title", "App"), file("standard/app/userright.properties"));
        assertTrue(ConfigUtility.updateUserConfig(block, properties("UserRight.sequence", "userId", "UserRight.roleId.title", "R")));
        // The user file keeps the sequence, but the title entry is not written there.
        assertEquals(properties("UserRight.sequence", "userId"), file("standard/user/userright_admin.properties"));
        Properties appConfig = properties("UserRight.appCode.title", "App", "UserRight.appCode.width", "120");
        // With false the load merges common and app entries only. With true the user's sequence is
        // added on top.
        assertEquals(appConfig, ConfigUtility.loadAppConfig(application, false, Locale.ROOT));
        appConfig.setProperty("UserRight.sequence", "userId");
        assertEquals(appConfig, ConfigUtility.loadAppConfig(application, true, Locale.ROOT));

        ConfigUtility.setPackageName(" Retail ");
        // No files exist for this package, so even the common entries are gone and the load is
        // empty.
        assertEquals(new Properties(), ConfigUtility.loadAppConfig(application, true, Locale.ROOT));
    }

    @Test
    void resetPackageConfigsCopiesTheTemplateAndTreatsUserFilesByMode() throws Exception {
        Block block = new Block(UserRight.class, null);
        Application application = application(block);
        write("standard/app/userright.properties", properties("UserRight.sequence", "appCode"));
        write("standard/user/userright_admin.properties", properties("UserRight.sortings", "appCode:A"));
        write("retail/app/userright.properties", properties("UserRight.sequence", "roleId"));
        write("retail/user/userright_admin.properties", properties("UserRight.sortings", "roleId:D"));
        ConfigUtility.setPackageName("retail");
        // The retail files are used, and the retail user sorting lies on top of the retail app
        // sequence.
        assertEquals(properties("UserRight.sequence", "roleId", "UserRight.sortings", "roleId:D"),
                ConfigUtility.loadAppConfig(application, true, Locale.ROOT));

        // Resetting standard from retail returns false. The next load shows that standard's app
        // file still holds appCode.
        assertFalse(ConfigUtility.resetPackageConfigs("standard", "retail", ConfigUtility.USER_PREFERENCES_REPLACE));
        // PRESERVE copies standard's app file into retail but keeps the retail user sorting
        // roleId:D.
        assertTrue(ConfigUtility.resetPackageConfigs("retail", "standard", ConfigUtility.USER_PREFERENCES_PRESERVE));
        assertEquals(properties("UserRight.sequence", "appCode", "UserRight.sortings", "roleId:D"),
                ConfigUtility.loadAppConfig(application, true, Locale.ROOT));
        // DELETE drops the retail user file, so only the copied app sequence is left.
        assertTrue(ConfigUtility.resetPackageConfigs("retail", "standard", ConfigUtility.USER_PREFERENCES_DELETE));
        assertEquals(properties("UserRight.sequence", "appCode"), ConfigUtility.loadAppConfig(application, true, Locale.ROOT));
        // REPLACE copies the standard user file too, so the sorting becomes appCode:A.
        assertTrue(ConfigUtility.resetPackageConfigs("retail", "standard", ConfigUtility.USER_PREFERENCES_REPLACE));
        assertEquals(properties("UserRight.sequence", "appCode", "UserRight.sortings", "appCode:A"),
                ConfigUtility.loadAppConfig(application, true, Locale.ROOT));
    }

    @Test
    void propertyUtilityReadsBackWhatItWrites() {
        Properties config = properties("B.a.title", "A title");
        PropertyUtility.updateColumnSequence(config, "B", new String[]{"a", "b"});
        LinkedHashMap<String, Boolean> sortings = new LinkedHashMap<String, Boolean>();
        sortings.put("b", false);
        sortings.put("a", true);
        PropertyUtility.updateColumnSortings(config, "B", sortings);
        PropertyUtility.updateCriteriaSequence(config, "B", new String[][]{{"a", "b"}, {"c"}});
        PropertyUtility.updateColumnWidths(config, "B", Map.of("a", PropertyUtility.JRE_DEFAULT_COLUMN_WIDTH, "b", 90));
        // The sequence is a comma list. Each sorting is written as name:A for true and name:D for
        // false, in map order. Criteria groups are joined by a colon and items by a comma. A width
        // equal to the JRE default is not written. The existing title is left alone.
        assertEquals(properties("B.sequence", "a,b", "B.sortings", "b:D,a:A", "B.criterias", "a,b:c", "B.b.width", "90",
                "B.a.title", "A title"), config);
        assertArrayEquals(new String[]{"a", "b"}, PropertyUtility.getColumnSequence(config, "B"));
        assertEquals(sortings, PropertyUtility.getColumnSortings(config, "B"));
        assertArrayEquals(new String[][]{{"a", "b"}, {"c"}}, PropertyUtility.getCriteriaSequence(config, "B"));
        // Only widths that differ from the default come back, and titles are read from their own
        // keys.
        assertEquals(Map.of("b", 90), PropertyUtility.getColumnWidths(config, "B"));
        assertEquals(Map.of("a", "A title"), PropertyUtility.getColumnTitles(config, "B"));
        // Setting b back to the default width removes its key, so no widths remain.
        PropertyUtility.updateColumnWidths(config, "B", Map.of("b", PropertyUtility.JRE_DEFAULT_COLUMN_WIDTH));
        assertEquals(Map.of(), PropertyUtility.getColumnWidths(config, "B"));
    }
}
