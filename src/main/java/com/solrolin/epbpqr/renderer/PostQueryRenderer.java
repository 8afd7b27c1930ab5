package com.solrolin.epbpqr.renderer;

import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;
import com.solrolin.epbpqr.core.PostQueryEngine;

import java.awt.Component;
import java.util.logging.Logger;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the looked-up property (e.g. the name) for the key in the cell; the raw key when there is
 * none. Subclasses set the further look-up conditions of each cell in
 * refreshAdditionalWhereClauseColumnPairs.
 */
public class PostQueryRenderer extends DefaultTableCellRenderer {

    private final PostQueryEngine postQueryEngine;

    /** The fourth argument (false in every caller) changes nothing here. */
    public PostQueryRenderer(String entityName, String keyProperty, String resultProperty, boolean unused) {
        postQueryEngine = new PostQueryEngine(entityName, keyProperty, resultProperty);
    }

    public PostQueryEngine getPostQueryEngine() {
        return postQueryEngine;
    }

    /**
     * Empty here. Subclasses set the engine's filter names and values for this cell before its
     * look-up.
     */
    public void refreshAdditionalWhereClauseColumnPairs(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
        Object result = null;
        try {
            // Must run before query, so the look-up uses this cell's conditions and not those left
            // by the previously painted cell.
            refreshAdditionalWhereClauseColumnPairs(table, value, isSelected, hasFocus, row, column);
            result = postQueryEngine.query(value);
        } catch (Throwable ex) {
            Logger.getLogger(PostQueryRenderer.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
        // A null result (blank key, no row or failure) shows the raw key instead.
        return super.getTableCellRendererComponent(table, result == null ? value : result, isSelected, hasFocus, row, column);
    }
}
