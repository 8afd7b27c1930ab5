/*
 * Reads and writes layered .properties configuration for blocks and applications, under a root
 * folder named by the appConfigFolderPath system property, with one folder per package holding
 * common, app and user subfolders. Loading builds a fresh Properties in layers, and each later
 * layer overwrites earlier keys: common entries re-keyed per block name, then the app bundle at
 * the root locale, then the requested locale, then the user's overrides. Updating merges the
 * caller's entries into the current view and drops values equal to a lower layer, so each file
 * keeps only its differences. persistProperties then writes the file and clears the ResourceBundle
 * cache so later loads read it again. The load, update and helper methods synchronize on the class
 * and share the static packageName default, which only setPackageName changes.
 */
package com.bririren.framework;

import java.beans.PropertyDescriptor;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.Properties;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.Vector;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class ConfigUtility {

    /**
     * System property key whose value is the root folder for written config;
     * getAppConfigFolderPath throws a RuntimeException when it is unset.
     */
    public static final String APP_CONFIG_FOLDER_PATH = "appConfigFolderPath";
    
    public static final String APP_CONFIG_FOLDER_NAME = "appcfg";
    
    /**
     * Subfolder under a package folder that holds the common files, named by buildFileName from
     * COMMON_BASE_NAME and a locale.
     */
    public static final String COMMON_FOLDER_NAME = "common";
    
    /**
     * Subfolder holding files named appcode_userid.properties; delete() leaves any folder with
     * this name in place under USER_PREFERENCES_PRESERVE.
     */
    public static final String USER_FOLDER_NAME = "user";
    
    public static final String LIB_FOLDER_NAME = "lib";
    
    /**
     * Subfolder holding one file per application code and locale, written by updateAppConfig.
     */
    public static final String APP_FOLDER_NAME = "app";
    
    /**
     * Base name of the common file: common.properties for Locale.ROOT, common_fr_CA.properties for
     * Locale.CANADA_FRENCH.
     */
    public static final String COMMON_BASE_NAME = "common";

    /**
     * Starting value of packageName; resetPackageConfigs refuses to reset a package whose name
     * equals this string exactly.
     */
    public static final String DEFAULT_PACKAGE_NAME = "standard";
    
    public static final String PROPERTIES_SUFFIX = ".properties";

    /**
     * Options for resetPackageConfigs: PRESERVE keeps the existing user folder, DELETE removes it
     * and copies nothing back, REPLACE removes it and copies the template's user folder.
     */
    public static final int USER_PREFERENCES_PRESERVE = 0;

    public static final int USER_PREFERENCES_DELETE = 1;

    public static final int USER_PREFERENCES_REPLACE = 2;
    
    /**
     * Trims and lower-cases the name, so " Sales " becomes "sales"; a null argument throws
     * NullPointerException. Every overload that takes no package name uses the stored value.
     */
    public static void setPackageName(String packageName) {
        ConfigUtility.packageName = packageName.trim().toLowerCase();
    }

    public static String getPackageName() {
        return packageName;
    }
    
    /**
     * Each shorter overload fills in the default locale and then the stored packageName before
     * reaching the full form.
     */
    public synchronized static Properties loadBlockConfig(Block block) {
        return loadBlockConfig(block, Locale.getDefault());
    }

    public synchronized static Properties loadBlockConfig(Block block, 
            Locale locale) {
        return loadBlockConfig(block, packageName, locale);
    }

    /**
     * The result holds only common entries that buildBlockConfig re-keyed under this block's
     * names; no app or user layer is included.
     */
    public synchronized static Properties loadBlockConfig(Block block,
            String packageName, Locale locale) {
        Properties blockConfig;
        blockConfig = new Properties();
        buildBlockConfig(blockConfig, block, packageName, locale);
        return blockConfig;
    }

    public synchronized static Properties loadBlocksConfig(Block topBlock) {
        return loadBlocksConfig(topBlock, Locale.getDefault());
    }

    public synchronized static Properties loadBlocksConfig(Block topBlock,
            Locale locale) {
        return loadBlocksConfig(topBlock, packageName, locale);
    }
    
    /**
     * Collects the top block and all its sub-blocks into one map; where two blocks produce the
     * same key, the block visited later wins.
     */
    public synchronized static Properties loadBlocksConfig(Block topBlock,
            String packageName, Locale locale) {
        Properties blocksConfig;
        blocksConfig = new Properties();
        buildBlockConfigChain(blocksConfig, topBlock, packageName, locale);
        return blocksConfig;
    }

    public synchronized static Properties loadAppConfig(Application application,
            boolean applyUserConfig) {
        return loadAppConfig(application, applyUserConfig, Locale.getDefault());
    }

    public synchronized static Properties loadAppConfig(Application application,
            boolean applyUserConfig, Locale locale) {
        return loadAppConfig(application, applyUserConfig, packageName, locale);
    }
    
    /**
     * Layers, each overwriting earlier keys: expanded common entries from every block, the app
     * bundle at Locale.ROOT, the bundle for the given locale, then the user bundle. A null app
     * code returns only the block layer. A null user id or applyUserConfig false skips the user
     * layer.
     */
    public synchronized static Properties loadAppConfig(Application application,
            boolean applyUserConfig, String packageName, Locale locale) {
        Block block;
        Block[] blocks;
        String applicationId;
        String userId;
        Properties appConfig;
        Properties blockConfig;
        ApplicationHome applicationHome;
        appConfig = new Properties();
        blocks = application.getBlocks();
        if (blocks != null) {
            for (int i = 0; i < blocks.length; i++) {
                block = blocks[i];
                blockConfig = loadBlockConfig(block, packageName, locale);
                appConfig.putAll(blockConfig);
                // The merged map already holds its own copies of the entries, so clearing the
                // per-block map does not affect appConfig.
                blockConfig.clear();
            }
            Arrays.fill(blocks, null);
        }
        applicationHome = application.getApplicationHome();
        applicationId = applicationHome.getAppCode();
        if (applicationId ==  null) {
            return appConfig;
        }
        // The root bundle is read first and the requested locale second, so locale values replace
        // root values key by key. With Locale.ROOT the second read is skipped because it would
        // repeat the first.
        fillConfigWithAppProperties(appConfig, packageName, applicationId,
                Locale.ROOT);
        if (!(Locale.ROOT.equals(locale))) {
            fillConfigWithAppProperties(appConfig, packageName, applicationId,
                    locale);
        }
        userId = applicationHome.getUserId();
        // updateAppConfig calls with applyUserConfig false, so user overrides never reach the
        // shared app file.
        if (userId == null || !applyUserConfig) {
            return appConfig;
        }
        fillConfigWithUserProperties(appConfig, packageName, applicationId,
                userId);
        return appConfig;
    }
    
    public synchronized static Properties loadCommonConfig() {
        return loadCommonConfig(Locale.getDefault());
    }
    
    public synchronized static Properties loadCommonConfig(Locale locale) {
        return loadCommonConfig(packageName, locale);
    }
    
    public synchronized static Properties loadCommonConfig(String packageName, 
            Locale locale) {
        Properties commonConfig;
        commonConfig = new Properties();
        fillConfigWithCommonProperties(commonConfig, packageName, Locale.ROOT);
        if (!(Locale.ROOT.equals(locale))) {
            fillConfigWithCommonProperties(commonConfig, packageName, locale);
        }
        return commonConfig;
    }

    /**
     * Writes to app/<appcode>_<locale>.properties the merged current app config plus the caller's
     * entries, minus values the lower layers already give. Example: common has amount.width=80 and
     * a block named orders, so the block layer yields orders.amount.width=80; saving 80 drops the
     * key, while saving 100 keeps it. Returns false when a folder or file can't be created or an
     * IOException occurs.
     */
    public synchronized static boolean updateAppConfig(Application application, 
            Properties config, String packageName, Locale locale) {
        Block block;
        Block[] blocks;
        File appFolder;
        File appFile;
        File commonFile;
        File packageFolder;
        File appConfigFolder;
        String appFileName;
        String baseName;
        String commonFileName;
        String appConfigFolderPath;
        Properties toPersist;
        Properties oldAppConfig;
        Properties basicAppConfig;
        Properties blockConfig;
        toPersist = new Properties();
        try {
            appConfigFolderPath = getAppConfigFolderPath();
            appConfigFolder = new File(appConfigFolderPath);
            if (!appConfigFolder.exists()) {
                // File.mkdir creates one level only, so a missing parent of the configured root
                // makes this fail and the method return false.
                if (!appConfigFolder.mkdir()) {
                    return false;
                }
            }
            packageFolder = new File(appConfigFolder, packageName.toLowerCase());
            if (!packageFolder.exists()) {
                if (!packageFolder.mkdir()) {
                    return false;
                }
            }
            appFolder = new File(packageFolder, APP_FOLDER_NAME);
            if (!appFolder.exists()) {
                if (!appFolder.mkdir()) {
                    return false;
                }
            }
            commonFileName = buildFileName(COMMON_BASE_NAME, locale);
            commonFile = new File(new File(packageFolder, COMMON_FOLDER_NAME),
                    commonFileName);
            // A missing common file for this locale is first written by updateCommonConfig with no
            // new entries, from the currently loaded common values.
            if (!commonFile.exists()) {
                if (!updateCommonConfig(new Properties(), packageName, locale)) {
                    return false;
                }
            }
            // The user layer is left out so that it is not copied into the shared app file.
            oldAppConfig = loadAppConfig(application, false, packageName, locale);
            toPersist.putAll(oldAppConfig);
            oldAppConfig.clear();
            // Caller entries come last, so they override loaded values with the same key.
            toPersist.putAll(config);            
            blocks = application.getBlocks();
            if (blocks != null) {
                for (int i = 0; i < blocks.length; i++) {
                    block = blocks[i];
                    blockConfig = loadBlockConfig(block, packageName, locale);
                    // A key is dropped only when the block layer has it with an identical string
                    // value; keys only the caller or app files provide are kept.
                    for (String key: blockConfig.stringPropertyNames()) {
                        if (!toPersist.containsKey(key)) {
                            continue;
                        }
                        if (!toPersist.getProperty(key).equals(
                                blockConfig.getProperty(key))) {
                            continue;
                        }
                        toPersist.remove(key);
                    }                    
                    blockConfig.clear();
                }
                Arrays.fill(blocks, null);
            }
            // For a non-root locale, values equal to the root-locale app config are also dropped,
            // so the locale file holds only what differs from root.
            if (!(Locale.ROOT.equals(locale))) {
                basicAppConfig = loadAppConfig(application, false, packageName, 
                        Locale.ROOT);
                for (String key: basicAppConfig.stringPropertyNames()) {
                    if (!toPersist.containsKey(key)) {
                        continue;
                    }
                    if (!toPersist.getProperty(key).equals(
                            basicAppConfig.getProperty(key))) {
                        continue;
                    }
                    toPersist.remove(key);
                }    
                basicAppConfig.clear();
            }
            // The app code must be non-null here; trim and toLowerCase give the same base name
            // fillConfigWithAppProperties builds when reading.
            baseName = application.getApplicationHome().getAppCode().trim().
                    toLowerCase();
            appFileName = buildFileName(baseName, locale);
            appFile = new File(appFolder, appFileName);
            // persistProperties opens the file for overwrite anyway; a false result from
            // createNewFile ends the method with false.
            if (!appFile.exists()) {
                if (!appFile.createNewFile()) {
                    return false;
                }                
            }
            return persistProperties(toPersist, appFile);
        } catch (IOException ex) {
            LOG.error("error updating app config", ex);
            return false;            
        } finally {
            // The finally block clears the temporary map on every exit, including the early
            // returns.
            toPersist.clear();
        }
    }

    /**
     * Writes common/<common_locale>.properties from the current common view for this locale plus
     * the caller's entries. For a non-root locale, values equal to the root common config are
     * removed. Example: root has date.format=yyyy-MM-dd; saving the same value for Locale.FRENCH
     * leaves it out of common_fr.properties.
     */
    public synchronized static boolean updateCommonConfig(
            Properties config, String packageName, Locale locale) {
        File appConfigFolder;
        File packageFolder;
        File commonFolder;
        File commonFile;
        String commonFileName;
        String appConfigFolderPath;
        Properties toPersist;
        Properties commonConfig;
        Properties basicCommonConfig;
        toPersist = new Properties();
        try {
            appConfigFolderPath = getAppConfigFolderPath();
            appConfigFolder = new File(appConfigFolderPath);
            if (!appConfigFolder.exists()) {
                if (!appConfigFolder.mkdir()) {
                    return false;
                }
            }
            packageFolder = new File(appConfigFolder, packageName.toLowerCase());
            if (!packageFolder.exists()) {
                if (!packageFolder.mkdir()) {
                    return false;
                }
            }            
            commonFolder = new File(packageFolder, COMMON_FOLDER_NAME);
            if (!commonFolder.exists()) {
                if (!commonFolder.mkdir()) {
                    return false;
                }
            }
            // loadCommonConfig already merges root and locale values, so toPersist starts from the
            // effective view rather than just this locale's file.
            commonConfig = loadCommonConfig(packageName, locale);
            toPersist.putAll(commonConfig);
            commonConfig.clear();
            toPersist.putAll(config);
            if (!(Locale.ROOT.equals(locale))) {
                basicCommonConfig = loadCommonConfig(packageName, Locale.ROOT);
                for (String key: basicCommonConfig.stringPropertyNames()) {
                    if (!toPersist.containsKey(key)) {
                        continue;
                    }
                    if (!toPersist.getProperty(key).equals(
                            basicCommonConfig.getProperty(key))) {
                        continue;
                    }
                    toPersist.remove(key);
                }    
                basicCommonConfig.clear();
            } 
            commonFileName = buildFileName(COMMON_BASE_NAME, locale);
            commonFile = new File(commonFolder, commonFileName);
            if (!commonFile.exists()) {
                if (!commonFile.createNewFile()) {
                    return false;
                }
            }
            return persistProperties(toPersist, commonFile);
        } catch (IOException ex) {
            LOG.error("error updating common config", ex);
            return false;            
        } finally {
            toPersist.clear();
        }
    }

    /**
     * Rebuilds one package folder from a template package. It refuses the default package and a
     * template with the same name; both checks compare the names exactly, while folder names are
     * lower-cased. A missing template folder is created empty. The target is then cleared
     * according to userPreferencesOption and refilled by copying the common and app folders. The
     * user folder is copied only for REPLACE.
     */
    public synchronized static boolean resetPackageConfigs(
            String resettingPackageName, String templatePackageName, 
            int userPreferencesOption) {
        File resettingPackageFolder;
        File templatePackageFolder;
        File appConfigFolder;
        File templateCommonFolder;
        File resettingCommonFolder;
        File templateAppFolder;
        File resettingAppFolder;
        File templateUserFolder;
        File resettingUserFolder;
        String appConfigFolderPath;
        if (resettingPackageName.equals(DEFAULT_PACKAGE_NAME)) {
            return false;
        }
        if (resettingPackageName.equals(templatePackageName)) {
            return false;
        }
        appConfigFolderPath = getAppConfigFolderPath();
        appConfigFolder = new File(appConfigFolderPath);
        if (!appConfigFolder.exists()) {
            if (!appConfigFolder.mkdir()) {
                return false;
            }
        }
        templatePackageFolder = new File(appConfigFolder, 
                templatePackageName.toLowerCase());
        if (!templatePackageFolder.exists()) {
            if (!templatePackageFolder.mkdir()) {
                return false;
            }
        }
        resettingPackageFolder = new File(appConfigFolder, 
                resettingPackageName.toLowerCase());
        if (!resettingPackageFolder.exists()) {
            if (!resettingPackageFolder.mkdir()) {
                return false;
            }
        } else {
            // delete() returns true on each of its paths and ignores individual File.delete
            // failures.
            if (!delete(resettingPackageFolder, userPreferencesOption)) {
                return false;
            }
            // the folder may remain when preserved user preferences are kept inside it
            if (!resettingPackageFolder.exists()
                    && !resettingPackageFolder.mkdir()) {
                return false;
            }
        }
        templateCommonFolder = new File(templatePackageFolder, 
                COMMON_FOLDER_NAME);           
        resettingCommonFolder = new File(resettingPackageFolder, 
                COMMON_FOLDER_NAME);
        // copyConfigFiles skips any file named common.properties, so the template's root common
        // file is not copied.
        if (!copyConfigFiles(templateCommonFolder, resettingCommonFolder)) {
            return false;
        }
        templateAppFolder = new File(templatePackageFolder, 
                APP_FOLDER_NAME);
        resettingAppFolder = new File(resettingPackageFolder, 
                APP_FOLDER_NAME);        
        if (!copyConfigFiles(templateAppFolder, resettingAppFolder)) {
            return false;
        }
        // Only PRESERVE and DELETE return here; REPLACE or any other integer goes on to copy the
        // template's user folder.
        if ((userPreferencesOption == USER_PREFERENCES_PRESERVE) ||
                (userPreferencesOption == USER_PREFERENCES_DELETE)) {
            // Clearing the bundle cache makes later loads read the copied files instead of cached
            // bundles.
            ResourceBundle.clearCache();
            return true;
        }
        templateUserFolder = new File(templatePackageFolder, 
                USER_FOLDER_NAME);
        resettingUserFolder = new File(resettingPackageFolder, 
                USER_FOLDER_NAME);        
        if (!copyConfigFiles(templateUserFolder, resettingUserFolder)) {
            return false;
        }
        ResourceBundle.clearCache();
        return true;
    }
    
    public synchronized static boolean packAllPreferences(String userId,
            String packageName, Locale locale) {
        return true;
    }
    
    public synchronized static boolean packAppPreference(String appCode, 
            String userId, String packageName, Locale locale) {
        return true;
    }
    
    /**
     * Saves a block's per-user layout settings under user/<appcode>_<userid>.properties in the
     * stored packageName. It looks up the ApplicationHome through the block's value contexts and
     * returns false when none is found. Existing user values are kept unless the config replaces
     * them.
     */
    static synchronized boolean updateUserConfig(Block block, 
            Properties config) {
        ApplicationHome applicationHome;
        File appConfigFolder;
        File packageFolder;
        File userFolder;
        File userFile;
        String appCode;
        String userId;
        String userFileName;
        String appConfigFolderPath;
        Properties userProperties;
        userProperties = new Properties();
        try {
            appConfigFolderPath = getAppConfigFolderPath();
            appConfigFolder = new File(appConfigFolderPath);
            if (!appConfigFolder.exists()) {
                if (!appConfigFolder.mkdir()) {
                    return false;
                }
            }
            packageFolder = new File(appConfigFolder, packageName);
            if (!packageFolder.exists()) {
                if (!packageFolder.mkdir()) {
                    return false;
                }
            }
            userFolder = new File(packageFolder, USER_FOLDER_NAME);
            if (!userFolder.exists()) {
                if (!userFolder.mkdir()) {
                    return false;
                }
            }
            applicationHome = searchBlockHome(block);
            if (applicationHome == null) {
                return false;
            }
            // Trimming and lower-casing both parts matches the base name
            // fillConfigWithUserProperties reads; app "Orders" and user " U01 " give
            // orders_u01.properties.
            appCode = applicationHome.getAppCode().trim().toLowerCase();
            userId = applicationHome.getUserId().trim().toLowerCase();
            userFileName = (appCode + UNDER_SCORE + userId + PROPERTIES_SUFFIX).
                    toLowerCase();
            userFile = new File(userFolder, userFileName);
            if (!userFile.exists()) {
                if (!userFile.createNewFile()) {
                    return false;
                }
            }
            // Existing user entries are loaded first at Locale.ROOT, so keys not present in config
            // survive the rewrite.
            fillConfigWithUserProperties(userProperties, packageName, appCode, 
                    userId);
            // Only keys that PropertyUtility classifies, for this block's effective name, as
            // column width, column sequence, column sortings, criteria sequence or calculation
            // sequence are copied; all others in config are ignored.
            for (String key: config.stringPropertyNames()) {
                if (!(PropertyUtility.isColumnWidthProperty(
                        block.getEffectiveName(), key) ||
                        PropertyUtility.isColumnSequence(
                        block.getEffectiveName(), key) ||
                        PropertyUtility.isColumnSortings(
                        block.getEffectiveName(), key) ||
                        PropertyUtility.isCriteriaSequence(
                        block.getEffectiveName(), key) ||
                        PropertyUtility.isCalculationSequence(
                        block.getEffectiveName(), key))) {
                    continue;
                }
                userProperties.setProperty(key, config.getProperty(key));
            }
            return persistProperties(userProperties, userFile);
        } catch (IOException ex) {
            LOG.error("error updating user config", ex);
            return false;            
        } finally {
            userProperties.clear();
        }
    }
    
    /**
     * Overwrites the file with all entries and returns true, or logs any Throwable and returns
     * false. The stream is closed in the finally block. Clearing the ResourceBundle cache
     * afterwards makes the next getBundle read the new file content.
     */
    private synchronized static boolean persistProperties(Properties properties, 
            File file) {
        BufferedOutputStream bufferedOutputStream;
        bufferedOutputStream = null;
        try {
            bufferedOutputStream = new BufferedOutputStream(
                    new FileOutputStream(file, false));
            // This subclass returns keys() as a sorted enumeration; Collections.sort needs
            // mutually comparable keys, and a ClassCastException would reach the Throwable
            // handler.
            Properties sortedProperties = new Properties() {
                @Override
                public synchronized Enumeration<Object> keys() {
                    Enumeration keysEnum = super.keys();
                    Vector keyVector = new Vector();
                    while(keysEnum.hasMoreElements()){
                        keyVector.add(keysEnum.nextElement());
                    }
                    Collections.sort(keyVector);
                    return keyVector.elements();
                }
            };
            sortedProperties.putAll(properties);
            sortedProperties.store(bufferedOutputStream, null);
            sortedProperties.clear();
            ResourceBundle.clearCache();
            return true;
        } catch (Throwable ex) {
            LOG.error("error persisting properties", ex);
            return false;
        } finally {
            closeIO(bufferedOutputStream);
        }        
    }
    
    /**
     * Thrown RuntimeException is not caught by the IOException handlers of the update methods, so
     * it reaches their callers.
     */
    private synchronized static String getAppConfigFolderPath() {
        String appConfigFolderPath;
        appConfigFolderPath = System.getProperty(APP_CONFIG_FOLDER_PATH);
        if (appConfigFolderPath == null) {
            throw new RuntimeException("Please set system property: " + 
                    APP_CONFIG_FOLDER_PATH);
        }
        return appConfigFolderPath;
    }
    
    /**
     * Language, country and variant are each added with a leading underscore only when non-empty.
     * Examples: Locale.ROOT gives base.properties, Locale.US gives base_en_US.properties, and new
     * Locale("", "CA") gives base_CA.properties.
     */
    private synchronized static String buildFileName(String baseName, 
            Locale locale) {
        StringBuilder stringBuilder;
        stringBuilder = new StringBuilder();
        stringBuilder.append(baseName);
        if (!(locale.getLanguage().isEmpty())) {
            stringBuilder.append(UNDER_SCORE);
            stringBuilder.append(locale.getLanguage());
        }
        if (!(locale.getCountry().isEmpty())) {
            stringBuilder.append(UNDER_SCORE);
            stringBuilder.append(locale.getCountry());
        }
        if (!(locale.getVariant().isEmpty())) {
            stringBuilder.append(UNDER_SCORE);
            stringBuilder.append(locale.getVariant());
        }
        stringBuilder.append(PROPERTIES_SUFFIX);
        return stringBuilder.toString();
    }
    
    /**
     * Collects the field names a block may take common settings for: bean properties of the
     * template class and of the optional view template class, minus "class", plus each transformed
     * field name. getTransformSupports must return a non-null array, since it is iterated without
     * a check.
     */
    private synchronized static Set<String> getBlockConcernedKeys(Block block) {
        Set<String> concernedKeys;
        PropertyDescriptor[] templateClassPropertyDescriptors;
        PropertyDescriptor[] viewTemplateClassPropertyDescriptors;
        concernedKeys = new HashSet<>();        
        templateClassPropertyDescriptors = PropertyUtils.
                getPropertyDescriptors(block.getTemplateClass());
        for (PropertyDescriptor propertyDescriptor: templateClassPropertyDescriptors) {
            if (SKIPPING_PROPERTY.equals(propertyDescriptor.getName())) {
                continue;
            }
            concernedKeys.add(propertyDescriptor.getName());
        }
        if (block.getViewTemplateClass() != null) {
            viewTemplateClassPropertyDescriptors = PropertyUtils.
                    getPropertyDescriptors(block.getViewTemplateClass());
            for (PropertyDescriptor propertyDescriptor: viewTemplateClassPropertyDescriptors) {
                if (SKIPPING_PROPERTY.equals(propertyDescriptor.getName())) {
                    continue;
                }
                concernedKeys.add(propertyDescriptor.getName());
            }
        }
        TransformSupport[] transformSupports = block.getTransformSupports();
        for (TransformSupport transformSupport: transformSupports) {
            concernedKeys.add(transformSupport.getTransformedFieldName());
        }
        Arrays.fill(transformSupports, null);
        return concernedKeys;
    }

    /**
     * Returns whatever ValueContextUtility finds among the block's value contexts, possibly null;
     * updateUserConfig treats null as failure.
     */
    private synchronized static ApplicationHome searchBlockHome(Block block) {
        ApplicationHome applicationHome;
        ValueContext[] valueContexts;
        valueContexts = block.getValueContexts();
        applicationHome = ValueContextUtility.findApplicationHome(valueContexts);
        Arrays.fill(valueContexts, null);
        return applicationHome;
    }
    
    /**
     * Keeps common keys that contain a dot and whose text before the first dot is a concerned
     * field name, and copies each one under every potential block name. Example: amount.width=80,
     * with potential names orders and orderList, yields orders.amount.width=80 and
     * orderList.amount.width=80. Keys without a dot, or with an unknown prefix, are skipped.
     */
    private synchronized static void buildBlockConfig(Properties feedBackConfig,
            Block block, String packageName, Locale locale) {
        String[] potentialNames;
        Properties commonConfig;
        Set<String> concernedKeys;
        commonConfig = loadCommonConfig(packageName, locale);
        concernedKeys = getBlockConcernedKeys(block);
        potentialNames = block.getPotentialNames();
        for (String key: commonConfig.stringPropertyNames()) {
            if (!key.contains(".")) {
                continue;
            }
            final String fieldNameCandidate = 
                    key.substring(0, key.indexOf("."));
            if (!concernedKeys.contains(fieldNameCandidate)) {
                continue;
            }
            for (String blockName: potentialNames) {
                feedBackConfig.setProperty(blockName + "." + key, 
                        commonConfig.getProperty(key));                
            }
        }
        commonConfig.clear();
        concernedKeys.clear();        
        Arrays.fill(potentialNames, null);
    }

    /**
     * Depth-first recursion: the block's own entries are merged before its sub-blocks', so a
     * sub-block overwrites duplicate keys. getSubBlocks must not return null.
     */
    private synchronized static void buildBlockConfigChain(
            Properties feedBackConfig, Block block, String packageName, 
            Locale locale) {
        Block[] subBlocks;
        Properties blockConfig;
        blockConfig = loadBlockConfig(block, packageName, locale);
        feedBackConfig.putAll(blockConfig);
        blockConfig.clear();
        subBlocks = block.getSubBlocks();
        for (Block subBlock: subBlocks) {
            buildBlockConfigChain(feedBackConfig, subBlock, packageName, locale);
        }
        Arrays.fill(subBlocks, null);
    }
    
    private synchronized static void fillConfigWithCommonProperties(
            Properties configToFill, String packageName, Locale locale) {
        fillConfig(configToFill, COMMON_BASE_NAME, locale, 
                BundleControl.getCommonBundleControl(packageName));
    }    

    /**
     * The app code is trimmed and lower-cased so reads use the same base name that updateAppConfig
     * writes.
     */
    private synchronized static void fillConfigWithAppProperties(
            Properties configToFill, String packageName, String appCode, 
            Locale locale) {
        String baseName;
        baseName = appCode.trim().toLowerCase();
        fillConfig(configToFill, baseName, locale, 
                BundleControl.getAppBundleControl(packageName));
    }

    /**
     * User bundles are always read at Locale.ROOT with base name appcode_userid, which matches the
     * file updateUserConfig writes.
     */
    private synchronized static void fillConfigWithUserProperties(
            Properties configToFill, String packageName, String appCode, 
            String userId) {
        String baseName;
        baseName = appCode.trim().toLowerCase() + UNDER_SCORE + 
                userId.trim().toLowerCase();
        fillConfig(configToFill, baseName, Locale.ROOT, 
                BundleControl.getUserBundleControl(packageName));
    }
    
    /**
     * ResourceBundle.keySet includes keys from parent bundles, so each key the resolved chain
     * provides is copied, overwriting existing entries. A missing bundle is logged at debug level
     * and leaves config unchanged.
     */
    private synchronized static void fillConfig(Properties config, String baseName,
            Locale locale, ResourceBundle.Control control) {
        ResourceBundle resourceBundle;
        try {
            resourceBundle = ResourceBundle.getBundle(baseName, locale, control);
            for (String key: resourceBundle.keySet()) {
                config.setProperty(key, resourceBundle.getString(key));
            }
        } catch (MissingResourceException missingResourceException) {
            LOG.debug(missingResourceException.getMessage());
        }
    }
    
    /**
     * A null argument is ignored, and close failures are logged rather than thrown, so callers in
     * finally blocks never fail on closing.
     */
    private synchronized static void closeIO(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ex) {
            LOG.error("error closing IO", ex);
        }
    }
    
    /**
     * Deletes a file or folder tree recursively. Under PRESERVE, a directory named user at any
     * depth is kept, so its parent stays non-empty and remains in place. Delete results are not
     * checked and the method returns true.
     */
    private synchronized static boolean delete(File file, int userPreferencesOption) {
        File[] subFiles;
        if (file.isDirectory()) {
            if (file.getName().equals(USER_FOLDER_NAME) && 
                    userPreferencesOption == USER_PREFERENCES_PRESERVE) {
                return true;
            }
            subFiles = file.listFiles();
            for (File subFile: subFiles) {
                delete(subFile, userPreferencesOption);
            }
            Arrays.fill(subFiles, null);
            file.delete();
        } else {
            file.delete();
        }
        return true;
    }
    
    /**
     * Creates the source folder if missing, so an absent template yields an empty copy. Each file
     * except common.properties is rewritten into the target through Properties load and store;
     * comments and original key order are not kept. The first IOException returns false, and files
     * already copied stay in place.
     */
    private synchronized static boolean copyConfigFiles(File sourceFolder, 
            File targetFolder) {
        File[] sourceFiles;
        File sourceFile;
        File targetFile;
        Properties properties;
        BufferedInputStream bufferedInputStream;
        BufferedOutputStream bufferedOutputStream;
        String basicCommonFileName;
        if (!sourceFolder.exists()) {
            if (!sourceFolder.mkdir()) {
                return false;
            }            
        }
        if (!targetFolder.exists()) {
            if (!targetFolder.mkdir()) {
                return false;
            }
        }
        basicCommonFileName = buildFileName(COMMON_BASE_NAME, Locale.ROOT);
        sourceFiles = sourceFolder.listFiles();
        for (int i = 0; i < sourceFiles.length; i++) {
            sourceFile = sourceFiles[i];
            if (!sourceFile.getName().equals(basicCommonFileName)) {
                properties = new Properties();
                bufferedInputStream = null;
                bufferedOutputStream = null;
                try {
                    targetFile = new File(targetFolder, sourceFile.getName());
                    bufferedInputStream = new BufferedInputStream(
                            new FileInputStream(sourceFile));
                    bufferedOutputStream = new BufferedOutputStream(
                            new FileOutputStream(targetFile, false));
                    properties.load(bufferedInputStream);
                    properties.store(bufferedOutputStream, null);
                } catch (IOException ex) {
                    LOG.error("error copying config files", ex);
                    return false;
                } finally {
                    properties.clear();
                    closeIO(bufferedInputStream);
                    closeIO(bufferedOutputStream);
                }
            }
        }
        Arrays.fill(sourceFiles, null);
        return true;
    }
    
    /**
     * Shared logger for error and debug messages from every method here.
     */
    private final static Log LOG = 
            LogFactory.getLog(ConfigUtility.class);
    
    /**
     * Bean property name that getBlockConcernedKeys excludes from the field names.
     */
    private final static String SKIPPING_PROPERTY = "class";
    
    private final static String UNDER_SCORE = "_";
    
    /**
     * Package used by every overload without a package argument; it starts as DEFAULT_PACKAGE_NAME
     * and is replaced only through setPackageName.
     */
    private static String packageName = DEFAULT_PACKAGE_NAME;
    
}
