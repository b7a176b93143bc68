package unnamed;

/** Serializes values of one type. */
public interface TypeSerializer {
}
