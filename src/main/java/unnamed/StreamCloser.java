package unnamed;

import java.io.Closeable;

/** A stream closed when its task runs; Closeable under the name its callers use. */
public interface StreamCloser extends Closeable {
}
