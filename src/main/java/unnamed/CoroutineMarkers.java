package unnamed;

public class CoroutineMarkers {
    /** Returned by a suspending call that will resume its continuation later. */
    public static final Object COROUTINE_SUSPENDED = new Object();
}
