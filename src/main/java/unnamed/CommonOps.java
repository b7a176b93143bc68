package unnamed;

import java.io.Closeable;
import java.io.IOException;

public final class CommonOps {
    private CommonOps() {
    }

    /** Closes; a failure while closing is added to cause when there is one, else thrown. */
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        if (cause == null) {
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable e) {
            cause.addSuppressed(e);
        }
    }

    public static boolean hasFlag(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
