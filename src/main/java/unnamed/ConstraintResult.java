package unnamed;

/** The size a measured element takes. */
public abstract class ConstraintResult {
    public final int width;
    public final int height;

    protected ConstraintResult(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
