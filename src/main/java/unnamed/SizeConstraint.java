package unnamed;

/** A fixed size from an intrinsic measurement, tagged with the measurer's mode. */
public final class SizeConstraint extends ConstraintResult {
    public final int mode;

    public SizeConstraint(int width, int height, int mode) {
        super(width, height);
        this.mode = mode;
    }
}
