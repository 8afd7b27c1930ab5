/*
 * Runs the ASSETLOC screen standalone for manual testing. It sets the system look and feel, points
 * the web service consumer at a fixed endpoint and fills the shared session values, then hosts the
 * screen in a desktop pane inside a frame. The session values are set before the screen is
 * constructed, so anything read during construction sees them.
 */
package com.solrolin.app.assetloc.test;

import com.solrolin.app.assetloc.ui.ASSETLOC;
import com.solrolin.epbfrw.EpbSharedObjects;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbwsc.EpbWebServiceConsumer;

import java.awt.Dimension;
import java.util.logging.Logger;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

class ASSETLOCTest {
    public static void main(String args[]) {      
        /* Setup Java Look And Feel for Form */
        try {
            // If the look and feel cannot be set, the error is logged and shown, and startup
            // continues with the default look.
            javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
        } catch (ClassNotFoundException ex) {
            Logger.getLogger(ASSETLOC.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } catch (InstantiationException ex) {
            Logger.getLogger(ASSETLOC.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } catch (IllegalAccessException ex) {
            Logger.getLogger(ASSETLOC.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        } catch (javax.swing.UnsupportedLookAndFeelException ex) {
            Logger.getLogger(ASSETLOC.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        
        /* Setup variables for testing */
        EpbWebServiceConsumer.redirect("http://203.0.113.10:8080/EPB_AP_EPB/EPB_AP?wsdl");
        EpbSharedObjects.setSiteNum("1");
        EpbSharedObjects.setOrgId("01");
        EpbSharedObjects.setLocId("01");
        EpbSharedObjects.setUserId("Admin");
        EpbSharedObjects.setCharset("eng");
        
        /* Create and display the form */
        ASSETLOC screen = new ASSETLOC();
        screen.setVisible(true);
        
        // The screen is made visible before it is added, and the desktop pane then becomes the
        // frame's content pane.
        JDesktopPane desk = new JDesktopPane();
        desk.add(screen);
        
        JFrame frame = new JFrame();
        // Closing the frame ends the whole JVM.
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.setContentPane(desk);
        
        // Adds 50 pixels to each dimension, so a 600x400 screen gives a 650x450 frame, leaving a
        // margin around it in the desktop.
        frame.setPreferredSize(new Dimension(screen.getPreferredSize().width+50,screen.getPreferredSize().height+50));
        
        frame.pack();
        // Passing null centres the frame on the display.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
    }
}
