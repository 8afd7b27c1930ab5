package com.solrolin.epbdtm.engine;

import com.bririren.persistence.Database;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Hands out the one shared client connection; callers never close it.
 */
public class Engine {

    private Engine() {
    }

    public static Connection getSharedConnection() throws SQLException {
        // Callers must not close it; EpbTableModel.query leaves it open for the next query.
        return Database.getConnection();
    }
}
