package com.solrolin.app;

import com.bririren.framework.ImporterView;
import com.bririren.persistence.Database;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;

/** Drives the master screens in tests: finds their parts, opens and answers their modal windows. */
public final class ScreenTestSupport {

    public interface Job {

        void run() throws Exception;
    }

    private ScreenTestSupport() {
    }

    /** The session the launchers set. */
    public static void session() {
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
    }

    public static Object value(String sql, Object... params) throws Exception {
        return Database.queryValue(sql, Arrays.asList(params));
    }

    /** The values of a column of the listed rows, in list order. */
    public static List<Object> listed(JTable table, String column) {
        List<Object> values = new ArrayList<Object>();
        for (int row = 0; row < table.getRowCount(); row++) {
            values.add(((EpbTableModel) table.getModel()).getColumnToValueMapping(table.convertRowIndexToModel(row)).get(column));
        }
        return values;
    }

    /** The text the list shows in a cell. */
    public static String shown(JTable table, int row, String column) {
        int viewColumn = table.convertColumnIndexToView(table.getColumnModel().getColumnIndex(column));
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, viewColumn), row, viewColumn)).getText();
    }

    /** The component of that name, or the button of that text, under root. */
    public static Component find(Container root, String name) {
        for (Component component : root.getComponents()) {
            Component found = name.equals(component.getName()) || component instanceof AbstractButton && name.equals(((AbstractButton) component).getText())
                    ? component : component instanceof Container ? find((Container) component, name) : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static AbstractButton button(Container root, String name) {
        return (AbstractButton) find(root, name);
    }

    /** Runs the action later on the event thread (it opens a modal window) and returns the new window. */
    public static <T extends Window> T open(Runnable action, Class<T> windowType) throws Exception {
        List<Window> before = Arrays.asList(Window.getWindows());
        SwingUtilities.invokeLater(action);
        for (int i = 0; i < 400; i++) {
            for (Window window : Window.getWindows()) {
                if (windowType.isInstance(window) && window.isShowing() && !before.contains(window)) {
                    return windowType.cast(window);
                }
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no " + windowType.getSimpleName() + " shown");
    }

    public static <T extends Window> T clickFor(AbstractButton button, Class<T> windowType) throws Exception {
        return open(button::doClick, windowType);
    }

    /** Runs the job on the event thread, then lets the opener of a closed modal window finish. */
    public static void onEdt(Job job) throws Exception {
        Exception[] failure = new Exception[1];
        SwingUtilities.invokeAndWait(() -> {
            try {
                job.run();
            } catch (Exception ex) {
                failure[0] = ex;
            }
        });
        SwingUtilities.invokeAndWait(() -> {
        });
        if (failure[0] != null) {
            throw failure[0];
        }
    }

    /** Clicks More and searches the column for the value. */
    public static void generalSearch(AbstractButton moreButton, String column, String value) throws Exception {
        JDialog search = clickFor(moreButton, JDialog.class);
        onEdt(() -> {
            ((JTextField) find(search, column)).setText(value);
            button(search, "OK").doClick();
        });
    }

    /** Clicks Delete and answers its question. */
    public static void answerDelete(AbstractButton deleteButton, int option) throws Exception {
        JDialog confirm = clickFor(deleteButton, JDialog.class);
        onEdt(() -> ((JOptionPane) confirm.getContentPane().getComponent(0)).setValue(option));
    }

    /** Clicks Import and loads the lines as the file into the import dialog. */
    public static JDialog importLines(AbstractButton importButton, String... lines) throws Exception {
        File file = File.createTempFile("import", ".csv");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        JDialog dialog = clickFor(importButton, JDialog.class);
        onEdt(() -> ((ImporterView) dialog.getContentPane().getComponent(0)).load(file));
        return dialog;
    }

    /** Clicks Commit; true when the rows were written (the dialog closes), false when refused. */
    public static boolean commit(JDialog importDialog) throws Exception {
        AbstractButton commitButton = button(importDialog, "Commit");
        onEdt(commitButton::doClick);
        // a refused commit leaves the button enabled; a running one disables it until it fails
        for (int i = 0; i < 400 && importDialog.isShowing() && !commitButton.isEnabled(); i++) {
            Thread.sleep(25);
        }
        onEdt(() -> {
        });
        return !importDialog.isShowing();
    }

    /** Edits a cell of the import grid, as typed into it. */
    public static void setImported(Container importDialog, int row, String field, Object value) {
        for (Component component : importDialog.getComponents()) {
            if (component instanceof JTable && ((JTable) component).getModel() instanceof AbstractTableModel
                    && ((AbstractTableModel) ((JTable) component).getModel()).findColumn(field) >= 0) {
                JTable grid = (JTable) component;
                grid.setValueAt(value, row, grid.convertColumnIndexToView(((AbstractTableModel) grid.getModel()).findColumn(field)));
            } else if (component instanceof Container) {
                setImported((Container) component, row, field, value);
            }
        }
    }
}
