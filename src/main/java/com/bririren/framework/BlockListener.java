package com.bririren.framework;

/**
 * Notifications fired by a Block on the thread that changed it (the event thread).
 */
public interface BlockListener {

    /** A new data set starts: the block holds no rows. */
    void blockInitiated(Block block);

    /**
     * BlockTablePM handles this like blockInitiated and refreshes every row.
     */
    void blockCleared(Block block);

    /** increment rows were appended at the end; increasedObjects holds them. */
    void blockSizeIncreased(Block block, int increment, Object[] increasedObjects);

    /** Rows sIndex..eIndex were laid out again (e.g. sorted). */
    void blockDataRealized(Block block, int sIndex, int eIndex, Object[] realizedObjects);

    /** The row at index was updated or removed (Block.MODIFIED_UPDATED, Block.MODIFIED_REMOVED). */
    void blockModified(Block block, int index, int modifiedType, Object modifiedObject);

    /**
     * BlockTablePM ignores this and blockDataTruncated; its rows change only through the other
     * events.
     */
    void blockDataExhausted(Block block);

    void blockDataTruncated(Block block);
}
