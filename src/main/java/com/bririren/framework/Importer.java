package com.bririren.framework;

import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.math.BigDecimal;
import java.nio.file.Files;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.swing.table.AbstractTableModel;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

/**
 * The import block of one entity class: reads a comma-separated file whose first line names the
 * fields (property names or the block config's titles) into new rows, fills them with the
 * defaults applier, and lists the validators' results (and the lines it could not read). Its
 * committing thread, created through its (Block) constructor, writes the rows.
 */
public class Importer extends Block {

    /**
     * A result at this level or above blocks Commit (see hasErrorResult); every read failure is
     * listed at it.
     */
    private static final int ERROR_LEVEL = 2;
    private static final String[] RESULT_COLUMNS = {"row", "field", "resultLevel", "message"};
    /**
     * The first record is the header, not a row; values are trimmed, so " 12 " reads as "12".
     */
    private static final CSVFormat FORMAT = CSVFormat.DEFAULT.builder()
            .setHeader().setSkipHeaderRecord(true).setTrim(true).get();
    private final DefaultsApplier defaultsApplier;
    private final Class committingThreadClass;
    /**
     * Writable properties only; a header that names a read-only property counts as unknown.
     */
    private final Map<String, Class> propertyTypes = new HashMap<String, Class>();
    /**
     * File-level findings (bad header, unread line, unreadable file); every validation run copies
     * them to the top of the results.
     */
    private final List<Object[]> lineResults = new ArrayList<Object[]>();
    private final List<Object[]> results = new ArrayList<Object[]>();
    private final AbstractTableModel validationTableModel = new AbstractTableModel() {

        @Override
        public int getRowCount() {
            return results.size();
        }

        @Override
        public int getColumnCount() {
            return RESULT_COLUMNS.length;
        }

        @Override
        public String getColumnName(int column) {
            return RESULT_COLUMNS[column];
        }

        @Override
        public Object getValueAt(int rowIndex, int columnIndex) {
            return results.get(rowIndex)[columnIndex];
        }
    };

    /**
     * @param defaultsApplier fills each new row, or null
     * @param committingThreadClass a CommittingThread with a public (Block) constructor
     */
    public Importer(Class templateClass, DefaultsApplier defaultsApplier, Class committingThreadClass) {
        super(templateClass, null);
        this.defaultsApplier = defaultsApplier;
        this.committingThreadClass = committingThreadClass;
        for (PropertyDescriptor propertyDescriptor : PropertyUtils.getPropertyDescriptors(templateClass)) {
            if (propertyDescriptor.getWriteMethod() != null) {
                propertyTypes.put(propertyDescriptor.getName(), propertyDescriptor.getPropertyType());
            }
        }
        // Imported rows stay editable in the grid.
        setModificationEnabled(true);
    }

    @Override
    public void setFieldValue(int row, String field, Object value) {
        super.setFieldValue(row, field, value);
        // Every edit or removal re-validates all rows, so the listed results never lag behind the
        // grid.
        validateRows();
    }

    @Override
    public void removeRow(int row) {
        super.removeRow(row);
        validateRows();
    }

    /**
     * Replaces the rows with the file's lines, marked inserted. A line that cannot be read is
     * listed as an error with its line number and left out.
     */
    void importFile(File file, Properties config) {
        initiate();
        // Cleared, so a second Load drops the earlier file's findings.
        lineResults.clear();
        List<Object> beans = new ArrayList<Object>();
        try (Reader reader = Files.newBufferedReader(file.toPath()); CSVParser parser = FORMAT.parse(reader)) {
            String[] fields = toFields(parser.getHeaderNames(), config);
            for (CSVRecord record : parser) {
                Object bean = toBean(record, fields, parser.getCurrentLineNumber());
                if (bean != null) {
                    beans.add(bean);
                }
            }
        } catch (IOException | UncheckedIOException | IllegalArgumentException ex) {
            beans.clear();
            lineResults.add(new Object[]{null, null, ERROR_LEVEL, file + ": " + ex.getMessage()});
        }
        // Defaults run once over the batch before the rows are inserted, so the validators see the
        // filled-in values; cleanup runs even if a bean fails.
        if (defaultsApplier != null && !beans.isEmpty()) {
            ValueContext[] valueContexts = getValueContexts();
            defaultsApplier.initialize(valueContexts);
            try {
                for (Object bean : beans) {
                    defaultsApplier.applyDefaults(bean, valueContexts);
                }
            } finally {
                defaultsApplier.cleanup();
            }
        }
        insertRows(beans.toArray());
        validateRows();
    }

