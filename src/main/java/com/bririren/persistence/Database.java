/*
 * Keeps one lazily opened JDBC connection that every query and write goes through, converts names
 * between bean properties and columns, and maps result rows to beans and beans to INSERT and
 * UPDATE statements. Each statement is built by prepare, which binds parameters after sqlValue
 * turns Characters and plain Dates into JDBC values. Values read back pass through setProperty,
 * whose convert step adapts them to the property's declared type. insert and update set recKey and
 * the audit properties by name before the column loop, so those values are written in the same
 * statement.
 */
package com.bririren.persistence;

import java.beans.PropertyDescriptor;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The one shared JDBC connection, the entity naming rule (class/property CamelCase <->
 * table/column UPPER_SNAKE) and the row <-> bean mapping every layer reads and writes through.
 */
public final class Database {

    private static final Log LOG = LogFactory.getLog(Database.class);
    /**
     * Read and assigned only inside the synchronized getConnection, so two threads cannot both
     * open a connection.
     */
    private static Connection sharedConnection;

    private Database() {
    }

    /**
     * Opens the connection on first use from database.properties; a system property of the same
     * key (db.url, db.user, db.password) overrides each value.
     */
    public static synchronized Connection getConnection() throws SQLException {
        // A connection that has been closed is replaced on the next call rather than handed out
        // again.
        if (sharedConnection == null || sharedConnection.isClosed()) {
            Properties settings = new Properties();
            try (InputStream in = Database.class.getResourceAsStream("/database.properties")) {
                if (in != null) {
                    settings.load(in);
                }
            } catch (IOException ex) {
                // An unreadable file is only logged, and the connection is still attempted with
                // whatever system properties are set.
                LOG.warn("database.properties unreadable", ex);
            }
            // Each key is looked up in the system properties first, then in the file; db.password
            // falls back to an empty string, while db.user may stay null.
            String url = System.getProperty("db.url", settings.getProperty("db.url"));
            LOG.info("connecting to " + url);
            sharedConnection = DriverManager.getConnection(url,
                    System.getProperty("db.user", settings.getProperty("db.user")),
                    System.getProperty("db.password", settings.getProperty("db.password", "")));
        }
        return sharedConnection;
    }

