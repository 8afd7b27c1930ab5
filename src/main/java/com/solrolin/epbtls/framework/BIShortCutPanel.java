package com.solrolin.epbtls.framework;

import com.bririren.framework.Application;
import com.bririren.framework.View;

import javax.swing.JPanel;

/**
 * A plain panel installed in an application's enquiry view; it holds the view and the
 * application.
 */
public class BIShortCutPanel extends JPanel {

    private final View view;
    private final Application application;

    public BIShortCutPanel(View view, Application application) {
        this.view = view;
        this.application = application;
        setOpaque(false);
    }
}
