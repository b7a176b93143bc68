package unnamed;

/** The host a module's work runs on, with the scope its background jobs are launched in. */
public final class CoroutineHost {
    public final CoroutineScope scope;

    public CoroutineHost(CoroutineScope scope) {
        this.scope = scope;
    }
}
