/*
 * Holds a volatile value that snapTo sets at once and that animateTo drives through a Stepper
 * continuation. Each frame from the frame clock resumes invokeSuspend with the frame time in
 * nanoseconds. That call writes the next value, then either finishes with Unit or asks for another
 * frame. The start value is read once, when the Stepper is built, so the value must be a Number at
 * that moment.
 */
package unnamed;

import kotlin.Unit;

/** A value that snaps, or animates frame by frame to a float target. */
public class AnimatableRef {
    public volatile Object value;

    public AnimatableRef(Object value) {
        this.value = value;
    }

    public Object snapTo(Continuation continuation, Object target) {
        value = target;
        return Unit.INSTANCE;
    }

    /** Moves the value to target on the frame clock by spec, then resumes with Unit. */
    public Object animateTo(float target, AnimationSpec spec, Continuation continuation) {
        return new Stepper(target, spec, continuation).resumeOnNextFrame();
    }

    private final class Stepper extends ContinuationImpl {
        private final float target;
        private final AnimationSpec spec;
        private final float start = ((Number) value).floatValue();
        /**
         * A value of -1 means no frame has been seen yet. The first frame sets both the start and
         * the last time, so its spring dt is 0 and the value does not move.
         */
        private long startNanos = -1;
        private long lastNanos;
        private float velocity;

        Stepper(float target, AnimationSpec spec, Continuation continuation) {
            super(continuation);
            this.target = target;
            this.spec = spec;
        }

        Object resumeOnNextFrame() {
            return FrameClockOps.frameClock(getContext()).withFrame(new FrameTimeLambda(0), this);
        }

        @Override
        public Object invokeSuspend(Object result) {
            ResultChecks.throwOnFailure(result);
            long now = (Long) result;
            if (startNanos < 0) {
                startNanos = lastNanos = now;
            }
            boolean done;
            if (spec.durationMillis > 0) {
                // Example: with a duration of 200 ms and 100 ms elapsed, the fraction is 0.5, so
                // going from 0 to 10 gives 5.
                float fraction = Math.min(1f, (now - startNanos) / 1e6f / spec.durationMillis);
                value = start + (target - start) * fraction;
                done = fraction >= 1f;
            } else {
                // The spring uses acceleration -k(x - target) - 2ζ√k·v. The velocity is updated
                // first, and the position then moves with the new velocity.
                float dt = (now - lastNanos) / 1e9f;
                float x = ((Number) value).floatValue();
                float acceleration = -spec.stiffness * (x - target)
                        - 2f * spec.dampingRatio * (float) Math.sqrt(spec.stiffness) * velocity;
                velocity += acceleration * dt;
                x += velocity * dt;
                value = x;
                // The spring finishes only once both the distance to the target and the speed are
                // below the threshold.
                done = Math.abs(x - target) < spec.threshold && Math.abs(velocity) < spec.threshold;
            }
            lastNanos = now;
            if (done) {
                // Snaps the value exactly onto the target so that no rounding error is left
                // behind.
                value = target;
                return Unit.INSTANCE;
            }
            return resumeOnNextFrame();
        }
    }
}
