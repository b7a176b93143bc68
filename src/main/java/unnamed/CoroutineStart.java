package unnamed;

/** How launch starts a coroutine; this runtime always starts it right away on the calling thread. */
public enum CoroutineStart {
    UNDISPATCHED
}
