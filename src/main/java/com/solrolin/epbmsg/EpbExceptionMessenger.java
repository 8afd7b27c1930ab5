/*
 * Turns a throwable into one line of text and shows it in an error dialog, or prints it to
 * standard error when there is no display.
 */
package com.solrolin.epbmsg;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Shows an exception to the user in an error dialog on the event thread.
 */
public class EpbExceptionMessenger {

    private EpbExceptionMessenger() {
    }

    public static void showExceptionMessage(final Throwable throwable) {
        // Falls back to toString when the message is null, which still names the exception class.
        final String message = throwable.getMessage() == null ? throwable.toString() : throwable.getMessage();
        if (java.awt.GraphicsEnvironment.isHeadless()) {
            System.err.println(message);
            return;
        }
        // invokeLater returns at once, so a caller on any thread can report without waiting for
        // the dialog.
        SwingUtilities.invokeLater(new Runnable() {

            public void run() {
                JOptionPane.showMessageDialog(null, message, "Error", JOptionPane.ERROR_MESSAGE);
            }
        });
    }
}
