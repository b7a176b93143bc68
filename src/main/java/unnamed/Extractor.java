package unnamed;

/** A media container extractor, one kind per class. */
public interface Extractor {
}
