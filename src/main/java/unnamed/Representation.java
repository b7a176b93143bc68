package unnamed;

/** One representation of a media period's content. */
public interface Representation {
}
