/*
 * Defines a byte source that is opened from a SourceSpec and returns a long, then read as a
 * ByteReader and closed. It can report its Uri and its response headers, and it takes transfer
 * observers.
 */
package unnamed;

import android.net.Uri;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public interface InputDataSource extends ByteReader {
    /**
     * Returns an empty map unless an implementation overrides it.
     */
    default Map getResponseHeaders() {
        return Collections.EMPTY_MAP;
    }

    Uri getUri();

    void close();

    long open(SourceSpec spec) throws InterruptedIOException, UnsupportedEncodingException, SourceOpenException, SourceReadException, SourceAccessException;

    void addTransferListener(TransferObserver observer);
}
