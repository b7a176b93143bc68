package unnamed;

/** Holds the state an item was last synced to. */
public final class StateHolder {
    public volatile Object value;
}
