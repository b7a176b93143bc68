package unnamed;

/** How the splash view leaves: faded out, or removed at once. */
public final class AnimationState {
    public final boolean fadeOut;

    public AnimationState(boolean fadeOut) {
        this.fadeOut = fadeOut;
    }
}
