package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The load callback an item's tasks share: invoked with the loaded value, it keeps it in the state
 * and resumes the task waiting for it.
 */
public final class ItemCallbackHolder implements Function1 {
    public final ViewHolderState state;
    public boolean delivered;
    public Continuation waiting;

    public ItemCallbackHolder(ViewItem viewItem, int kind, ViewHolderState state) {
        this.state = state;
    }

    @Override
    public synchronized Object invoke(Object value) {
        state.loaded = value;
        delivered = true;
        Continuation task = waiting;
        waiting = null;
        if (task != null) {
            task.resumeWith(value);
        }
        return Unit.INSTANCE;
    }

    /** The loaded value if it came already, else parks the continuation until it does. */
    public synchronized Object await(Continuation continuation) {
        if (delivered) {
            return state.loaded;
        }
        waiting = continuation;
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
