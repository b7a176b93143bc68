package unnamed;

public final class AnimationSpecs {
    private AnimationSpecs() {
    }

    /** Mask bit 1 takes the default damping ratio, 1 (critically damped). */
    public static AnimationSpec spring(float dampingRatio, float stiffness, float threshold, int mask) {
        return new AnimationSpec(0, (mask & 1) != 0 ? 1f : dampingRatio, stiffness, threshold);
    }
}
