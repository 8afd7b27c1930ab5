package com.solrolin.app.userright;

import com.bririren.beans.UserRight;
import com.bririren.framework.Block;
import com.bririren.persistence.Database;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.swing.SwingUtilities;

/**
 * The database thread of the user right block: queries USER_RIGHT on the criteria (bound as
 * parameters) in the order of the sortings and hands the rows to the block, on the event thread,
 * as a new data set.
 */
public class UserRightDBT extends Thread {

    private final Block block;
    private final Map<String, Object> criteriaValues;
    private final Map<String, Boolean> sortings;

    /**
     * @param criteriaValues field -> value, each narrowing the rows
     * @param sortings field (a transform's column sorts by its bound field) -> ascending, in
     *     priority order
     */
    public UserRightDBT(Block block, Map<String, Object> criteriaValues, Map<String, Boolean> sortings) {
        this.block = block;
        this.criteriaValues = criteriaValues;
        this.sortings = sortings;
    }

    @Override
    public void run() {
        // With no criteria there is no WHERE clause and every row of USER_RIGHT is read.
        StringBuilder sql = new StringBuilder("SELECT LOC_ID, USER_ID, APP_CODE, ROLE_ID FROM USER_RIGHT");
        List<Object> params = new ArrayList<Object>();
        // Each criterion appends one placeholder and one parameter in the same order, so the
        // parameters line up with the placeholders. Only the column name enters the SQL text.
        for (Map.Entry<String, Object> criteriaValue : criteriaValues.entrySet()) {
            sql.append(params.isEmpty() ? " WHERE " : " AND ").append(Database.toColumnName(criteriaValue.getKey())).append(" = ?");
            params.add(criteriaValue.getValue());
        }
        String separator = " ORDER BY ";
        // The entries come in the map's iteration order, so an ordered map is needed to keep the
        // priority. With no sortings there is no ORDER BY.
        for (Map.Entry<String, Boolean> sorting : sortings.entrySet()) {
            sql.append(separator).append(Database.toColumnName(block.getBoundFieldName(sorting.getKey()))).append(sorting.getValue() ? " ASC" : " DESC");
            separator = ", ";
        }
        try {
            // The rows are taken into an array here, so the event thread works only with this
            // array.
            final Object[] rows = Database.queryBeans(UserRight.class, sql.toString(), params).toArray();
            SwingUtilities.invokeLater(new Runnable() {

                public void run() {
                    block.initiate();
                    block.appendRows(rows);
                }
            });
        } catch (SQLException ex) {
            Logger.getLogger(UserRightDBT.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
        }
    }
}
