package com.bririren.framework;

import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.OutputStream;

/**
 * Object stream that writes no stream header, so its output can be appended to a stream that
 * already holds one.
 */
class AppendableObjectOutputStream extends ObjectOutputStream {

    @Override
    protected void writeStreamHeader() throws IOException {
    }

    public AppendableObjectOutputStream(OutputStream out) throws IOException {
        super(out);
    }
}
