/*
 * Builds a cold flow whose collection runs as a Poller: each frame from the context's frame clock
 * re-reads the producer and emits the value if it changed, then asks for the next frame.
 */
package unnamed;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SnapshotFlows {
    private SnapshotFlows() {
    }

    /** Reads producer on every frame and emits each value that differs from the last one. */
    public static Flow snapshotFlow(Function0<?> producer) {
        return (collector, continuation) -> new Poller(producer, collector, continuation).nextFrame();
    }

    private static final class Poller extends ContinuationImpl {
        private final Function0<?> producer;
        private final FlowCollector collector;
        /**
         * Starts as the Poller itself, which the producer cannot hand back, so the first read,
         * even null, counts as a change.
         */
        private Object last = this;

        Poller(Function0<?> producer, FlowCollector collector, Continuation continuation) {
            super(continuation);
            this.producer = producer;
            this.collector = collector;
        }

        Object nextFrame() {
            return FrameClockOps.frameClock(getContext()).withFrame(new FrameTimeLambda(0), this);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            Object value = producer.invoke();
            if (!Objects.equals(value, last)) {
                last = value;
                // A FALSE answer from the collector ends polling with Unit; otherwise another
                // frame is requested, whether or not the value changed.
                if (Boolean.FALSE.equals(collector.emit(value, completion))) {
                    return Unit.INSTANCE;
                }
            }
            return nextFrame();
        }
    }
}
