package unnamed;

import java.util.ArrayDeque;
import java.util.NoSuchElementException;

/** A channel with one receiver: items queue until received; receiving from a closed, empty channel fails. */
public class EventChannelRef {
    private final ArrayDeque<Object> items = new ArrayDeque<>();
    private Continuation receiver;
    private boolean closed;

    public void send(Object item) {
        Continuation waiting;
        synchronized (this) {
            waiting = receiver;
            receiver = null;
            if (waiting == null) {
                items.add(item);
                return;
            }
        }
        waiting.resumeWith(item);
    }

    public void close() {
        Continuation waiting;
        synchronized (this) {
            closed = true;
            waiting = receiver;
            receiver = null;
        }
        if (waiting != null) {
            waiting.resumeWith(new FailureResult(closedError()));
        }
    }

    public static Object receive(EventChannelRef channel, Continuation continuation) {
        synchronized (channel) {
            if (!channel.items.isEmpty()) {
                return channel.items.poll();
            }
            if (!channel.closed) {
                channel.receiver = continuation;
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        throw closedError();
    }

    private static NoSuchElementException closedError() {
        return new NoSuchElementException("Channel was closed");
    }
}
