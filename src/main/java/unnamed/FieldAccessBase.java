package unnamed;

import java.lang.reflect.Member;

/** Base of the field accessors: the field, and how many arguments a call takes. */
public abstract class FieldAccessBase {
    public final Member field;
    public final int arity;

    /** A setter takes the value, and before it the receiver when the receiver is not bound. */
    public FieldAccessBase(Member field, boolean isStatic, boolean receiverArgument) {
        this.field = field;
        this.arity = receiverArgument ? 2 : 1;
    }

    public void checkArguments(Object[] args) {
        if (args.length != arity) {
            throw new IllegalArgumentException("Callable expects " + arity + " arguments, but " + args.length + " were provided.");
        }
    }
}
