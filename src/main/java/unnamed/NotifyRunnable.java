package unnamed;

import kotlin.jvm.functions.Function1;

/** Runs the action with its argument on the thread it is posted to. */
public final class NotifyRunnable implements Runnable {
    public final Function1 action;
    public final int id;
    public final Object argument;

    public NotifyRunnable(Function1 action, int id, Object argument) {
        this.action = action;
        this.id = id;
        this.argument = argument;
    }

    @Override
    public void run() {
        action.invoke(argument);
    }
}
