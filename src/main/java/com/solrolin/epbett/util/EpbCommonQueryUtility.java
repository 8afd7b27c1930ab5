/*
 * Holds static look-ups for the screens. Its one query reads an application setting flag keyed by
 * the home app code and the setting id. A database error is logged and shown to the user, and the
 * method then returns null.
 */
package com.solrolin.epbett.util;

import com.bririren.persistence.Database;
import com.solrolin.epbbns.bean.ApplicationHomeVariable;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.sql.SQLException;
import java.util.logging.Logger;

/**
 * Common look-ups shared by the screens.
 */
public class EpbCommonQueryUtility {

    private EpbCommonQueryUtility() {
    }

    /** The home application's setting (EP_APP_SETTING.SET_FLG), null when it has none. */
    public static String getAppSetting(ApplicationHomeVariable applicationHomeVariable, String setId) {
        try {
            // Reads setFlg from EpAppSetting where appCode is the home app code and setId matches.
            // A flag that is not a String is returned as its toString.
            Object setFlg = Database.lookup("EpAppSetting", "appCode", applicationHomeVariable.getHomeAppCode(), "setFlg",
                    new String[]{"setId"}, new Object[]{setId});
            return setFlg == null ? null : setFlg.toString();
        } catch (SQLException ex) {
            Logger.getLogger(EpbCommonQueryUtility.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
            EpbExceptionMessenger.showExceptionMessage(ex);
            // Callers get null both for a missing setting and for a failed query, and cannot tell
            // the two apart.
            return null;
        }
    }
}
