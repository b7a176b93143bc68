package unnamed;

/** Receives each value a flow emits. */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
