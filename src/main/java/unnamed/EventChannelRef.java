/*
 * Passes items from senders to one waiting receiver, guarding the queue, the waiting continuation
 * and the closed flag with the channel's monitor. send resumes a parked receiver directly or else
 * queues the item; receive takes a queued item first, fails if closed, or else parks a
 * CancellableWaiter; close wakes any parked receiver with a failure.
 */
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
        // Resuming happens after the lock is released, so the receiver's code never runs while the
        // channel is locked.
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

    /** The next item, suspending until one is sent; a cancelled job ends the wait and frees the slot. */
    public static Object receive(EventChannelRef channel, Continuation continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, continuation);
        synchronized (channel) {
            if (!channel.items.isEmpty()) {
                return channel.items.poll();
            }
            // Queued items stay receivable after close; only an empty closed channel throws.
            if (channel.closed) {
                throw closedError();
            }
            channel.receiver = waiter;
        }
        waiter.invokeOnCancellation(() -> {
            synchronized (channel) {
                // The slot is cleared only if this waiter still holds it, so a newer receiver
                // parked after this one is not dropped.
                if (channel.receiver == waiter) {
                    channel.receiver = null;
                }
            }
        });
        waiter.initCancellability();
        return waiter.getResult();
    }

    private static NoSuchElementException closedError() {
        return new NoSuchElementException("Channel was closed");
    }
}
