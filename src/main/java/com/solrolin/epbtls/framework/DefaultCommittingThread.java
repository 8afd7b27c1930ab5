/*
 * Inserts spooled rows through the CommittingThread hooks. initialize opens the spool file and a
 * connection with auto-commit off, and it must succeed before doCommittingJob, which reads from
 * both fields. doCommittingJob inserts getObjectCount objects in order. cleanup closes the stream
 * and turns auto-commit back on.
 */
package com.solrolin.epbtls.framework;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CommittingThread;
import com.bririren.framework.ValueContextUtility;
import com.bririren.persistence.Database;
import com.solrolin.epbglb.EpbGlobalSetting;
import com.solrolin.epbmsg.EpbExceptionMessenger;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.sql.Connection;
import java.util.logging.Logger;

/**
 * Inserts the block's spooled rows into the entity's table in one transaction, as the home user of
 * the block's value contexts: all rows are committed, or none on a failure or an exit request.
 */
public class DefaultCommittingThread extends CommittingThread {

    private ObjectInputStream objectInputStream;
    private Connection connection;

    public DefaultCommittingThread(Block block) {
        super(block);
    }

    @Override
    public boolean initialize() {
        try {
            objectInputStream = new ObjectInputStream(new BufferedInputStream(new FileInputStream(getSourceFile())));
            connection = Database.getConnection();
            // With auto-commit off, work on this connection stays pending until the commit or
            // rollback below.
            connection.setAutoCommit(false);
            return true;
        } catch (Throwable ex) {
            // Returning false can leave either field null, and cleanup checks each one for null
            // before using it.
            report(ex);
            return false;
        }
    }

    @Override
    public void doCommittingJob() {
        try {
            ApplicationHome applicationHome = ValueContextUtility.findApplicationHome(getValueContexts());
            // When no application home is found, the user id is null and is passed to every insert
            // as it is.
            String userId = applicationHome == null ? null : applicationHome.getUserId();
            for (int i = 0; i < getObjectCount(); i++) {
                // The exit request is checked before each object, so a request made during an
                // insert takes effect at the next one and rolls back everything inserted so far.
                if (isScheduledExit()) {
                    connection.rollback();
                    fireCommittingStatusUpdated("Cancelled, nothing committed");
                    return;
                }
                // Reading past the end of the stream throws, and the catch below turns that into a
                // rollback.
                Database.insert(objectInputStream.readObject(), userId);
                // e.g. with 3 objects the status reads Inserted 1 of 3, 2 of 3, 3 of 3, then
                // Committed 3 rows.
                fireCommittingStatusUpdated("Inserted " + (i + 1) + " of " + getObjectCount());
            }
            connection.commit();
            markSuccessful();
            fireCommittingStatusUpdated("Committed " + getObjectCount() + " rows");
        } catch (Throwable ex) {
            try {
                // A failed rollback is only logged, so report still runs with the original cause.
                connection.rollback();
            } catch (Throwable rollbackEx) {
                Logger.getLogger(DefaultCommittingThread.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, rollbackEx);
            }
            report(ex);
        }
    }

    @Override
    public void cleanup() {
        try {
            if (objectInputStream != null) {
                objectInputStream.close();
            }
            if (connection != null) {
                // Restoring auto-commit here means every path, including cancel and failure, gives
                // the connection back in its usual mode.
                connection.setAutoCommit(true);
            }
        } catch (Throwable ex) {
            Logger.getLogger(DefaultCommittingThread.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
        }
    }

    private void report(Throwable ex) {
        Logger.getLogger(DefaultCommittingThread.class.getName()).log(EpbGlobalSetting.getLoggingLevel(), null, ex);
        // the message's first part says why; the SQL after it is left to the log and the error dialog
        fireCommittingStatusUpdated("Failed, nothing committed: " + String.valueOf(ex.getMessage()).split("; SQL statement|\n")[0]);
        EpbExceptionMessenger.showExceptionMessage(ex);
    }
}
