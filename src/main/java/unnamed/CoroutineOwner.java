package unnamed;

/** The holder of a suspend function; continueWith re-enters it with its own continuation. */
public interface CoroutineOwner {
    Object continueWith(Object argument, Continuation continuation);
}
