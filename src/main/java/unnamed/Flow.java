package unnamed;

/**
 * Values emitted to a collector. collect returns the suspended marker and later resumes the
 * continuation with Unit (the flow ended or the collector stopped) or a failure; or it ends at once
 * and returns Unit.
 */
public interface Flow {
    Object collect(FlowCollector collector, Continuation continuation);
}
