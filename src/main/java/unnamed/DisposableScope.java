package unnamed;

/** The scope a disposable effect runs in. */
public final class DisposableScope {
}
