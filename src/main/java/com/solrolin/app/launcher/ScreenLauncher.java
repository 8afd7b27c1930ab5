package com.solrolin.app.launcher;

import com.bririren.framework.AbstractApplication;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.WindowConstants;

/**
 * Standalone launcher that opens the screen whose class name is given as the first argument: an
 * internal frame inside a desktop pane, or an AbstractApplication's view in a frame.
 */
public class ScreenLauncher {

    public static void main(String args[]) {
        /* Setup Java Look And Feel for Form */
        try {
            // The look and feel is set before any component exists so that every frame picks it
            // up. On failure it is logged and shown, and launch goes on with the default look.
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (Exception ex) {
            Logger.getLogger(ScreenLauncher.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }

        /* Setup variables for testing */
        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
        // These shared session values are in place before the screen class is loaded and
        // constructed below.
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");

        try {
            /* Create and display the form */
            JFrame frame = open(Class.forName(args[0]).getDeclaredConstructor().newInstance());
            frame.pack();
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
        } catch (Throwable ex) {
            Logger.getLogger(ScreenLauncher.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }

    /**
     * Puts the screen into a new frame, not yet shown.
     */
    static JFrame open(Object screen) {
        final JFrame frame = new JFrame();
        if (screen instanceof AbstractApplication) {
            final AbstractApplication application = (AbstractApplication) screen;
            // Closing is left to application.close, and the listener disposes only when it returns
            // 0.
            frame.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
            frame.setContentPane(application.getApplicationView());
            frame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    // 0 confirms the close, anything else keeps the frame open
                    if (application.close(0) == 0) {
                        frame.dispose();
                    }
                }
            });
        } else {
            JInternalFrame internalFrame = (JInternalFrame) screen;
            // An internal frame starts hidden, so it must be made visible to appear in the desktop
            // pane.
            internalFrame.setVisible(true);

            JDesktopPane desk = new JDesktopPane();
            desk.add(internalFrame);

            frame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            frame.setContentPane(desk);
            // pack() uses this size, which adds a 50-pixel margin each way: a 600x400 screen gives
            // a 650x450 frame.
            frame.setPreferredSize(new Dimension(internalFrame.getPreferredSize().width + 50, internalFrame.getPreferredSize().height + 50));
        }
        return frame;
    }
}
