package com.bririren.framework;

import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * An enquiry over a block: its criteria, the value contexts (handed to the block) and the query,
 * which the block's database thread runs.
 */
public class Enquiry {

    private static final Log LOG = LogFactory.getLog(Enquiry.class);
    private final Block block;
    private final Criteria criteria;

    public Enquiry(Block block) {
        this.block = block;
        this.criteria = new Criteria(block);
    }

    public void addValueContext(ValueContext valueContext) {
        block.addValueContext(valueContext);
    }

    Block getBlock() {
        return block;
    }

    Criteria getCriteria() {
        return criteria;
    }

    /**
     * Starts the block's database thread, a Thread with a public (Block, Map criteriaValues, Map
     * sortings) constructor: criteria field -> value (the empty ones left out), sorting field ->
     * ascending, in priority order. It hands the rows to the block as a new data set.
     */
    void query(Map<String, Object> criteriaValues, Map<String, Boolean> sortings) {
        Thread databaseThread;
        try {
            // The thread class comes from the block; a missing constructor or a failing one is
            // logged and rethrown unchecked, so no thread starts.
            databaseThread = (Thread) block.getDatabaseThreadClass().getConstructor(Block.class, Map.class, Map.class)
                    .newInstance(block, criteriaValues, sortings);
        } catch (ReflectiveOperationException ex) {
            LOG.error("error creating the database thread", ex);
            throw new IllegalStateException(ex);
        }
        // Returns at once: the query runs on the new thread, not on the caller's.
        databaseThread.start();
    }
}
