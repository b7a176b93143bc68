package unnamed;

/** The source of a ranked item. */
public interface Owner {
    Object rankKey();
}
