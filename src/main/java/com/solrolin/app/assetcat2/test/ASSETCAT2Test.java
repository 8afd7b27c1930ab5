/*
 * Starts the ASSETCAT2 screen by itself for manual testing. It applies the system look and feel,
 * points the web service consumer at a fixed endpoint and sets the shared site, org, location,
 * user and charset values. Then it places the screen in a desktop pane inside a frame.
 */
package com.solrolin.app.assetcat2.test;

import com.solrolin.app.assetcat2.ui.ASSETCAT2;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.UnsupportedLookAndFeelException;

class ASSETCAT2Test {
    
    public static void main(String[] args) {
        // A look-and-feel failure is logged and shown, but startup goes on with the default look.
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
        }
        catch (ClassNotFoundException ex) {
            Logger.getLogger(ASSETCAT2.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        catch (InstantiationException ex) {
            Logger.getLogger(ASSETCAT2.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        catch (IllegalAccessException ex) {
            Logger.getLogger(ASSETCAT2.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        catch (UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ASSETCAT2.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // These calls run before the screen is constructed.
        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
        
        ASSETCAT2 screen = new ASSETCAT2();
        screen.setVisible(true);
        
        JDesktopPane desktopPane = new JDesktopPane();
        // The screen is shown before it is added, and the frame is made visible last.
        desktopPane.add(screen);
        
        JFrame frame = new JFrame();
        // Closing the window exits the JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(desktopPane);
        // The frame is 50 pixels larger than the screen in each direction. For example, a 700x500
        // screen gives a 750x550 frame.
        frame.setPreferredSize(new Dimension(screen.getPreferredSize().width + 50, screen.getPreferredSize().height + 50));
        frame.pack();
        // A null argument centres the frame on the display.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
