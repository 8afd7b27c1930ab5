package com.bririren.framework;

import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.KeyEvent;

import javax.swing.JPanel;
import javax.swing.KeyStroke;

/**
 * Base class for all views in this framework. It provides cleanup APIs for proper releases of resources.
 */
public abstract class View extends JPanel {

    /**
     * The system property variable name for forcing using bold font on this view.
     */
    public static final String USE_BOLD_FONT = "useBoldFont";

    /**
     * The action map key for enter.
     */
    public static final String ACTION_MAP_KEY_ENTER = "enter";
    /**
     * The action map key for escape.
     */
    public static final String ACTION_MAP_KEY_ESCAPE = "escape";

    /**
     * Subclasses release their resources here.
     */
    public abstract void cleanup();

    @Override
    protected void paintComponent(Graphics graphics) {

        //super's implementatoin
        super.paintComponent(graphics);

        Graphics2D graphics2D = (Graphics2D) graphics;
        int height = getHeight();
        // Paints a vertical gradient from TOP_COLOR at the top to BOTTOM_COLOR at the bottom edge.
        // It is drawn after super, so it covers the panel background; non-opaque children let it
        // show through.
        GradientPaint gradientPaint = new GradientPaint(
            0, 0, TOP_COLOR, 0, height, BOTTOM_COLOR);
        graphics2D.setPaint(gradientPaint);
        graphics2D.fillRect(0, 0, getWidth(), height);
    }

    protected boolean shouldUseBoldFont() {
        // Only the exact, case-sensitive value "true" enables bold. The property is read again on
        // every call.
        return TRUE.equals(System.getProperty(USE_BOLD_FONT));
    }
    public static final KeyStroke KEY_STROKE_ENTER = KeyStroke.getKeyStroke(
        KeyEvent.VK_ENTER, 0);
    public static final KeyStroke KEY_STROKE_ESCAPE = KeyStroke.getKeyStroke(
        KeyEvent.VK_ESCAPE, 0);
    private static final String TRUE = "true";

    private static final Color TOP_COLOR = new Color(253, 254, 255);

    private static final Color BOTTOM_COLOR = new Color(221, 233, 247);
}
