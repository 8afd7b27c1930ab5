/*
 * Tests the user-right enquiry screen USERRIGHT against a database that holds at least three
 * seeded rights, driving the Swing view on the event thread through the ScreenTestSupport helpers.
 * Each test builds a fresh screen, fills criteria fields or the column and criteria dialogs, then
 * clicks Query and waits for the first block to report that it started before it reads the result
 * grid and the header-less aggregation strip. Each test points the configuration folder property
 * at its own temporary directory and clears it afterward, so saved column and criteria choices do
 * not outlive the test. The helpers find tables and fields by component name and read values by
 * model column name.
 */
package com.solrolin.app.userright;

import static com.solrolin.app.ScreenTestSupport.click;
import static com.solrolin.app.ScreenTestSupport.dataTable;
import static com.solrolin.app.ScreenTestSupport.find;
import static com.solrolin.app.ScreenTestSupport.onEdt;
import static com.solrolin.app.ScreenTestSupport.pick;
import static com.solrolin.app.ScreenTestSupport.session;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.BlockListener;
import com.bririren.framework.ConfigUtility;
import com.bririren.persistence.Database;

import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UserRightEnquiryTest {

    @TempDir
    Path folder;

    @BeforeAll
    static void addRights() throws Exception {
        // Each string supplies USER_ID, APP_CODE and ROLE_ID in that order, with every right
        // placed at location '01'.
        for (String right : new String[]{"'URT1', 'ADDRTYPE', 'ADMIN'", "'URT1', 'ASSETLOC', 'CLERK'", "'URT2', 'ADDRTYPE', 'CLERK'"}) {
            // MERGE keyed on all four columns inserts a right only if it is absent, so rerunning
            // the class adds no duplicate rows.
            Database.execute("MERGE INTO USER_RIGHT (LOC_ID, USER_ID, APP_CODE, ROLE_ID) KEY (LOC_ID, USER_ID, APP_CODE, ROLE_ID) VALUES ('01', " + right + ")", null);
        }
    }

    @BeforeEach
    void startSession() {
        session();
        // The folder is set before any screen opens, so configuration the screen writes, such as
        // the user properties file checked below, lands in this test's temporary directory.
        System.setProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH, folder.toString());
    }

    @AfterEach
    void forgetConfigFolder() {
        // Clearing the property keeps code run after this test from using a folder that JUnit
        // deletes.
        System.clearProperty(ConfigUtility.APP_CONFIG_FOLDER_PATH);
    }

    @Test
    void queryShowsEveryRightWithTheNamesOfItsIdsAndTheRowCount() throws Exception {
        USERRIGHT app = open();
        JTable grid = query(app);
        // No criteria are filled, so the grid must hold every row of USER_RIGHT, including any
        // rows not seeded here.
        int count = ((Number) Database.queryValue("SELECT COUNT(*) FROM USER_RIGHT", null)).intValue();
        assertEquals(count, grid.getRowCount());
        // The seeded URT2 right is expected to be the only URT2 row; its ids '01', ADDRTYPE and
        // CLERK should resolve to the three names checked next.
        int row = column(grid, "userId").indexOf("URT2");
        assertEquals(List.of("Main Location", "Address Type", "Clerk"),
                List.of(cell(grid, row, "locName"), cell(grid, row, "appName"), cell(grid, row, "roleName")));
        // The strip's labels and values are flattened into one list, so the check only needs the
        // count to appear somewhere in it.
        assertTrue(stripValues(app).contains(count), stripValues(app).toString());
    }

    @Test
    void aQueryThatFindsNothingCountsZero() throws Exception {
        USERRIGHT app = open();
        // An application code that no row has makes the query return nothing; the strip must then
        // show 0 and not stay empty.
        onEdt(() -> field(app, "appCode").setText("ZZZ"));
        assertEquals(0, query(app).getRowCount());
        assertTrue(stripValues(app).contains(0), stripValues(app).toString());
    }

    @Test
    void criteriaNarrowTheRightsAndF9FillsACriterionFromItsLookUp() throws Exception {
        USERRIGHT app = open();
        onEdt(() -> field(app, "userId").setText("URT1"));
        // Posted with invokeLater and not run through onEdt, so the test thread stays free to find
        // and answer the look-up dialog while the showLOV action runs.
        SwingUtilities.invokeLater(() -> field(app, "appCode").getActionMap().get("showLOV").actionPerformed(
                new ActionEvent(field(app, "appCode"), ActionEvent.ACTION_PERFORMED, null)));
        JDialog lov = showing("LOVDialog");
        // Picking the row shown as "Asset Location" writes its code into the appCode field, as the
        // next line checks.
        pick(lov, "Asset Location");
        onEdt(() -> assertEquals("ASSETLOC", field(app, "appCode").getText()));
        JTable grid = query(app);
        // URT1 with ASSETLOC narrows the result to the single seeded URT1/ASSETLOC/CLERK right.
        assertEquals(1, grid.getRowCount());
        assertEquals(List.of("URT1", "ASSETLOC", "CLERK"), List.of(cell(grid, 0, "userId"), cell(grid, 0, "appCode"), cell(grid, 0, "roleId")));
    }

    @Test
    void columnChoiceIsKeptForTheNextStart() throws Exception {
        USERRIGHT first = open();
        SwingUtilities.invokeLater(() -> click(first.getApplicationView(), "#"));
        JDialog dialog = showing("Columns");
        onEdt(() -> {
            // Table 2 in the Columns dialog lists the field names in column 1 and holds a sort
            // flag in column 0.
            JTable sequence = dataTable(dialog, 2);
            int roleName = column(sequence, 1).indexOf("roleName");
            sequence.setRowSelectionInterval(roleName, roleName);
            // With roleName selected, the deselect button removes it from the shown columns.
            click(dialog, "deselect16.png");
            // Flagging appCode and then appName for sorting is saved as "appCode:A,appName:A",
            // checked below.
            sequence.getModel().setValueAt(true, column(sequence, 1).indexOf("appCode"), 0);
            sequence.getModel().setValueAt(true, column(sequence, 1).indexOf("appName"), 0);
            click(dialog, "OK");
        });
        // Closing the first screen with status 0 is what writes the user configuration file read
        // next.
        onEdt(() -> assertEquals(0, first.close(0)));
        Properties userConfig = new Properties();
        // The file sits under standard/user and is named after the app and the admin user.
        try (InputStream in = new FileInputStream(folder.resolve("standard/user/userright_admin.properties").toFile())) {
            userConfig.load(in);
        }
        assertEquals("appCode:A,appName:A", userConfig.getProperty("UserRight.sortings"));
        // A second, fresh screen must read the saved choices: roleName hidden, locName still
        // shown, rows ordered by appCode.
        JTable grid = query(open());
        assertFalse(columnNames(grid).contains("roleName"), columnNames(grid).toString());
        assertTrue(columnNames(grid).contains("locName"));
        List<Object> appCodes = column(grid, "appCode");
        List<Object> sorted = new ArrayList<Object>(appCodes);
        // A null comparator sorts by natural order, so the grid's appCode column must already be
        // in ascending order.
        sorted.sort(null);
        assertEquals(sorted, appCodes);
    }

    @Test
    void criteriaConfigChoosesTheCriteriaShown() throws Exception {
        USERRIGHT app = open();
        SwingUtilities.invokeLater(() -> click(app.getApplicationView(), "Criteria"));
        JDialog dialog = showing("Criteria");
        onEdt(() -> {
            // Table 1 of the Criteria dialog lists the selected criteria with their field names in
            // column 0.
            JTable selected = dataTable(dialog, 1);
            int roleId = column(selected, 0).indexOf("roleId");
            selected.setRowSelectionInterval(roleId, roleId);
            click(dialog, "deselect16.png");
            click(dialog, "OK");
        });
        onEdt(() -> {
            List<String> shown = new ArrayList<String>();
            for (JTextField field : find(app.getApplicationView(), JTextField.class)) {
                shown.add(field.getName());
            }
            // After roleId is removed, the view's text fields are exactly these three, in this
            // order.
            assertEquals(List.of("appCode", "locId", "userId"), shown);
        });
    }

    @Test
    void closeReleasesTheEnquiryView() throws Exception {
        USERRIGHT app = open();
        // The strip is fetched before close, so the test still holds the table after the view has
        // been released.
        JTable strip = strip(app);
        onEdt(() -> {
            assertTrue(strip.getRowCount() > 0);
            assertEquals(0, app.close(0));
            // Releasing the view empties the strip's model, even though the table object is still
            // reachable.
            assertEquals(0, strip.getModel().getRowCount());
        });
    }

    static USERRIGHT open() throws Exception {
        // A one-element array carries the screen out of the lambda, which cannot assign a local
        // variable.
        USERRIGHT[] app = new USERRIGHT[1];
        onEdt(() -> app[0] = new USERRIGHT());
        return app[0];
    }

    /** Clicks Query and waits for the new data set. */
    static JTable query(USERRIGHT app) throws Exception {
        CountDownLatch initiated = new CountDownLatch(1);
        // A dynamic proxy stands in for BlockListener, counting down only on blockInitiated and
        // returning null from every call.
        BlockListener listener = (BlockListener) Proxy.newProxyInstance(BlockListener.class.getClassLoader(),
                new Class<?>[]{BlockListener.class}, (proxy, method, args) -> {
                    if (method.getName().equals("blockInitiated")) {
                        initiated.countDown();
                    }
                    return null;
                });
        // The listener is attached before Query is clicked, so the start of the block cannot be
        // missed.
        app.getBlocks()[0].addBlockListener(listener);
        onEdt(() -> click(app.getApplicationView(), "Query"));
        // Fails the test if the block has not started within 10 seconds.
        assertTrue(initiated.await(10, TimeUnit.SECONDS));
        // An empty task run on the event thread waits for the updates queued before it, so the
        // grid holds the new rows when it is read.
        onEdt(() -> { });
        // The result grid is the first table with a userId column; get() throws if the view has
        // none.
        return find(app.getApplicationView(), JTable.class).stream().filter(t -> columnNames(t).contains("userId")).findFirst().get();
    }

    /** The aggregation strip: the table without a header. */
    static JTable strip(USERRIGHT app) {
        // The first table without a header is taken as the strip.
        return find(app.getApplicationView(), JTable.class).stream().filter(t -> t.getTableHeader() == null).findFirst().get();
    }

    /** The labels and values the aggregation strip shows. */
    static List<Object> stripValues(USERRIGHT app) {
        JTable strip = strip(app);
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < strip.getColumnCount(); i++) {
            // Columns are appended one after another, each read from top to bottom.
            values.addAll(column(strip, i));
        }
        return values;
    }

    static JTextField field(USERRIGHT app, String name) {
        return find(app.getApplicationView(), JTextField.class).stream().filter(f -> name.equals(f.getName())).findFirst().get();
    }

    static Object cell(JTable table, int row, String column) {
        return table.getModel().getValueAt(row, columnNames(table).indexOf(column));
    }

    static List<Object> column(JTable table, String column) {
        return column(table, columnNames(table).indexOf(column));
    }

    /**
     * Reads through the model, so rows come in model order and ignore any sorter on the view.
     */
    static List<Object> column(JTable table, int column) {
        List<Object> values = new ArrayList<Object>();
        for (int i = 0; i < table.getModel().getRowCount(); i++) {
            values.add(table.getModel().getValueAt(i, column));
        }
        return values;
    }

    static List<String> columnNames(JTable table) {
        List<String> names = new ArrayList<String>();
        for (int i = 0; i < table.getModel().getColumnCount(); i++) {
            names.add(table.getModel().getColumnName(i));
        }
        return names;
    }

    /** The shown dialog of this name or title. */
    static JDialog showing(String nameOrTitle) throws InterruptedException {
        // Polls up to 100 times at 50 ms, about five seconds, matching only showing dialogs by
        // component name or title.
        for (int i = 0; i < 100; i++) {
            for (Window window : Window.getWindows()) {
                if (window instanceof JDialog && window.isShowing()
                        && (nameOrTitle.equals(window.getName()) || nameOrTitle.equals(((JDialog) window).getTitle()))) {
                    return (JDialog) window;
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no dialog " + nameOrTitle);
    }
}
