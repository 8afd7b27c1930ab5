package com.bririren.framework;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Object stream that writes no stream header, so its output can be appended to a stream that
 * already holds one. It writes a reset mark instead, so the reader drops the back-references of
 * earlier batches and numbers this batch's objects as this writer does.
 */
class AppendableObjectOutputStream extends ObjectOutputStream {

    @Override
    protected void writeStreamHeader() throws IOException {
        reset();
    }

    public AppendableObjectOutputStream(OutputStream out) throws IOException {
        super(out);
    }
}
