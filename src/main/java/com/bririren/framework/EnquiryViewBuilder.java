package com.bririren.framework;

import java.awt.Component;
import java.util.Properties;

/**
 * Builds the enquiry screen of an Enquiry.
 */
public class EnquiryViewBuilder {

    private EnquiryViewBuilder() {
    }

    /**
     * The criteria, Query, the results grid (with the transforms' columns), the aggregation strip,
     * and the column-config and criteria-config dialogs, laid out and kept in the config.
     */
    public static View buildEnquiryView(Enquiry enquiry, Properties config) {
        // Always an EnquiryView; setSearchStyle and installComponent cast to it, so they accept
        // only views built here.
        return new EnquiryView(enquiry, config);
    }

    /**
     * 1: the criteria above the results; any other style: beside them.
     */
    public static void setSearchStyle(View enquiryView, int style) {
        ((EnquiryView) enquiryView).setSearchStyle(style);
    }

    /**
     * Adds a component below the results, at the index (-1: at the end).
     */
    public static void installComponent(View enquiryView, int index, Component component) {
        ((EnquiryView) enquiryView).installComponent(index, component);
    }
}