    /** addrId -> ADDR_ID, accId5c -> ACC_ID5C, AssetCat3 -> ASSET_CAT3. */
    public static String toColumnName(String name) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            // i > 0 keeps a leading capital from getting an underscore, and digits are not upper
            // case, so they never split: accId5c goes a, c, c, _I, D, 5, C to ACC_ID5C, and userID
            // becomes USER_I_D.
            if (Character.isUpperCase(c) && i > 0) {
                sb.append('_');
            }
            sb.append(Character.toUpperCase(c));
        }
        return sb.toString();
    }

    /** ADDR_ID -> addrId, ACC_ID5C -> accId5c. */
    public static String toPropertyName(String columnName) {
        StringBuilder sb = new StringBuilder();
        // Lowercases first, then capitalises every part after the first: ACC_ID5C splits into acc
        // and id5c, giving accId5c. An empty part from a doubled underscore adds nothing.
        String[] parts = columnName.toLowerCase().split("_");
        for (int i = 0; i < parts.length; i++) {
            if (i > 0 && parts[i].length() > 0) {
                sb.append(Character.toUpperCase(parts[i].charAt(0))).append(parts[i].substring(1));
            } else {
                sb.append(parts[i]);
            }
        }
        return sb.toString();
    }

    public static String getTableName(Class entityClass) {
        // Uses the simple class name only, so Accmas gives ACCMAS and Acccat2 gives ACCCAT2.
        return toColumnName(entityClass.getSimpleName());
    }

    /** The bean properties that map to columns (readable and writable). */
    public static List<String> getColumnPropertyNames(Class entityClass) {
        List<String> names = new ArrayList<String>();
        for (PropertyDescriptor pd : PropertyUtils.getPropertyDescriptors(entityClass)) {
            // The Introspector's read-only class property has no write method, so this test drops
            // it along with any other property lacking a getter or setter.
            if (pd.getReadMethod() != null && pd.getWriteMethod() != null) {
                names.add(pd.getName());
            }
        }
        return names;
    }

    /** Rows of a parameterised query as beans; columns with no property are skipped. */
    public static <T> List<T> queryBeans(Class<T> beanClass, String sql, List params) throws SQLException {
        List<T> beans = new ArrayList<T>();
        try (PreparedStatement stmt = prepare(sql, params); ResultSet rs = stmt.executeQuery()) {
            ResultSetMetaData meta = rs.getMetaData();
            while (rs.next()) {
                T bean;
                try {
                    // A fresh bean per row through the no-argument constructor; a class without a
                    // usable one fails as an IllegalArgumentException naming the class.
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException ex) {
                    throw new IllegalArgumentException(beanClass.getName(), ex);
                }
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    // getColumnLabel honours SQL aliases, so SELECT X AS ACC_NAME fills accName; a
                    // column with no writable property is simply not copied.
                    String property = toPropertyName(meta.getColumnLabel(i));
                    if (PropertyUtils.isWriteable(bean, property)) {
                        setProperty(bean, property, rs.getObject(i));
                    }
                }
                beans.add(bean);
            }
        }
        return beans;
    }

    /** The first column of the first row, or null. */
    public static Object queryValue(String sql, List params) throws SQLException {
        try (PreparedStatement stmt = prepare(sql, params); ResultSet rs = stmt.executeQuery()) {
            // Only the first row is read; no row and an SQL NULL both give null.
            return rs.next() ? rs.getObject(1) : null;
        }
    }

    /**
     * The one id -> name look-up: the result property of the entity (simple class name, e.g.
     * "Accmas") whose key property equals the key and whose additional properties equal the
     * additional values; null for a null or blank key or no row.
     */
    public static Object lookup(String entityName, String keyProperty, Object key, String resultProperty,
            String[] additionalProperties, Object[] additionalValues) throws SQLException {
        // Only an empty key counts as blank here; a key made of spaces is still queried.
        if (key == null || key.toString().length() == 0) {
            return null;
        }
        // e.g. lookup("Accmas", "accId", "A1", "accName", {"orgId"}, {"X"}) builds SELECT ACC_NAME
        // FROM ACCMAS WHERE ACC_ID = ? AND ORG_ID = ? with the parameters A1 and X.
        StringBuilder sql = new StringBuilder("SELECT " + toColumnName(resultProperty) + " FROM " + toColumnName(entityName)
                + " WHERE " + toColumnName(keyProperty) + " = ?");
        List<Object> params = new ArrayList<Object>();
        params.add(key);
        // A null additionalProperties adds no conditions; otherwise additionalValues is read at
        // the same indexes, one value for each property.
        for (int i = 0; additionalProperties != null && i < additionalProperties.length; i++) {
            sql.append(" AND ").append(toColumnName(additionalProperties[i])).append(" = ?");
            params.add(additionalValues[i]);
        }
        return queryValue(sql.toString(), params);
    }

    public static int execute(String sql, List params) throws SQLException {
        try (PreparedStatement stmt = prepare(sql, params)) {
            return stmt.executeUpdate();
        }
    }

    private static PreparedStatement prepare(String sql, List params) throws SQLException {
        // JDBC parameters are numbered from 1, so list index i binds to ? number i + 1; a null
        // list binds nothing.
        PreparedStatement stmt = getConnection().prepareStatement(sql);
        for (int i = 0; params != null && i < params.size(); i++) {
            stmt.setObject(i + 1, sqlValue(params.get(i)));
        }
        return stmt;
    }

    /** Converts a JDBC value to the property's type and sets it. */
    public static void setProperty(Object bean, String property, Object value) {
        try {
            // The declared type lets convert turn, e.g., a numeric column value into a String or
            // Integer property.
            Class type = PropertyUtils.getPropertyType(bean, property);
            PropertyUtils.setProperty(bean, property, convert(value, type));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(property, ex);
        }
    }

    private static Object convert(Object value, Class type) {
        // Nulls, values already of the property type, and properties whose type is unknown pass
        // through unchanged.
        if (value == null || type == null || type.isInstance(value)) {
            return value;
        }
        String text = value.toString();
        if (type == String.class) {
            return text;
        } else if (type == Character.class) {
            // Only the first character is kept, so "Y" becomes 'Y'; empty text becomes null.
            return text.length() == 0 ? null : text.charAt(0);
        } else if (type == BigDecimal.class) {
            // Blank text becomes null; other text is parsed after trimming, so " 42 " gives 42.
            // Text that is not a number throws NumberFormatException.
            return text.trim().length() == 0 ? null : new BigDecimal(text.trim());
        } else if (type == Integer.class) {
            return text.trim().length() == 0 ? null : Integer.valueOf(text.trim());
        }
        // Any other mismatch is handed to PropertyUtils as it is.
        return value;
    }

    /** Inserts the entity with a new REC_KEY and the create / last-update audit columns. */
    public static void insert(Object entity, String userId) throws SQLException {
        // The sequence value is parsed from its text form, so the result is a BigDecimal whatever
        // numeric class the driver returns.
        BigDecimal recKey = new BigDecimal(queryValue("SELECT NEXT VALUE FOR REC_KEY_SEQ FROM DUAL", null).toString());
        setProperty(entity, "recKey", recKey);
        Date now = new Date();
        setProperty(entity, "createDate", now);
        setProperty(entity, "createUserId", userId);
        // The same instant is used as both the creation and the last-update time.
        stampUpdate(entity, userId, now);
        StringBuilder columns = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        // Column names, ? marks and values are appended in one loop, so the n-th column, mark and
        // value always line up.
        for (String property : getColumnPropertyNames(entity.getClass())) {
            columns.append(columns.length() == 0 ? "" : ", ").append(toColumnName(property));
            marks.append(marks.length() == 0 ? "?" : ", ?");
            values.add(getProperty(entity, property));
        }
        execute("INSERT INTO " + getTableName(entity.getClass()) + " (" + columns + ") VALUES (" + marks + ")", values);
    }

    /** Updates every column of the entity's row, found by REC_KEY, with the last-update audit. */
    public static void update(Object entity, String userId) throws SQLException {
        stampUpdate(entity, userId, new Date());
        StringBuilder sets = new StringBuilder();
        List<Object> values = new ArrayList<Object>();
        for (String property : getColumnPropertyNames(entity.getClass())) {
            // recKey is left out of SET and appended last, so it binds to the final ? of the WHERE
            // clause.
            if (!"recKey".equals(property)) {
                sets.append(sets.length() == 0 ? "" : ", ").append(toColumnName(property)).append(" = ?");
                values.add(getProperty(entity, property));
            }
        }
        values.add(getProperty(entity, "recKey"));
        execute("UPDATE " + getTableName(entity.getClass()) + " SET " + sets + " WHERE REC_KEY = ?", values);
    }

    /** Writes one column of a row by REC_KEY, with the last-update audit. */
    public static void updateColumn(String tableName, String columnName, Object value, Object recKey, String userId) throws SQLException {
        // tableName and columnName are used as given, not passed through toColumnName. TIME_STAMP
        // is written as millisecond text, as stampUpdate writes it.
        execute("UPDATE " + tableName + " SET " + columnName + " = ?, LASTUPDATE = ?, LASTUPDATE_USER_ID = ?, TIME_STAMP = ? WHERE REC_KEY = ?",
                java.util.Arrays.asList(value, new java.sql.Timestamp(System.currentTimeMillis()), userId,
                String.valueOf(System.currentTimeMillis()), recKey));
    }

    public static void delete(Class entityClass, Object recKey) throws SQLException {
        // A REC_KEY with no row deletes nothing and raises no error.
        execute("DELETE FROM " + getTableName(entityClass) + " WHERE REC_KEY = ?", java.util.Arrays.asList(recKey));
    }

    /** The entity of the given class whose row has this REC_KEY, or null. */
    public static <T> T find(Class<T> entityClass, Object recKey) throws SQLException {
        List<T> beans = queryBeans(entityClass, "SELECT * FROM " + getTableName(entityClass) + " WHERE REC_KEY = ?",
                java.util.Arrays.asList(recKey));
        // REC_KEY is matched by equality, so only the first bean of the list is returned.
        return beans.isEmpty() ? null : beans.get(0);
    }

    private static void stampUpdate(Object entity, String userId, Date now) {
        // timeStamp holds the millisecond count as a decimal string, not as a date value.
        setProperty(entity, "lastupdate", now);
        setProperty(entity, "lastupdateUserId", userId);
        setProperty(entity, "timeStamp", String.valueOf(now.getTime()));
    }

    public static Object getProperty(Object bean, String property) {
        try {
            // Reflection failures, including an unknown property, become an
            // IllegalArgumentException that names the property.
            return PropertyUtils.getProperty(bean, property);
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(property, ex);
        }
    }

    /** A parameter as JDBC takes it: a Character as text, a java.util.Date as a Timestamp. */
    private static Object sqlValue(Object value) {
        if (value instanceof Character) {
            return value.toString();
        } else if (value instanceof Date && !(value instanceof java.sql.Timestamp)) {
            return new java.sql.Timestamp(((Date) value).getTime());
        }
        return value;
    }
}
