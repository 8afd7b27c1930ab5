/*
 * Runs the committing thread synchronously over a block of AssetLocation rows and checks that the
 * rows are written as one transaction. The commit helper gives the block an ApplicationHome whose
 * user is Importer and collects the status messages through a listener. It then requires the
 * connection to be back in auto-commit mode. The tests read CREATE_USER_ID back to see which rows
 * were actually stored.
 */
package com.solrolin.epbtls.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.bririren.framework.ApplicationHome;
import com.bririren.framework.Block;
import com.bririren.framework.CommittingThread;
import com.bririren.framework.CommittingThreadListener;
import com.bririren.persistence.Database;
import com.bririren.pst.entity.AssetLocation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

class EpbDataCommittingThreadTest {

    /**
     * Builds an unsaved location; a null name is how the second test makes one row fail.
     */
    private static AssetLocation location(String id, String name) {
        AssetLocation assetLocation = new AssetLocation();
        assetLocation.setAssetLocId(id);
        assetLocation.setName(name);
        return assetLocation;
    }

    /** Commits the rows (two spooled batches) on the test thread; returns the status messages. */
    private static List<String> commit(Block block, boolean exitScheduled, boolean expectedSuccess) throws Exception {
        // Importer is the user the stored rows are expected to carry in CREATE_USER_ID.
        block.addValueContext(new ApplicationHome("ASSETLOC", "eng", "01", "01", "Importer"));
        DefaultCommittingThread thread = new DefaultCommittingThread(block);
        final List<String> messages = new ArrayList<String>();
        thread.addCommittingThreadListener(new CommittingThreadListener() {

            public void committingStarted(CommittingThread committingThread) {
            }

            public void committingStatusUpdated(CommittingThread committingThread, String message) {
                messages.add(message);
            }

            public void committingFinished(CommittingThread committingThread) {
            }
        });
        // Asking for exit before run is expected to make the whole commit unsuccessful.
        if (exitScheduled) {
            thread.scheduleExit();
        }
        // Calls run rather than start, so the commit finishes on this thread before the results
        // are checked.
        thread.run();
        assertEquals(expectedSuccess, thread.isSuccessful());
        // Auto-commit is expected to be on again after a successful commit and after a failed one
        // alike.
        assertTrue(Database.getConnection().getAutoCommit());
        return messages;
    }

    private static Object createUserOf(String assetLocId) throws Exception {
        return Database.queryValue("SELECT CREATE_USER_ID FROM ASSET_LOCATION WHERE ASSET_LOC_ID = ?", Arrays.asList(assetLocId));
    }

    @Test
    void insertsTheBlocksRowsInOneTransaction() throws Exception {
        Block block = new Block(AssetLocation.class, null);
        block.insertRows(new Object[]{location("EPBD-C1", "Store"), location("EPBD-C2", "Store")});
        block.insertRows(new Object[]{location("EPBD-C3", "Store")});
        List<String> messages = commit(block, false, true);
        // Three rows in two batches are expected to produce four status messages.
        assertEquals(4, messages.size());
        assertEquals(Arrays.asList("Importer", "Importer", "Importer"), Arrays.asList(createUserOf("EPBD-C1"), createUserOf("EPBD-C2"), createUserOf("EPBD-C3")));
    }

    @Test
    void aFailingRowOrAnExitRequestCommitsNothing() throws Exception {
        Block block = new Block(AssetLocation.class, null);
        block.insertRows(new Object[]{location("EPBD-R1", "Store"), location("EPBD-R2", null)});
        // EPBD-R2 has no name and fails. The last message must start with Failed, and EPBD-R1,
        // though valid, must not be stored, because both rows share one transaction.
        List<String> messages = commit(block, false, false);
        assertTrue(messages.get(messages.size() - 1).startsWith("Failed"));
        assertNull(createUserOf("EPBD-R1"));

        block = new Block(AssetLocation.class, null);
        block.insertRows(new Object[]{location("EPBD-X1", "Store")});
        commit(block, true, false);
        assertNull(createUserOf("EPBD-X1"));
    }
}
