package com.bririren.framework;

/**
 * A standalone application a host shows (getApplicationView) and closes.
 */
public interface Application {

    /**
     * Supplies the app code, user, org and location that this application's config files and
     * look-ups use.
     */
    ApplicationHome getApplicationHome();

    View getApplicationView();

    /**
     * A new array on each call.
     */
    Block[] getBlocks();

    /**
     * @return 0 when closed, 1 when the close is cancelled
     */
    int close(int closeCondition);
}