    /**
     * Lists the unread lines and the validators' findings on every row not removed.
     */
    void validateRows() {
        results.clear();
        results.addAll(lineResults);
        ValueContext[] valueContexts = getValueContexts();
        Validator[] validators = getValidators();
        // Every validator is initialized before any validates, and in the finally block every one
        // is cleaned up, even after an exception.
        for (Validator validator : validators) {
            validator.initialize(valueContexts);
        }
        try {
            for (int row = 0; row < getRowCount(); row++) {
                // Removed rows keep their index, so the rows after them keep their numbers; the
                // removed rows themselves get no findings.
                for (int i = 0; i < validators.length && !isRemovedRow(row); i++) {
                    Validation validation = validators[i].validate(getRow(row), valueContexts);
                    if (validation != null) {
                        // Row is 1-based; the field column joins the validator's associated
                        // fields, e.g. "from,to".
                        results.add(new Object[]{row + 1, String.join(",", validators[i].getAssociatedFieldNames()),
                            validation.getResultLevel(), validation.getMessage()});
                    }
                }
            }
        } finally {
            for (Validator validator : validators) {
                validator.cleanup();
            }
        }
        validationTableModel.fireTableDataChanged();
    }

    /**
     * Columns row (1-based, as the grid numbers them), field, resultLevel, message.
     */
    AbstractTableModel getValidationTableModel() {
        return validationTableModel;
    }

    boolean hasErrorResult() {
        for (Object[] result : results) {
            // Column 2 holds the level. Read failures use ERROR_LEVEL, so an unread line or an
            // unknown header also blocks Commit.
            if ((Integer) result[2] >= ERROR_LEVEL) {
                return true;
            }
        }
        return false;
    }

    CommittingThread createCommittingThread() throws ReflectiveOperationException {
        return (CommittingThread) committingThreadClass.getConstructor(Block.class).newInstance(this);
    }

    /**
     * The property each header names, by name or by title; null (listed as an error) for none.
     */
    private String[] toFields(List<String> headerNames, Properties config) {
        Map<String, String> titleToField = new HashMap<String, String>();
        // This reverses the config's field -> title map; if two fields share a title, whichever
        // entry comes last wins.
        for (Map.Entry<String, String> fieldTitle : PropertyUtility.getColumnTitles(config, getEffectiveName()).entrySet()) {
            titleToField.put(fieldTitle.getValue(), fieldTitle.getKey());
        }
        String[] fields = new String[headerNames.size()];
        for (int i = 0; i < fields.length; i++) {
            // a file saved with a byte order mark starts with it
            String name = (i == 0) ? headerNames.get(i).replace("\uFEFF", "") : headerNames.get(i);
            // When a header matches both a property name and a title, the property name wins.
            fields[i] = propertyTypes.containsKey(name) ? name : titleToField.get(name);
            // Also rejects a title that maps to a field which is not writable.
            if (!propertyTypes.containsKey(fields[i])) {
                fields[i] = null;
                // An unknown column is reported once; its values are ignored on every line, and
                // the other columns still import.
                lineResults.add(new Object[]{null, name, ERROR_LEVEL, "line 1: no field " + name});
            }
        }
        return fields;
    }

    /**
     * A new bean of the record's values, or null (listed as an error) when a value does not fit.
     */
    private Object toBean(CSVRecord record, String[] fields, long line) {
        if (record.size() != fields.length) {
            lineResults.add(new Object[]{null, null, ERROR_LEVEL,
                "line " + line + ": " + record.size() + " fields, " + fields.length + " expected"});
            return null;
        }
        Object bean;
        try {
            // Needs an accessible no-argument constructor. Without one, the IllegalStateException
            // is not caught by importFile, so the import stops instead of listing the line.
            bean = getTemplateClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(getTemplateClass().getName(), ex);
        }
        // Every field is tried, so every bad value on the line is listed, not only the first.
        boolean read = true;
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] == null) {
                continue;
            }
            try {
                PropertyUtils.setProperty(bean, fields[i], convert(record.get(i), propertyTypes.get(fields[i])));
            } catch (ParseException | IllegalArgumentException ex) {
                lineResults.add(new Object[]{null, fields[i], ERROR_LEVEL,
                    "line " + line + ": cannot read " + fields[i] + " from '" + record.get(i) + "'"});
                read = false;
            } catch (ReflectiveOperationException ex) {
                throw new IllegalStateException(fields[i], ex);
            }
        }
        return read ? bean : null;
    }

    /**
     * The text as the property type: empty is null, dates in the framework's format.
     */
    private static Object convert(String text, Class type) throws ParseException {
        // Empty text becomes null for every type, so a blank cell leaves the property unset
        // instead of failing to parse.
        if (text.isEmpty() || type == String.class) {
            return text.isEmpty() ? null : text;
        } else if (Date.class.isAssignableFrom(type)) {
            DateFormat dateFormat = Formatting.getDateFormatInstance();
            // Non-lenient, so day 30 of February fails instead of rolling into March.
            dateFormat.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = dateFormat.parse(text, position);
            // This parse stops at the first character it cannot use; without the index check, text
            // trailing a valid date would be accepted.
            if (date == null || position.getIndex() != text.length()) {
                throw new ParseException(text, position.getErrorIndex());
            }
            return date;
        } else if (type == Character.class) {
            if (text.length() != 1) {
                throw new IllegalArgumentException(text);
            }
            return text.charAt(0);
        } else if (type == BigDecimal.class) {
            return new BigDecimal(text);
        }
        // Every other type gets the text as it is; if the property cannot take a String,
        // setProperty fails with IllegalArgumentException and the value is listed.
        return text;
    }
}
