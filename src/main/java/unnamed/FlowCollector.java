package unnamed;

/** Receives each value a flow emits; Boolean.FALSE as the answer stops the collection. */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
