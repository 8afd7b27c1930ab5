package com.bririren.framework;

/**
 * The criteria of an enquiry over a block.
 */
public class Criteria {

    /**
     * The block is stored as passed in; a null block is not rejected here.
     */
    private final Block block;

    public Criteria(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }
}
