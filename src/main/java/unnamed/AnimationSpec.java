package unnamed;

/** A tween over durationMillis when that is positive, else a spring. */
public final class AnimationSpec {
    public final int durationMillis;
    public final float dampingRatio;
    public final float stiffness;
    public final float threshold;

    public AnimationSpec(int durationMillis, float dampingRatio, float stiffness, float threshold) {
        this.durationMillis = durationMillis;
        this.dampingRatio = dampingRatio;
        this.stiffness = stiffness;
        this.threshold = threshold;
    }
}
