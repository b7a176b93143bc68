package unnamed;

/** A link of a chain. */
public interface Link {
}
