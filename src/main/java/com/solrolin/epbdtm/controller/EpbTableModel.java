package com.solrolin.epbdtm.controller;

import com.bririren.persistence.Database;
import com.solrolin.epbdtm.engine.Engine;
import com.solrolin.epbdtm.view.RenderingConvertor;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbtls.internal.Trigger;

import java.awt.Component;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Properties;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

/**
 * The rows of one SQL query shown in a JTable: columns are the query's upper-case column labels,
 * cells show the text of their registered RenderingConvertor, and a column with a registered
 * editor component is edited in the list and written to its row (by REC_KEY) at once.
 */
public class EpbTableModel extends AbstractTableModel {

    /**
     * Takes the first name after FROM, in any case. Example: "select * from APP.ITEM where ..."
     * gives "APP.ITEM".
     */
    private static final Pattern FROM_TABLE = Pattern.compile("\\bFROM\\s+([A-Za-z0-9_$.]+)", Pattern.CASE_INSENSITIVE);
    private JTable table;
    private String lastSql;
    private final List<String> columnLabels = new ArrayList<String>();
    private final List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
    private final Map<String, Object> parameterMapping = new HashMap<String, Object>();
    private final Map<String, RenderingConvertor> renderingConvertors = new HashMap<String, RenderingConvertor>();
    private final Map<String, DefaultCellEditor> cellEditors = new HashMap<String, DefaultCellEditor>();
    private final List<Trigger> triggers = new ArrayList<Trigger>();

    /** There is one database: the online and the offline model are the same model. */
    public static void intrudeTableWithOnlineDataModel(JTable table) {
        intrude(table);
    }

    public static void intrudeTableWithOfflineDataModel(JTable table) {
        intrude(table);
    }

