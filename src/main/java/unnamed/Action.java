package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs each action of the list on the argument, in order. */
public final class Action implements Function1 {
    public final int kind;
    public final List actions;

    public Action(int kind, List actions) {
        this.kind = kind;
        this.actions = actions;
    }

    @Override
    public Object invoke(Object arg) {
        for (Object action : actions) {
            ((Function1) action).invoke(arg);
        }
        return Unit.INSTANCE;
    }
}
