package unnamed;

/** Follows a preference store's changes (the last case of MultiStateCoroutine). */
public class PreferenceObserver {
    public final PreferenceStore store;
    public volatile PreferenceSnapshot latest;

    public PreferenceObserver(PreferenceStore store) {
        this.store = store;
    }
}