    /**
     * Each call installs a new model, so anything registered on an earlier model of the table no
     * longer applies.
     */
    private static void intrude(JTable table) {
        final EpbTableModel epbTableModel = new EpbTableModel();
        epbTableModel.table = table;
        table.setModel(epbTableModel);
        table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer() {

            @Override
            public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
                // The view column is converted to the model column so a moved column still finds
                // its convertor by label.
                String label = epbTableModel.getColumnName(table.convertColumnIndexToModel(column));
                RenderingConvertor renderingConvertor = epbTableModel.renderingConvertors.get(label);
                String text = renderingConvertor == null ? null : renderingConvertor.getConvertedValueString(label, value,
                        epbTableModel.rows.get(table.convertRowIndexToModel(row)), epbTableModel.parameterMapping);
                // When there is no convertor or it returns null, the raw value is shown.
                return super.getTableCellRendererComponent(table, text == null ? value : text, isSelected, hasFocus, row, column);
            }
        });
    }

    public JTable getTable() {
        return table;
    }

    public void registerParameter(String name, Object value) {
        parameterMapping.put(name, value);
    }

    public void registerRenderingConvertor(String columnLabel, RenderingConvertor renderingConvertor) {
        renderingConvertors.put(columnLabel, renderingConvertor);
    }

    /** A JTextField or JComboBox that edits the column in the list. */
    public void registerEditorComponent(String columnLabel, JComponent editorComponent) {
        // Anything that is not a JComboBox is cast to JTextField, so any other component throws
        // ClassCastException here.
        cellEditors.put(columnLabel, editorComponent instanceof JComboBox
                ? new DefaultCellEditor((JComboBox) editorComponent) : new DefaultCellEditor((JTextField) editorComponent));
        // Installed at once too, for a table that is already showing columns.
        installCellEditors();
    }

    public void registerTrigger(Trigger trigger) {
        triggers.add(trigger);
    }

    /** Runs the SQL on the shared connection and shows its rows; an error leaves the list empty. */
    public void query(String sql) {
        lastSql = sql;
        // Cleared first so a failed query leaves an empty list rather than the old rows.
        columnLabels.clear();
        rows.clear();
        // The statement and result set are closed here; the shared connection stays open.
        try (Statement statement = Engine.getSharedConnection().createStatement(); ResultSet resultSet = statement.executeQuery(sql)) {
            ResultSetMetaData metaData = resultSet.getMetaData();
            for (int i = 1; i <= metaData.getColumnCount(); i++) {
                // Labels are upper-cased so lookups such as "REC_KEY" work whatever case the
                // driver returns.
                columnLabels.add(metaData.getColumnLabel(i).toUpperCase());
            }
            while (resultSet.next()) {
                Map<String, Object> row = new HashMap<String, Object>();
                for (int i = 1; i <= columnLabels.size(); i++) {
                    row.put(columnLabels.get(i - 1), resultSet.getObject(i));
                }
                rows.add(row);
            }
        } catch (Throwable ex) {
            // Drops any rows read before the failure.
            rows.clear();
            Logger.getLogger(EpbTableModel.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // Fired even after a failure; the JTable then rebuilds its columns, which loses their
        // editors, so they are installed again.
        fireTableStructureChanged();
        installCellEditors();
    }

    /** Runs the last SQL again; nothing before the first query. */
    public void requery() {
        if (lastSql != null) {
            query(lastSql);
        }
    }

    public void cleanUp() {
        rows.clear();
        fireTableDataChanged();
    }

    /** The live row map, keyed by column label. */
    public Map<String, Object> getColumnToValueMapping(int modelRow) {
        // Changes to this map show in the table but fire no event.
        return rows.get(modelRow);
    }

    /** "<EntitySimpleName>.<property>.caption" = the column title the list shows for the property. */
    public Properties getBlockConfig(Class entityClass) {
        Properties blockConfig = new Properties();
        for (String property : Database.getColumnPropertyNames(entityClass)) {
            // Example: class Item with property orgId gives "Item.orgId.caption" = "ORG_ID".
            blockConfig.setProperty(entityClass.getSimpleName() + "." + property + ".caption", Database.toColumnName(property));
        }
        return blockConfig;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return columnLabels.size();
    }

    @Override
    public String getColumnName(int column) {
        return columnLabels.get(column);
    }

    @Override
    public Object getValueAt(int rowIndex, int columnIndex) {
        return rows.get(rowIndex).get(columnLabels.get(columnIndex));
    }

    @Override
    public boolean isCellEditable(int rowIndex, int columnIndex) {
        return cellEditors.containsKey(columnLabels.get(columnIndex));
    }

    /**
     * Writes the edited column of the row (FROM table of the last query, by REC_KEY) at once, then
     * lets the triggers update the row map. Empty text is NULL, as in the database.
     */
    @Override
    public void setValueAt(Object value, int rowIndex, int columnIndex) {
        String label = columnLabels.get(columnIndex);
        Map<String, Object> row = rows.get(rowIndex);
        // "" is turned into null before the comparison, so clearing a cell that is already null
        // writes nothing.
        value = "".equals(value) ? null : value;
        // An unchanged value skips the database write and the triggers.
        if (Objects.equals(value, row.get(label))) {
            return;
        }
        try {
            Matcher matcher = FROM_TABLE.matcher(lastSql);
            matcher.find();
            // The user id comes from the registered "USER_ID" parameter and is null when none was
            // registered.
            Database.updateColumn(matcher.group(1), label, value, row.get("REC_KEY"), (String) parameterMapping.get("USER_ID"));
        } catch (Throwable ex) {
            Logger.getLogger(EpbTableModel.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            // On failure the row map keeps its old value and no trigger runs.
            return;
        }
        row.put(label, value);
        for (Trigger trigger : triggers) {
            // Triggers run after the write and see the row map already holding the new value.
            trigger.columnUpdated(label, value, row);
        }
        fireTableRowsUpdated(rowIndex, rowIndex);
    }

    /** The table's columns are rebuilt on every query, so their editors are set again. */
    private void installCellEditors() {
        if (table == null) {
            return;
        }
        for (int i = 0; i < table.getColumnModel().getColumnCount(); i++) {
            TableColumn tableColumn = table.getColumnModel().getColumn(i);
            // A column with no registered editor gets null, and isCellEditable is false for it
            // anyway.
            tableColumn.setCellEditor(cellEditors.get(getColumnName(tableColumn.getModelIndex())));
        }
    }
}
