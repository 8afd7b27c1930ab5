package com.bririren.framework;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * The rows of one template class, kept in memory for a grid. Rows come from the block's database
 * thread (appendRows) or are new (insertRows, marked inserted); edits and removals are marked per
 * row. The live (not removed) rows are spooled to a temp file of serialized objects, the first
 * batch with a stream header, later batches appended without one; a CommittingThread reads it.
 * Call the row methods on the event thread: listeners update Swing models.
 */
public class Block {

    public static final int MODIFIED_UPDATED = 1;
    public static final int MODIFIED_REMOVED = 2;

    private static final Log LOG = LogFactory.getLog(Block.class);
    private final Class templateClass;
    private final Class databaseThreadClass;
    private final List<Object> rows = new ArrayList<Object>();
    /**
     * These are identity sets, not equals sets. Two rows that compare equal are still marked
     * apart. A mark follows its object, so sorting keeps the marks on the right rows.
     */
    private final Set<Object> insertedRows = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    private final Set<Object> removedRows = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
    /**
     * Keyed by row identity like the mark sets. A row counts as updated exactly when it has an
     * entry here.
     */
    private final Map<Object, Set<String>> updatedFields = new IdentityHashMap<Object, Set<String>>();
    private final List<BlockListener> blockListeners = new ArrayList<BlockListener>();
    private final List<ValueContext> valueContexts = new ArrayList<ValueContext>();
    private final List<Validator> validators = new ArrayList<Validator>();
    private final List<TransformSupport> transformSupports = new ArrayList<TransformSupport>();
    private final Map<String, LOVBean> lovBeans = new HashMap<String, LOVBean>();
    /**
     * Counts every held row, removed ones included, unlike getBlockSize.
     */
    private final Calculator countCalculator = new Calculator("count", null, "Count") {

        @Override
        public Object getCurrentValue() {
            return rows.size();
        }
    };
    private boolean modificationEnabled;
    private File tempFile;
    /**
     * Set once an edit, removal or sort makes the file differ from the live rows. While it is set,
     * appends skip the file and getLastTempFile rewrites it whole.
     */
    private boolean tempFileStale;

    /**
     * @param templateClass the bean class of the rows (public no-arg constructor, Serializable)
     * @param databaseThreadClass the thread class that fetches the rows, or null
     */
    public Block(Class templateClass, Class databaseThreadClass) {
        this.templateClass = templateClass;
        this.databaseThreadClass = databaseThreadClass;
    }

    // <editor-fold desc="Rows">
    public int getRowCount() {
        return rows.size();
    }

    public Object getRow(int row) {
        return rows.get(row);
    }

    /**
     * Drops every row and mark and the temp file: a new data set starts.
     */
    public void initiate() {
        rows.clear();
        insertedRows.clear();
        removedRows.clear();
        updatedFields.clear();
        // This also clears the stale flag, so the next append starts a fresh file with a stream
        // header.
        deleteTempFile();
        for (BlockListener listener : listeners()) {
            listener.blockInitiated(this);
        }
    }

    /**
     * Appends fetched rows (not marked).
     */
    public void appendRows(Object[] fetchedRows) {
        addRows(fetchedRows, false);
    }

    /**
     * Appends new rows, marked inserted.
     */
    public void insertRows(Object[] newRows) {
        addRows(newRows, true);
    }

    /**
     * Sets a field of a row (converting the value to the property type); a changed value marks the
     * field updated.
     */
    public void setFieldValue(int row, String field, Object value) {
        Object bean = rows.get(row);
        try {
            // The value is compared after conversion, so setting "5" on an int property that
            // already holds 5 marks nothing and fires no event.
            Object oldValue = PropertyUtils.getProperty(bean, field);
            BeanUtils.setProperty(bean, field, value);
            if (Objects.equals(oldValue, PropertyUtils.getProperty(bean, field))) {
                return;
            }
        } catch (ReflectiveOperationException ex) {
            throw new IllegalArgumentException(field, ex);
        }
        Set<String> fields = updatedFields.get(bean);
        if (fields == null) {
            fields = new HashSet<String>();
            updatedFields.put(bean, fields);
        }
        fields.add(field);
        tempFileStale = true;
        fireBlockModified(row, MODIFIED_UPDATED, bean);
    }

