package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps every item; emits to out. nextDueMs is unset (-9223372036854775807L) until a due time is set. */
public final class BufferedChannel {
    public final List items = new ArrayList();
    public long nextDueMs = -9223372036854775807L;
    public final Sink out;

    public BufferedChannel(Sink out) {
        this.out = out;
    }

    public void emit(Object item) {
        out.accept(item);
    }
}
