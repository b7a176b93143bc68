package unnamed;

/** Checks under the name the coroutine code uses. */
public final class StateErrors extends Checks {
    private StateErrors() {
        super(0);
    }
}
