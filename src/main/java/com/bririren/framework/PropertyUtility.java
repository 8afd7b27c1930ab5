/*
 * Reads and writes per-block view settings held in a java.util.Properties, where each key is a
 * block name, optional field or token segments and a final token, all joined by SEPARATOR, such as
 * grid.sequence or grid.code.width. The is… predicates test a key's shape, and the parseFieldName…
 * methods cut the field name out of a key that a predicate accepted. The get… methods split stored
 * strings into arrays and maps, and the update… methods join them back into the same form. Lists
 * use SUB_SEPARATOR between entries and COLON between a column and its direction or between
 * criteria groups, so names holding either character do not round-trip. No static state is kept;
 * all settings live in the Properties object the caller passes.
 */
package com.bririren.framework;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Utility class for constructing & modifying properties objects.
 * 
 */
public class PropertyUtility {

    /**
     * The default column width for a view.
     */
    public static final int JRE_DEFAULT_COLUMN_WIDTH = 75;

    /**
     * Tokens that mark field-item keys. With "grid" as the block, "grid.fieldItem.code.name" is a
     * field-item key, while "grid.fieldItems1.x" is not one, because "fieldItem" must be followed
     * by SEPARATOR.
     */
    public static final String TK_FIELD_ITEMS1 = "fieldItems1";
    public static final String TK_FIELD_ITEMS2 = "fieldItems2";
    public static final String TK_FIELD_ITEM = "fieldItem";

    /**
     * Suffix tokens that end field-item keys; they are tested with endsWith and stripped by the
     * parseFieldNameFromFormItem… methods.
     */
    public static final String TK_NAME = "name";
    public static final String TK_PQ_ID = "pqId";
    public static final String TK_LOV_ID = "lovId";
    public static final String TK_LENGTH_MARK = "lengthMark";
    public static final String TK_SECURITY = "security";

    /**
     * Suffix tokens of per-column keys, blockName.field.width and blockName.field.title.
     */
    public static final String TK_WIDTH = "width";
    public static final String TK_TITLE = "title";

    /**
     * Tokens of block-level keys that hold a whole list, such as blockName.sequence; each is
     * written by an update… method and split by the matching get… method.
     */
    public static final String TK_SEQUENCE = "sequence";
    public static final String TK_SORTINGS = "sortings";
    public static final String TK_CRITERIAS = "criterias";
    public static final String TK_CALCULATIONS = "calculations";

    /**
     * Direction codes in the sortings value. On reading, only ASC maps to true, so DESC or any
     * other code means false.
     */
    public static final String ASC = "A";
    public static final String DESC = "D";

    /**
     * COLON splits a sortings pair from its direction and one criteria group from the next;
     * SUB_SEPARATOR splits list entries.
     */
    public static final String COLON = ":";
    public static final String SEPARATOR = ".";
    public static final String SUB_SEPARATOR = ",";

    /**
     * Lowercases only the first character, so "FieldName" becomes "fieldName" and "fieldName" is
     * returned as given. An empty string throws StringIndexOutOfBoundsException from charAt(0).
     */
    public static synchronized String fixPropertyName(String propertyName) {
        if (Character.isLowerCase(propertyName.charAt(0))) {
            return propertyName;
        } else {
            return Character.toLowerCase(propertyName.charAt(0)) +
                propertyName.substring(1);
        }
    }

