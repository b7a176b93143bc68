package unnamed;

/** Items read one after another. */
public interface ItemSequence extends Iterable {
}
