package com.solrolin.app;

import com.bririren.framework.ImporterView;
import com.bririren.persistence.Database;
import com.solrolin.epbdtm.controller.EpbTableModel;
import com.solrolin.epbfrw.EpbSharedObjects;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.TableModel;

/** Drives the screens and dialogs in tests: finds their parts, opens and answers their modal windows. */
public final class ScreenTestSupport {

    public interface Job {

        void run() throws Exception;
    }

    private ScreenTestSupport() {
    }

    /** The session the launchers set. */
    public static void session() {
        // Org 01 is the home org the screen tests expect.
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
            // Converts to the model row so a sorted or filtered list still reads the right row.
            values.add(((EpbTableModel) table.getModel()).getColumnToValueMapping(table.convertRowIndexToModel(row)).get(column));
        }
        return values;
    }

    /** The values of the column listed once the text is entered in the filter field; the field is cleared after. */
    public static List<Object> filtered(JTextField filterField, String text, JTable table, String column) {
        filterField.setText(text);
        // Fires the field's action listeners as Enter would.
        filterField.postActionEvent();
        List<Object> values = listed(table, column);
        filterField.setText("");
        return values;
    }

    /** The text the list shows in a cell. */
    public static String shown(JTable table, int row, String column) {
        int viewColumn = table.convertColumnIndexToView(table.getColumnModel().getColumnIndex(column));
        // The renderer is cast to JLabel, as the default table renderers are.
        return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, viewColumn), row, viewColumn)).getText();
    }

    /** The component of that name, or the button of that text, under root. */
    public static Component find(Container root, String name) {
        for (Component component : root.getComponents()) {
            // Depth first in component order; the first match wins and null means none.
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

    /** The components of that type at or under root. */
    public static <T> List<T> find(Component root, Class<T> type) {
        List<T> found = new ArrayList<T>();
        // The root itself counts when it has the type.
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof Container) {
            for (Component child : ((Container) root).getComponents()) {
                found.addAll(find(child, type));
            }
        }
        return found;
    }

    /** Clicks the button showing this text or this icon file. */
    public static void click(Component root, String textOrIcon) {
        for (JButton button : find(root, JButton.class)) {
            // ImageIcon descriptions are compared by their ending "/" plus the file name;
            // String.valueOf turns a missing description into "null", which never matches.
            if (textOrIcon.equals(button.getText()) || (button.getIcon() instanceof ImageIcon
                    && String.valueOf(((ImageIcon) button.getIcon()).getDescription()).endsWith("/" + textOrIcon))) {
                button.doClick();
                return;
            }
        }
        throw new AssertionError(textOrIcon);
    }

    /** The filled data table (not a row-number one) of a config dialog with this many columns. */
    public static JTable dataTable(Component root, int columnCount) {
        // Skips tables whose first column is "#" and empty ones; get throws when none is left.
        return find(root, JTable.class).stream().filter(t -> t.getModel().getColumnCount() == columnCount
                && !"#".equals(t.getModel().getColumnName(0)) && t.getModel().getRowCount() > 0).findFirst().get();
    }

    public static void select(JTable table, int row) {
        ListSelectionModel selection = table.getSelectionModel();
        // Adjusting on and then off, so listeners that skip adjusting events still see one final
        // change.
        selection.setValueIsAdjusting(true);
        selection.setSelectionInterval(row, row);
        selection.setValueIsAdjusting(false);
    }

    /** Runs the action later on the event thread (it opens a modal window) and returns the new window. */
    public static <T extends Window> T open(Runnable action, Class<T> windowType) throws Exception {
        // Windows open before the action are ignored; polls 400 times 25 ms, about 10 s.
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
        // Exceptions are rethrown on the test thread; an Error thrown by the job comes out of
        // invokeAndWait wrapped as InvocationTargetException.
        SwingUtilities.invokeAndWait(() -> {
            try {
                job.run();
            } catch (Exception ex) {
                failure[0] = ex;
            }
        });
        // This empty task runs only after the events the job queued, including the code after a
        // closed modal dialog.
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

    /** Presses F9 in the field and returns the list of values it opens. */
    public static JDialog pressF9(JTextField field) throws Exception {
        // Runs the action bound to F9 in the field's focused input map directly, with no key
        // event.
        return open(() -> field.getActionMap().get(field.getInputMap().get(KeyStroke.getKeyStroke(KeyEvent.VK_F9, 0)))
                .actionPerformed(new ActionEvent(field, ActionEvent.ACTION_PERFORMED, null)), JDialog.class);
    }

    /** Types the filter into the list of values and takes the first value it shows. */
    public static void pick(JDialog lov, String filter) throws Exception {
        onEdt(() -> {
            ((JTextField) find(lov, "filterTextField")).setText(filter);
            button(lov, "okButton").doClick();
        });
    }

    /** Clicks Delete and answers its question. */
    public static void answerDelete(AbstractButton deleteButton, int option) throws Exception {
        JDialog confirm = clickFor(deleteButton, JDialog.class);
        // The option pane is the first component of the confirm dialog; setting its value answers
        // and closes it.
        onEdt(() -> ((JOptionPane) confirm.getContentPane().getComponent(0)).setValue(option));
    }

    /** Clicks Import and loads the lines as the file into the import dialog. */
    public static JDialog importLines(AbstractButton importButton, String... lines) throws Exception {
        File file = File.createTempFile("import", ".csv");
        file.deleteOnExit();
        Files.write(file.toPath(), Arrays.asList(lines));
        JDialog dialog = clickFor(importButton, JDialog.class);
        // Expects the ImporterView to be the first component of the dialog's content pane.
        onEdt(() -> ((ImporterView) dialog.getContentPane().getComponent(0)).load(file));
        return dialog;
    }

    /** The import dialog's listed results as "row level". */
    public static List<String> results(Container importDialog) {
        List<String> results = new ArrayList<String>();
        for (Component component : importDialog.getComponents()) {
            // The results table is the one whose column 2 is named resultLevel; it reads columns 0
            // and 2.
            if (component instanceof JTable && "resultLevel".equals(((JTable) component).getModel().getColumnName(2))) {
                TableModel grid = ((JTable) component).getModel();
                for (int row = 0; row < grid.getRowCount(); row++) {
                    results.add(grid.getValueAt(row, 0) + " " + grid.getValueAt(row, 2));
                }
            } else if (component instanceof Container) {
                results.addAll(results((Container) component));
            }
        }
        return results;
    }

    /** Clicks Commit; true when the rows were written (the dialog closes), false when refused. */
    public static boolean commit(JDialog importDialog) throws Exception {
        AbstractButton commitButton = button(importDialog, "Commit");
        onEdt(commitButton::doClick);
        // a refused commit leaves the button enabled; a running one disables it until it fails
        for (int i = 0; i < 400 && importDialog.isShowing() && !commitButton.isEnabled(); i++) {
            Thread.sleep(25);
        }
        // Lets pending events, such as the dialog closing, run before the check.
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
                // JTable.setValueAt takes a view column, so the model column is converted; every
                // table with that field is edited.
                grid.setValueAt(value, row, grid.convertColumnIndexToView(((AbstractTableModel) grid.getModel()).findColumn(field)));
            } else if (component instanceof Container) {
                setImported((Container) component, row, field, value);
            }
        }
    }
}
