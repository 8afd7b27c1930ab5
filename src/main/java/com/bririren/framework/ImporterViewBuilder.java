package com.bririren.framework;

import java.awt.Dialog;
import java.awt.KeyboardFocusManager;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

/**
 * Builds the import dialog of an Importer.
 */
public class ImporterViewBuilder {

    private static final String TITLE = "Import ";
    private static final String CAPTION = ".caption";

    private ImporterViewBuilder() {
    }

    /**
     * Shows the modal import dialog (ImporterView) and returns when it is closed.
     *
     * @param blockConfig the block config; a field's "caption" (or "title") is its column title,
     * and a file may name the field by it
     */
    public static void showImporterDialog(Importer importer, Properties blockConfig) {
        Properties config = new Properties();
        // Works on a copy, so the caller's block config is left unchanged.
        config.putAll(blockConfig);
        // the grid reads titles from "<block>.<field>.title"
        for (String key : blockConfig.stringPropertyNames()) {
            if (key.endsWith(CAPTION)) {
                // Cutting ".caption" minus one character keeps the dot, so "blk.qty.caption" gives
                // "blk.qty.title". putIfAbsent lets an explicit title win over the caption.
                config.putIfAbsent(key.substring(0, key.length() - CAPTION.length() + 1) + PropertyUtility.TK_TITLE,
                        blockConfig.getProperty(key));
            }
        }
        final ImporterView importerView = new ImporterView(importer, config);
        // There may be no active window. The dialog then has no owner and is centred on the
        // screen.
        Window owner = KeyboardFocusManager.getCurrentKeyboardFocusManager().getActiveWindow();
        JDialog dialog = new JDialog(owner, TITLE + importer.getEffectiveName(), Dialog.ModalityType.APPLICATION_MODAL);
        // A window close goes through importerView.cancel() instead of closing the dialog
        // directly.
        dialog.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
        dialog.addWindowListener(new WindowAdapter() {

            @Override
            public void windowClosing(WindowEvent e) {
                importerView.cancel();
            }
        });
        dialog.getContentPane().add(importerView);
        dialog.pack();
        dialog.setLocationRelativeTo(owner);
        // The dialog is modal, so this blocks until it is hidden. Cleanup runs only after that.
        dialog.setVisible(true);
        importerView.cleanup();
    }
}
