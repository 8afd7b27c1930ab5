package com.solrolin.epbtls;

import com.bririren.persistence.Database;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

import org.jdesktop.beansbinding.BindingGroup;
import org.jdesktop.swingx.JXTable;
import org.jdesktop.swingx.JXTaskPane;

/**
 * Shared helpers of the master screens and detail dialogs.
 */
public class EpbApplicationUtility {

    private static final String RESOURCES = "/com/solrolin/epbtls/resources/";

    private EpbApplicationUtility() {
    }

    /** The rows of a parameterised query as beans of the class, null when the query fails. */
    public static <T> List<T> getEntityBeanResultList(Class<T> entityClass, String sql, List params) {
        try {
            return Database.queryBeans(entityClass, sql, params);
        } catch (SQLException ex) {
            Logger.getLogger(EpbApplicationUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            return null;
        }
    }

    /** The first row of a parameterised query as a bean, null when there is none. */
    public static <T> T getSingleEntityBeanResult(Class<T> entityClass, String sql, List params) {
        List<T> beans = getEntityBeanResultList(entityClass, sql, params);
        return beans == null || beans.isEmpty() ? null : beans.get(0);
    }

    public static JButton getImportMasterButton() {
        return createButton(RESOURCES, "import", "Import");
    }

    public static JButton getViewMasterButton() {
        return createButton(RESOURCES, "view", "View");
    }

    public static JButton getDeleteMasterButton() {
        return createButton(RESOURCES, "delete", "Delete");
    }

    public static JButton getEditMasterButton() {
        return createButton(RESOURCES, "edit", "Edit");
    }

    public static JButton getAddMasterButton() {
        return createButton(RESOURCES, "add", "Add");
    }

    /** A button named name + "Button" with the text as tool tip and the icon resourceFolder + name + ".png". */
    public static JButton createButton(String resourceFolder, String name, String text) {
        JButton button = new JButton(text, new ImageIcon(EpbApplicationUtility.class.getResource(resourceFolder + name + ".png")));
        button.setName(name + "Button");
        button.setToolTipText(text);
        return button;
    }

    /** Lets the criteria pane above the list be opened and closed with one click. */
    public static void customizeSplitPane(JSplitPane splitPane) {
        splitPane.setOneTouchExpandable(true);
        splitPane.setContinuousLayout(true);
    }

    /** Binds the group's unbound bindings when the window opens and unbinds them when it closes. */
    public static void applyLazyBindingBehaviour(Window owner, final BindingGroup bindingGroup) {
        owner.addWindowListener(new WindowAdapter() {

            @Override
            public void windowOpened(WindowEvent e) {
                bindingGroup.bind();
            }

            @Override
            public void windowClosed(WindowEvent e) {
                bindingGroup.unbind();
            }
        });
    }

    /** Moves the panel into the task pane and gives it the pane's background. */
    public static void assembleTaskPaneAndPanel(JXTaskPane taskPane, JPanel panel) {
        taskPane.add(panel);
        panel.setBackground(taskPane.getBackground());
    }

    public static void setCustomizedColumnControl(JXTable table) {
        table.setColumnControlVisible(true);
    }

    /** A value as an SQL literal: numbers bare, anything else quoted with ' doubled. */
    public static String toSqlLiteral(Object value) {
        if (value instanceof BigDecimal) {
            return ((BigDecimal) value).toPlainString();
        } else if (value instanceof Number) {
            return value.toString();
        }
        return "'" + value.toString().replace("'", "''") + "'";
    }

    /**
     * SELECT columns FROM table WHERE criteria [ORDER BY ...], the criterion values as literals.
     * A criterion whose value is null or empty is left out; a nullable one reads
     * (COL op v OR COL IS NULL). The result always has a WHERE clause, so callers can append
     * " AND ...".
     *
     * @param reserved always null in the callers; not read
     */
    public static String getAssembledSql(String tableName, String[] selectColumnNames, String[] whereColumnNames, String[] operators,
            Object[] values, boolean[] nullables, Object reserved, String[] orderByColumnNames, boolean[] orderByAscendings) {
        List<String> criteria = new ArrayList<String>();
        for (int i = 0; i < whereColumnNames.length; i++) {
            if (values[i] == null || values[i].toString().length() == 0) {
                continue;
            }
            String criterion = whereColumnNames[i] + " " + operators[i] + " " + toSqlLiteral(values[i]);
            criteria.add(nullables != null && nullables[i] ? "(" + criterion + " OR " + whereColumnNames[i] + " IS NULL)" : criterion);
        }
        if (criteria.isEmpty()) {
            criteria.add("1 = 1");
        }
        StringBuilder sql = new StringBuilder("SELECT " + String.join(", ", selectColumnNames) + " FROM " + tableName
                + " WHERE " + String.join(" AND ", criteria));
        for (int i = 0; orderByColumnNames != null && i < orderByColumnNames.length; i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderByColumnNames[i]).append(orderByAscendings[i] ? " ASC" : " DESC");
        }
        return sql.toString();
    }

    /** getAssembledSql for the Oracle dialect, which the shared connection speaks. */
    public static String getAssembledSqlForOracle(String tableName, String[] selectColumnNames, String[] whereColumnNames, String[] operators,
            Object[] values, boolean[] nullables, Object reserved, String[] orderByColumnNames, boolean[] orderByAscendings) {
        return getAssembledSql(tableName, selectColumnNames, whereColumnNames, operators, values, nullables, reserved, orderByColumnNames, orderByAscendings);
    }
}
