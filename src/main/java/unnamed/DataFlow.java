package unnamed;

/** A flow of stored data. */
public interface DataFlow {
}
