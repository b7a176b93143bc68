/*
 * Function0 that runs one of three fixed actions on a stored target, argument and flag, chosen by
 * caseIndex, and always returns Unit. Case 0 removes a key from a SessionStore under its lock when
 * the flag is set. Case 1 hands the flag and a list to a Dispatcher. Any other index resets a
 * MutableValueState and calls a callback with the flag negated.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TaskInvoker implements Function0 {

    /**
     * The types that target and argument must have depend on this value; a mismatch fails with a
     * ClassCastException in invoke.
     */
    public final int caseIndex;

    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * Always builds case 0, a conditional removal of the key from the holder's store.
     */
    public TaskInvoker(boolean flag, SessionHolder target, String argument) {
        this.caseIndex = 0;
        this.flag = flag;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (caseIndex) {
            case 0: {
                SessionHolder holder = (SessionHolder) this.target;
                String key = (String) this.argument;
                if (flag) {
                    SessionStore store = holder.store;
                    synchronized (store.lock) {
                        store.entries.remove(key);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Dispatcher dispatcher = (Dispatcher) this.target;
                List items = (List) this.argument;
                dispatcher.dispatch(this.flag, items);
                return Unit.INSTANCE;
            }
            default: {
                MutableValueState state = (MutableValueState) this.target;
                Function1 callback = (Function1) this.argument;
                // The state is reset to EmptyState before the callback runs, and the callback
                // receives the negated flag.
                state.setValue(new EmptyState());
                callback.invoke(!flag);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any caseIndex other than 0 or 1 falls to the default branch, which needs a MutableValueState
     * target and a Function1 argument.
     */
    public TaskInvoker(Object target, boolean flag, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }
}
