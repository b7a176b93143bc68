package unnamed;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one of three actions picked by caseIndex; what target and argument must hold depends on
 * that index.
 */
public final class TaskInvoker implements iq3 {

    public final int caseIndex;

    public final Object target;
    public final Object argument;
    public final boolean flag;

    /**
     * This constructor always selects case 0.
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
                boolean flag = this.flag;
                // The key is dropped only when flag is true, and always under the store's lock.
                if (flag) {
                    SessionStore store = (SessionStore) holder.store;
                    synchronized (store.lock) {
                        ((LinkedHashMap) store.entries).remove(key);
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
                eb6 state = (eb6) this.target;
                Function1 callback = (Function1) this.argument;
                boolean flag = this.flag;
                state.setValue(new EmptyState());
                // The callback gets the inverse of flag.
                callback.invoke(flag ^ true ? Boolean.TRUE : Boolean.FALSE);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Any caseIndex other than 0 or 1 falls to the default branch, which needs an eb6 target and a
     * Function1 argument.
     */
    public TaskInvoker(Object target, boolean flag, Object argument, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.argument = argument;
        this.flag = flag;
    }
}
