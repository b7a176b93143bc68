package unnamed;

/** A key of a store value. */
public final class Key {
}
