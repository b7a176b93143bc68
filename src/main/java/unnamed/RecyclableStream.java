/*
 * Returns its pooled buffer on release, and reset rethrows any IOException as
 * UncheckedIOException.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

/** A buffered stream whose buffer comes from, and goes back to, a ByteArrayPool. */
public final class RecyclableStream extends BufferedInputStream {
    public final ByteArrayPool pool;

    public RecyclableStream(InputStream in, ByteArrayPool pool) {
        super(in, 1);
        this.pool = pool;
        // Replaces the 1-byte buffer set by super with a 64 KiB buffer from the pool.
        this.buf = pool.get(65536);
    }

    @Override
    public synchronized void reset() {
        try {
            super.reset();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public synchronized void release() {
        byte[] buffer = buf;
        if (buffer != null) {
            // Nulling buf first means a second release hands nothing back to the pool.
            buf = null;
            pool.put(buffer);
        }
    }
}
