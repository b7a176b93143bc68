package unnamed;

/** Frame helper shared by the animated backends of one factory. */
public final class AnimatedDrawableHelper {
    public final int kind;

    public AnimatedDrawableHelper(int kind) {
        this.kind = kind;
    }
}
