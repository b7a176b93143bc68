package unnamed;

import java.util.Collections;
import java.util.List;

/** The registered callbacks; the list is replaced, never changed, under lock. */
public final class CallbackRegistry {
    public static final Object lock = new Object();
    public static volatile List callbacks = Collections.emptyList();

    private CallbackRegistry() {
    }
}
