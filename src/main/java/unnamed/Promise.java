package unnamed;

/** A module function's result, settled later. */
public interface Promise {
}