    /**
     * True for keys under blockName.fieldItems1., for example "grid.fieldItems1.a" with block
     * "grid".
     */
    public static synchronized boolean isFieldItems1Property(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR + TK_FIELD_ITEMS1 +
            SEPARATOR);
    }

    public static synchronized boolean isFieldItems2Property(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR + TK_FIELD_ITEMS2 +
            SEPARATOR);
    }

    /**
     * The trailing SEPARATOR keeps fieldItems1 and fieldItems2 keys out, because
     * "grid.fieldItems1.a" does not start with "grid.fieldItem.".
     */
    public static synchronized boolean isFieldItemProperty(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR);
    }

    /**
     * Both prefix and suffix must match: "grid.fieldItem.code.name" passes, while "grid.code.name"
     * fails on the prefix.
     */
    public static synchronized boolean isFieldItemNameProperty(
        String blockName, String key) {
        return isFieldItemProperty(blockName, key) &&
            key.endsWith(SEPARATOR + TK_NAME);
    }

    public static synchronized boolean isFieldItemPqIdProperty(
        String blockName, String key) {
        return isFieldItemProperty(blockName, key) &&
            (key.endsWith(SEPARATOR + TK_PQ_ID));
    }

    public static synchronized boolean isFieldItemLovIdProperty(
        String blockName, String key) {
        return isFieldItemProperty(blockName, key) &&
            key.endsWith(SEPARATOR + TK_LOV_ID);
    }

    public static synchronized boolean isFieldItemLengthMarkProperty(
        String blockName, String key) {
        return isFieldItemProperty(blockName, key) &&
            key.endsWith(SEPARATOR + TK_LENGTH_MARK);
    }

    public static synchronized boolean isFieldItemSecurityProperty(
        String blockName, String key) {
        return isFieldItemProperty(blockName, key) &&
            key.endsWith(SEPARATOR + TK_SECURITY);
    }

    /**
     * Only the block prefix and the suffix are checked, so any key of the block ending in .width
     * matches, including field-item keys such as "grid.fieldItem.x.width".
     */
    public static synchronized boolean isColumnWidthProperty(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_WIDTH);
    }

    public static synchronized boolean isColumnTitleProperty(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_TITLE);
    }

    public static synchronized boolean isColumnSequence(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_SEQUENCE);
    }

    public static synchronized boolean isColumnSortings(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_SORTINGS);
    }

    /**
     * Matches the block's criterias key by block prefix and suffix alone, like the column and
     * calculation checks around it.
     */
    public static synchronized boolean isCriteriaSequence(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_CRITERIAS);
    }

    public static synchronized boolean isCalculationSequence(
        String blockName, String key) {
        return key.startsWith(blockName + SEPARATOR) &&
            key.endsWith(SEPARATOR + TK_CALCULATIONS);
    }

    /**
     * Tests presence only, so a key stored with an empty value still counts.
     */
    public static synchronized boolean containsColumnSequence(
        Properties properties, String blockName) {
        return properties.containsKey(blockName + SEPARATOR + TK_SEQUENCE);
    }

    public static synchronized boolean containsColumnSortings(
        Properties properties, String blockName) {
        return properties.containsKey(blockName + SEPARATOR + TK_SORTINGS);
    }

    public static synchronized boolean containsCriteriaSequence(
        Properties properties, String blockName) {
        return properties.containsKey(blockName + SEPARATOR + TK_CRITERIAS);
    }

    public static synchronized String[] getColumnSequence(
        Properties properties, String blockName) {
        String columnSequence = properties.getProperty(
            blockName + SEPARATOR + TK_SEQUENCE);
        // The -1 limit keeps empty entries, so "a,b," gives {"a","b",""}. A stored "" gives an
        // empty array.
        return (columnSequence == null || columnSequence.isEmpty()) ? new String[0] :
            columnSequence.split(SUB_SEPARATOR, -1);
    }

    /**
     * "code:A,age:D" gives {code=true, age=false} in stored order. Entries that COLON does not
     * split into exactly two parts, such as "code" or "a:b:c", are skipped, so a stored "" yields
     * an empty map. A repeated column keeps its first position but takes the last direction.
     */
    public static LinkedHashMap<String, Boolean> getColumnSortings(
        Properties properties, String blockName) {
        String columnSortings = properties.getProperty(
            blockName + SEPARATOR + TK_SORTINGS);
        if (columnSortings == null) {
            return new LinkedHashMap<String, Boolean>();
        } else {
            LinkedHashMap<String, Boolean> map = new LinkedHashMap<String, Boolean>();
            String[] pairs = columnSortings.split(SUB_SEPARATOR, -1);
            for (String pair : pairs) {
                String[] tokens = pair.split(COLON, -1);
                if (tokens.length == 2) {
                    map.put(tokens[0], ASC.equals(tokens[1]));
                    Arrays.fill(tokens, null);
                }
            }
            Arrays.fill(pairs, null);
            return map;
        }
    }

    public static Map<String, String> getColumnTitles(
        Properties properties, String blockName) {
        // Keys come from stringPropertyNames, which also includes keys from the Properties'
        // defaults. The result is a HashMap, so its order is unspecified. For example,
        // "grid.code.title=Code" gives code → "Code".
        Map<String, String> columnTitles = new HashMap<String, String>();
        for (String key : properties.stringPropertyNames()) {
            if (PropertyUtility.isColumnTitleProperty(blockName, key)) {
                columnTitles.put(
                    PropertyUtility.parseFieldNameFromColumnTitleProperty(
                        blockName, key), properties.getProperty(key));
            }
        }
        return columnTitles;
    }

    /**
     * Uses the same scan as getColumnTitles, but each value goes through Integer.parseInt, so a
     * non-numeric value throws NumberFormatException and ends the whole read. Fields with no
     * stored width are absent from the result, which matches updateColumnWidths removing keys set
     * to the default width.
     */
    public static Map<String, Integer> getColumnWidths(
        Properties properties, String blockName) {
        Map<String, Integer> columnWidths = new HashMap<String, Integer>();
        for (String key : properties.stringPropertyNames()) {
            if (PropertyUtility.isColumnWidthProperty(
                blockName, key)) {
                columnWidths.put(
                    PropertyUtility.parseFieldNameFromColumnWidthProperty(
                        blockName, key), Integer.parseInt(
                        properties.getProperty(key)));
            }
        }
        return columnWidths;
    }

    /**
     * "a,b:c" gives {{"a","b"},{"c"}}. A stored "" gives {{""}}, one group holding one empty name,
     * while a missing key gives an empty array.
     */
    public static synchronized String[][] getCriteriaSequence(
        Properties properties, String blockName) {
        String property = properties.getProperty(blockName + SEPARATOR +
            TK_CRITERIAS);
        if (property == null) {
            return new String[0][0];
        } else {
            String[] groups = property.split(COLON, -1);
            String[][] criteriaSequence = new String[groups.length][];
            for (int i = 0; i < criteriaSequence.length; i++) {
                String group = groups[i];
                String[] columns = group.split(SUB_SEPARATOR, -1);
                criteriaSequence[i] = columns;
            }
            return criteriaSequence;
        }
    }

    /**
     * Unlike getColumnSequence, there is no empty-string check here, so a stored "" gives {""}. An
     * empty array written by updateCalculationSequence therefore reads back as one empty name.
     */
    public static synchronized String[] getCalculationSequence(
        Properties properties, String blockName) {
        String calculationSequence = properties.getProperty(
            blockName + SEPARATOR + TK_CALCULATIONS);
        return (calculationSequence == null) ? new String[0] :
            calculationSequence.split(SUB_SEPARATOR, -1);
    }

    /**
     * A separator is added only after something has been written, so leading empty names leave no
     * trace: {"", "a"} is stored as "a". An empty array is stored as "", which reads back as {}.
     */
    public static void updateColumnSequence(
        Properties properties, String blockName, String[] columnSequence) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String column : columnSequence) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(SUB_SEPARATOR);
            }
            stringBuilder.append(column);
        }
        properties.setProperty(
            blockName + SEPARATOR + TK_SEQUENCE, stringBuilder.toString());
    }

    /**
     * Only widths that differ from JRE_DEFAULT_COLUMN_WIDTH are written; a width of 75 removes the
     * one stored for the field. A null width throws NullPointerException on unboxing.
     */
    public static void updateColumnWidths(
        Properties properties, String blockName,
        Map<String, Integer> columnWidths) {
        // Only fields in the map are touched; stored widths for other fields stay as they are.
        // Each key takes the form blockName.field.width.
        for (String fieldName : columnWidths.keySet()) {
            int columnWidth = columnWidths.get(fieldName);
            if (columnWidth != JRE_DEFAULT_COLUMN_WIDTH) {
                properties.setProperty(blockName + SEPARATOR + fieldName +
                    SEPARATOR + TK_WIDTH, Integer.toString(
                    columnWidth));
            } else {
                properties.remove(blockName + SEPARATOR + fieldName +
                    SEPARATOR + TK_WIDTH);
            }
        }
    }

    /**
     * Joins entries in the map's iteration order, so {code=true, age=false} is written as
     * "code:A,age:D", which getColumnSortings reads back into the same map. A null direction
     * throws NullPointerException on unboxing, and an empty map writes "", which reads back as
     * empty.
     */
    public static void updateColumnSortings(
        Properties properties, String blockName,
        LinkedHashMap<String, Boolean> columnSortings) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String column : columnSortings.keySet()) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(SUB_SEPARATOR);
            }
            stringBuilder.append(column).append(COLON).append(columnSortings.get(
                column) ? ASC : DESC);
        }
        properties.setProperty(blockName + SEPARATOR + TK_SORTINGS,
            stringBuilder.toString());
    }

    /**
     * {{"a","b"},{"c"}} becomes "a,b:c". Separators are added only once output exists, so an empty
     * first group leaves no COLON: {{},{"c"}} is stored as "c" and reads back as {{"c"}}.
     */
    public static void updateCriteriaSequence(
        Properties properties, String blockName, String[][] criteriaSequence) {
        StringBuilder outerStringBuilder = new StringBuilder();
        for (String[] columns : criteriaSequence) {
            if (outerStringBuilder.length() != 0) {
                outerStringBuilder.append(COLON);
            }
            StringBuilder innerStringBuilder = new StringBuilder();
            for (String column : columns) {
                if (innerStringBuilder.length() != 0) {
                    innerStringBuilder.append(SUB_SEPARATOR);
                }
                innerStringBuilder.append(column);
            }
            outerStringBuilder.append(innerStringBuilder);
        }
        properties.setProperty(blockName + SEPARATOR + TK_CRITERIAS,
            outerStringBuilder.toString());
    }

    /**
     * Written the same way as the column sequence: a leading empty name is dropped, and an empty
     * array is stored as "".
     */
    public static void updateCalculationSequence(
        Properties properties, String blockName, String[] calculations) {
        StringBuilder stringBuilder = new StringBuilder();
        for (String calculationFieldName : calculations) {
            if (stringBuilder.length() != 0) {
                stringBuilder.append(SUB_SEPARATOR);
            }
            stringBuilder.append(calculationFieldName);
        }
        properties.setProperty(blockName + SEPARATOR + TK_CALCULATIONS,
            stringBuilder.toString());
    }

    /**
     * On a key that isFieldItemNameProperty accepted, takes the text between the
     * "blockName.fieldItem." prefix and the last ".name". Because the last match is used, dotted
     * field names survive: "grid.fieldItem.a.b.name" gives "a.b".
     */
    public static synchronized String parseFieldNameFromFormItemNameProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR).
            length(), key.lastIndexOf(SEPARATOR + TK_NAME));
    }

    /**
     * Makes the same cut as the name variant, with ".pqId" as the suffix; the LovId, LengthMark
     * and Security variants below differ only in their suffix.
     */
    public static synchronized String parseFieldNameFromFormItemPqIdProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR).
            length(), key.lastIndexOf(SEPARATOR + TK_PQ_ID));
    }

    public static synchronized String parseFieldNameFromFormItemLovIdProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR).
            length(), key.lastIndexOf(SEPARATOR + TK_LOV_ID));
    }

    public static synchronized String parseFieldNameFromFormItemLengthMarkProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR).
            length(), key.lastIndexOf(SEPARATOR + TK_LENGTH_MARK));
    }

    public static synchronized String parseFieldNameFromFormItemSecurityProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR + TK_FIELD_ITEM + SEPARATOR).
            length(), key.lastIndexOf(SEPARATOR + TK_SECURITY));
    }

    /**
     * The prefix here is only "blockName.", so "grid.code.title" gives "code" and
     * "grid.fieldItem.x.title" gives "fieldItem.x".
     */
    public static synchronized String parseFieldNameFromColumnTitleProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR).length(),
            key.lastIndexOf(SEPARATOR + TK_TITLE));
    }

    /**
     * Used by getColumnWidths; "grid.code.width" gives "code".
     */
    public static synchronized String parseFieldNameFromColumnWidthProperty(
        String blockName, String key) {
        return key.substring((blockName + SEPARATOR).length(),
            key.lastIndexOf(SEPARATOR + TK_WIDTH));
    }
}
