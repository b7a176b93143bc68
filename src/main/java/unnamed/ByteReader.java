package unnamed;

/** Reads bytes from a source. */
public interface ByteReader {
}
