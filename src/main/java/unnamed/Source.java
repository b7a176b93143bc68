package unnamed;

/** The source an observer reads. */
public final class Source {
}
