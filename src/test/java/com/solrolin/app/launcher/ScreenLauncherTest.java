/*
 * Starts ScreenLauncher.main with a class name and checks how each kind of screen is hosted. An
 * internal frame is placed inside a JDesktopPane content pane. An application View becomes the
 * content pane of a frame that closing disposes.
 */
package com.solrolin.app.launcher;

import static com.solrolin.app.ScreenTestSupport.onEdt;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.View;
import com.solrolin.app.asseteco.ui.ASSETECO;

import java.awt.Frame;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

import javax.swing.JDesktopPane;
import javax.swing.JFrame;

import org.junit.jupiter.api.Test;

class ScreenLauncherTest {

    /**
     * Takes the existing frames before launching so the newly shown frame can be picked out; fails
     * when main shows no new frame.
     */
    static JFrame launch(String className) throws Exception {
        List<Frame> before = Arrays.asList(Frame.getFrames());
        onEdt(() -> ScreenLauncher.main(new String[]{className}));
        for (Frame frame : Frame.getFrames()) {
            if (frame.isShowing() && !before.contains(frame)) {
                return (JFrame) frame;
            }
        }
        throw new AssertionError(className + " not shown");
    }

    @Test
    void anInternalFrameOpensInADesktopPane() throws Exception {
        JFrame frame = launch("com.solrolin.app.asseteco.ui.ASSETECO");
        assertTrue(((JDesktopPane) frame.getContentPane()).getAllFrames()[0] instanceof ASSETECO);
        onEdt(frame::dispose);
    }

    @Test
    void anApplicationsViewOpensInAFrameWhoseClosingClosesIt() throws Exception {
        JFrame frame = launch("com.solrolin.app.userright.USERRIGHT");
        assertTrue(frame.getContentPane() instanceof View);
        // Sends the WINDOW_CLOSING event a user's close would produce; the frame must then no
        // longer be displayable.
        onEdt(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
        assertFalse(frame.isDisplayable());
    }
}
