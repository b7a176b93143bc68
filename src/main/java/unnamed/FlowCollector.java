package unnamed;

public interface FlowCollector {
    /** Takes one value; false stops the collection. */
    boolean emit(Object value);
}