    /**
     * Marks a row removed: it stays shown, but is no longer spooled.
     */
    public void removeRow(int row) {
        Object bean = rows.get(row);
        // Removing a row twice keeps one mark but fires the event again. An inserted row stays
        // marked inserted.
        removedRows.add(bean);
        tempFileStale = true;
        fireBlockModified(row, MODIFIED_REMOVED, bean);
    }

    /**
     * Reorders the rows; their marks go with them.
     */
    public void sortRows(Comparator<Object> comparator) {
        // The sort is stable. Any row may move, so listeners get the whole range; an empty block
        // fires nothing.
        Collections.sort(rows, comparator);
        tempFileStale = true;
        if (!rows.isEmpty()) {
            for (BlockListener listener : listeners()) {
                listener.blockDataRealized(this, 0, rows.size() - 1, rows.toArray());
            }
        }
    }

    public boolean isInsertedRow(int row) {
        return insertedRows.contains(rows.get(row));
    }

    public boolean isRemovedRow(int row) {
        return removedRows.contains(rows.get(row));
    }

    public boolean isUpdatedRow(int row) {
        return updatedFields.containsKey(rows.get(row));
    }

    public boolean isUpdatedField(int row, String field) {
        Set<String> fields = updatedFields.get(rows.get(row));
        return fields != null && fields.contains(field);
    }

    /**
     * A row may be edited while modification is enabled and the row is not removed.
     */
    public boolean lockAt(int row, Object rowBean) {
        return modificationEnabled && !isRemovedRow(row);
    }

    /**
     * Nothing in this project restricts viewing a field.
     */
    public boolean isViewFieldAllowed(String field) {
        return true;
    }

    public boolean isModificationEnabled() {
        return modificationEnabled;
    }

    public void setModificationEnabled(boolean modificationEnabled) {
        this.modificationEnabled = modificationEnabled;
    }
    // </editor-fold>

    // <editor-fold desc="Temp file">
    /**
     * The temp file holding the live rows, brought up to date first.
     */
    public File getLastTempFile() {
        // With no live rows a file still appears, holding only a stream header, so the reader sees
        // zero objects.
        if (tempFile == null || tempFileStale) {
            List<Object> liveRows = new ArrayList<Object>();
            for (Object bean : rows) {
                if (!removedRows.contains(bean)) {
                    liveRows.add(bean);
                }
            }
            // Must come before spool: with tempFile null, spool writes a new file with a header
            // instead of appending.
            deleteTempFile();
            spool(liveRows.toArray());
        }
        return tempFile;
    }

    /**
     * The number of objects in the temp file: the live rows.
     */
    public int getBlockSize() {
        // Matches the live row count as long as no object is held twice. For example, 10 rows with
        // 3 removed give 7.
        return rows.size() - removedRows.size();
    }
    // </editor-fold>

    // <editor-fold desc="Names and classes">
    public Class getTemplateClass() {
        return templateClass;
    }

    /**
     * No block here shows another class than its template class.
     */
    public Class getViewTemplateClass() {
        return null;
    }

    public Class getEffectiveTemplateClass() {
        return templateClass;
    }

    public Class getDatabaseThreadClass() {
        return databaseThreadClass;
    }

    /**
     * The config key prefix: the template class's simple name.
     */
    public String getEffectiveName() {
        // Template classes with the same simple name in different packages share config keys.
        return templateClass.getSimpleName();
    }

    public String[] getPotentialNames() {
        return new String[]{getEffectiveName()};
    }

    public Block[] getSubBlocks() {
        return new Block[0];
    }
    // </editor-fold>

