/*
 * Checks the column and criteria configuration dialogs. Before each test, a system property points
 * ConfigUtility at a temporary folder, and the property is cleared afterwards. The tests drive
 * each dialog's tables and buttons, then check the grid or the CriteriaPM, the shared Properties
 * and the user's config file. The column dialog is opened with invokeLater and found by polling,
 * so the test thread stays free while the dialog is open.
 */
package com.bririren.framework;

import static com.solrolin.app.ScreenTestSupport.click;
import static com.solrolin.app.ScreenTestSupport.dataTable;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static com.solrolin.app.ScreenTestSupport.select;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.bririren.beans.UserRight;

import java.awt.Window;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FrameworkConfigDialogsTest {

    @TempDir
    Path folder;

    @BeforeEach
    void nameConfigFolder() {
        // The property is set before each test, so any user config the dialogs write goes into
        // this test's own folder.
        System.setProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH, folder.toString());
    }

    @AfterEach
    void forgetConfigFolder() {
        // Clearing the property keeps the folder of this test from leaking into later tests.
        System.clearProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH);
    }

    /**
     * Values are read through the model, so they come in model row order and by model column
     * index.
     */
    static List<Object> column(JTable table, int column) {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < table.getRowCount(); i++) {
            values.add(table.getModel().getValueAt(i, column));
        }
        return values;
    }

    /**
     * Walks the view columns in their on-screen order and reports each one's model name.
     */
    static List<String> columnNames(JTable table) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < table.getColumnCount(); i++) {
            names.add(table.getModel().getColumnName(table.convertColumnIndexToModel(i)));
        }
        return names;
    }

    /**
     * Polls up to 100 times, 50 ms apart, which is about five seconds. It returns the first
     * showing JDialog that contains the given view class, and fails if none appears.
     */
    static JDialog showing(Class<?> viewClass) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing() && !find(window, viewClass).isEmpty()) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog of " + viewClass);
    }

    /**
     * locId and roleId are fixed, so only userId and appCode vary between rows.
     */
    static UserRight userRight(String userId, String appCode) {
        UserRight userRight = new UserRight();
        userRight.setLocId("01");
        userRight.setUserId(userId);
        userRight.setAppCode(appCode);
        userRight.setRoleId("CLERK");
        return userRight;
    }

    static Block userRightBlock() {
        Block block = new Block(UserRight.class, null);
        // The ApplicationHome value context ties the block to an application and a user. The test
        // later finds the user's file at standard/user/userright_admin.properties.
        block.addValueContext(new ApplicationHome("USERRIGHT", null, "01", "01", "Admin"));
        return block;
    }

    @Test
    void columnConfigDialogChangesTheGridAndKeepsItInTheUsersConfig() throws Exception {
        Block block = userRightBlock();
        Properties config = new Properties();
        BlockTableView[] view = new BlockTableView[1];
        onEdt(() -> {
            block.appendRows(new Object[]{userRight("Clerk", "CASHFLOWMAS"), userRight("Admin", "PURTYPE"), userRight("Zed", "ADDRTYPE")});
            view[0] = new BlockTableView(new BlockTablePM(block, config));
            // With no saved sequence, the columns appear in alphabetical order.
            assertEquals(List.of("appCode", "locId", "roleId", "userId"), columnNames(view[0].getTable()));
        });
        SwingUtilities.invokeLater(() -> click(view[0], "#"));
        JDialog dialog = showing(ColumnConfigView.class);
        onEdt(() -> {
            // Row 3 (userId) moves to the top, giving userId, appCode, locId, roleId. Removing row
            // 2 (locId) then leaves userId, appCode, roleId.
            JTable sequence = dataTable(dialog, 2);
            select(sequence, 3);
            click(sequence.getParent().getParent().getParent(), "top16_2.png");
            select(sequence, 2);
            click(dialog, "deselect16.png");
            assertEquals(List.of("userId", "appCode", "roleId"), column(sequence, 1));
            // These two changes in the dialog's tables produce the sorting saved as "appCode:D".
            sequence.getModel().setValueAt(true, 1, 0);
            dataTable(dialog, 3).getModel().setValueAt(false, 0, 2);
            click(dialog, "OK");
        });
        onEdt(() -> {
            assertFalse(dialog.isDisplayable());
            JTable grid = view[0].getTable();
            assertEquals(List.of("userId", "appCode", "roleId"), columnNames(grid));
            // Sorted by appCode descending (PURTYPE, CASHFLOWMAS, ADDRTYPE), model column 0 lists
            // Admin, Clerk, Zed.
            assertEquals(List.of("Admin", "Clerk", "Zed"), column(grid, 0));
        });
        Properties userConfig = new Properties();
        try (InputStream in = new FileInputStream(folder.resolve("standard/user/userright_admin.properties").toFile())) {
            userConfig.load(in);
        }
        // The user file holds the new column order and the sorting the dialog chose.
        assertEquals("userId,appCode,roleId", userConfig.getProperty("UserRight.sequence"));
        assertEquals("appCode:D", userConfig.getProperty("UserRight.sortings"));

        SwingUtilities.invokeLater(() -> view[0].showColumnConfigDialog());
        JDialog again = showing(ColumnConfigView.class);
        onEdt(() -> {
            JTable sequence = dataTable(again, 2);
            select(sequence, 0);
            click(again, "deselect16.png");
            // Revert restores the order saved before the dialog opened, undoing the removal.
            click(again, "Revert");
            assertEquals(List.of("userId", "appCode", "roleId"), column(sequence, 1));
            select(sequence, 0);
            click(again, "deselect16.png");
            click(again, "Cancel");
        });
        onEdt(() -> {
            assertFalse(again.isDisplayable());
            assertEquals(List.of("userId", "appCode", "roleId"), columnNames(view[0].getTable()));
            // After Cancel, the grid and the shared config keep the sequence saved by the first
            // dialog.
            assertEquals("userId,appCode,roleId", config.getProperty("UserRight.sequence"));
        });
    }

    @Test
    void criteriaConfigDialogSetsTheVisibleItemsOfTheCriteriaPM() throws Exception {
        Properties config = new Properties();
        config.setProperty("UserRight.appCode.title", "Application");
        // A colon separates criteria groups and a comma separates items, so userId and appCode
        // form one group and roleId another.
        config.setProperty("UserRight.criterias", "userId,appCode:roleId");
        Criteria criteria = new Criteria(userRightBlock());
        CriteriaPM criteriaPM = new CriteriaPM(criteria, config);
        assertEquals(List.of("userId", "appCode", "roleId"), fieldNames(criteriaPM.getVisibleCriteriaItems()));
        JDialog dialog = new JDialog();
        onEdt(() -> {
            dialog.add(new CriteriaConfigView(new CriteriaConfigPM(criteria, config, criteriaPM)));
            dialog.pack();
            dialog.setVisible(true);
            // Of the dialog's tables, the one listing available items is picked as the table with
            // exactly one row whose first column is not "#". Here that row is locId, the only item
            // not yet shown.
            JTable available = find(dialog, JTable.class).stream().filter(t -> t.getRowCount() == 1 && !"#".equals(t.getModel().getColumnName(0))).findFirst().get();
            assertEquals("locId", available.getValueAt(0, 0));
            available.setRowSelectionInterval(0, 0);
            click(dialog, "select16.png");
            click(dialog, "OK");
            assertFalse(dialog.isDisplayable());
        });
        // After locId is added and OK is pressed, the visible items come back in alphabetical
        // order as one group. The display name is taken from the config's title key.
        assertEquals(List.of("appCode", "locId", "roleId", "userId"), fieldNames(criteriaPM.getVisibleCriteriaItems()));
        assertEquals("Application", criteriaPM.getVisibleCriteriaItems().get(0).getDisplayName());
        assertEquals("appCode,locId,roleId,userId", config.getProperty("UserRight.criterias"));
    }

    static List<String> fieldNames(List<CriteriaItem> items) {
        List<String> names = new ArrayList<String>();
        for (CriteriaItem item : items) {
            names.add(item.getFieldName());
        }
        return names;
    }
}
