/*
 * Keeps a list of collectors, each paired with the waiter that suspends its collect call, plus the
 * latest value and a closed flag, all guarded by this object's monitor. emit records the value and
 * hands it to every collector, dropping those that answer FALSE; close drops all of them. In both,
 * the dropped waiters are resumed with Unit only after the lock is released, which ends those
 * collect calls.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;

/** A hot flow: each value goes to every collector; a new collector gets the latest value first. */
public class SharedFlowHandle implements Flow {
    /**
     * Marks that nothing has been emitted yet, so an emitted null can be told apart from no value.
     */
    private static final Object NONE = new Object();
    private final List<Pair<FlowCollector, Continuation>> collectors = new ArrayList<>();
    private Object latest = NONE;
    private boolean closed;

    /** Collects until the collector stops or the flow closes; a cancelled job ends it and removes the collector. */
    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, continuation);
        Pair<FlowCollector, Continuation> entry = new Pair<>(collector, waiter);
        synchronized (this) {
            // A collector that answers FALSE to the replayed latest value, or any collector once
            // the flow is closed, returns Unit at once and is never registered.
            if (latest != NONE && Boolean.FALSE.equals(collector.emit(latest, continuation)) || closed) {
                return Unit.INSTANCE;
            }
            collectors.add(entry);
        }
        // A cancelled collect removes its own entry, so later emits stop calling it.
        waiter.invokeOnCancellation(() -> {
            synchronized (this) {
                collectors.remove(entry);
            }
        });
        waiter.initCancellability();
        return waiter.getResult();
    }

    public Object collectInto(FlowCollector collector, Continuation continuation) {
        return collect(collector, continuation);
    }

    public synchronized Object latestValue() {
        // Returns null both before the first emit and after an emitted null.
        return latest == NONE ? null : latest;
    }

    public void emit(Object value) {
        List<Continuation> stopped = new ArrayList<>();
        synchronized (this) {
            latest = value;
            for (Iterator<Pair<FlowCollector, Continuation>> it = collectors.iterator(); it.hasNext(); ) {
                Pair<FlowCollector, Continuation> entry = it.next();
                if (Boolean.FALSE.equals(entry.getFirst().emit(value, entry.getSecond()))) {
                    stopped.add(entry.getSecond());
                    it.remove();
                }
            }
        }
        for (Continuation continuation : stopped) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }

    /** Ends the flow: every collection finishes. */
    public void close() {
        List<Continuation> ended = new ArrayList<>();
        synchronized (this) {
            closed = true;
            for (Pair<FlowCollector, Continuation> entry : collectors) {
                ended.add(entry.getSecond());
            }
            collectors.clear();
        }
        for (Continuation continuation : ended) {
            continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