    // <editor-fold desc="Attachments">
    public void addBlockListener(BlockListener listener) {
        blockListeners.add(listener);
    }

    public void removeBlockListener(BlockListener listener) {
        blockListeners.remove(listener);
    }

    public void addValueContext(ValueContext valueContext) {
        valueContexts.add(valueContext);
    }

    /**
     * A new array on each call (callers clear it).
     */
    public ValueContext[] getValueContexts() {
        return valueContexts.toArray(new ValueContext[0]);
    }

    public void addValidator(Validator validator) {
        validators.add(validator);
    }

    public Validator[] getValidators() {
        return validators.toArray(new Validator[0]);
    }

    public void addTransformSupport(TransformSupport transformSupport) {
        transformSupports.add(transformSupport);
    }

    public TransformSupport[] getTransformSupports() {
        return transformSupports.toArray(new TransformSupport[0]);
    }

    /**
     * The field a column is sorted by: a transform's column by its bound field.
     */
    public String getBoundFieldName(String field) {
        // The first transform whose transformed name matches wins; any other field maps to itself.
        for (TransformSupport transformSupport : transformSupports) {
            if (transformSupport.getTransformedFieldName().equals(field)) {
                return transformSupport.getBoundFieldName();
            }
        }
        return field;
    }

    public void registerLOVBean(String field, LOVBean lovBean) {
        lovBeans.put(field, lovBean);
    }

    /**
     * The field's LOV, or null.
     */
    public LOVBean getLovBean(String field) {
        return lovBeans.get(field);
    }

    /**
     * A new array on each call holding the same calculators: the row count.
     */
    public Calculator[] getCalculators() {
        // The same calculator instance comes back on every call, so callers can key maps by it.
        return new Calculator[]{countCalculator};
    }
    // </editor-fold>

    // <editor-fold desc="Helpers">
    private void addRows(Object[] beans, boolean inserted) {
        for (Object bean : beans) {
            rows.add(bean);
            if (inserted) {
                insertedRows.add(bean);
            }
        }
        // a stale file is rewritten whole when asked for
        if (!tempFileStale) {
            // Only the new batch is written, appended after what the file already holds.
            spool(beans);
        }
        // One copy is shared by all listeners, so none of them holds the caller's array.
        Object[] increased = beans.clone();
        for (BlockListener listener : listeners()) {
            listener.blockSizeIncreased(this, beans.length, increased);
        }
    }

    private void spool(Object[] beans) {
        try {
            boolean append = (tempFile != null);
            if (!append) {
                // Created in the default temp directory and deleted at JVM exit if still present.
                tempFile = File.createTempFile("block", ".tmp");
                tempFile.deleteOnExit();
            }
            try (ObjectOutputStream out = append
                    ? new AppendableObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile, true)))
                    : new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tempFile)))) {
                for (Object bean : beans) {
                    out.writeObject(bean);
                }
            }
            tempFileStale = false;
        } catch (IOException ex) {
            LOG.error("error spooling rows", ex);
            // The file may now hold a partial batch. Marking it stale stops appends to it and
            // makes getLastTempFile rewrite it whole.
            tempFileStale = true;
            throw new UncheckedIOException(ex);
        }
    }

    private void deleteTempFile() {
        // A failed delete is only logged. The reference is dropped either way, so the old file
        // stays on disk.
        if (tempFile != null && !tempFile.delete()) {
            LOG.warn("cannot delete " + tempFile);
        }
        tempFile = null;
        tempFileStale = false;
    }

    private void fireBlockModified(int row, int modifiedType, Object bean) {
        for (BlockListener listener : listeners()) {
            listener.blockModified(this, row, modifiedType, bean);
        }
    }

    private BlockListener[] listeners() {
        // A snapshot, so a listener may add or remove listeners while being notified.
        return blockListeners.toArray(new BlockListener[0]);
    }
    // </editor-fold>
}
