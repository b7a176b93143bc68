/*
 * Wraps a MeasureSource. The four intrinsic size queries and parentData go straight to the
 * delegate in every mode. resolveConstraints measures one axis by the delegate's min or max
 * intrinsic size and takes the other axis from the incoming constraints. mode picks which pair of
 * enum types minOrMax and measuredAxis are read as, and the tag passed to SizeConstraint.
 */
package unnamed;

public final class IntrinsicSizeMeasurer implements MeasureSource {
    /**
     * 0, 1 or any other value. The value is also passed to SizeConstraint as its third argument, 2
     * for every value other than 0 and 1.
     */
    public final int mode;
    /**
     * Receives every query, both intrinsic queries and the ones made inside resolveConstraints.
     */
    public final MeasureSource delegate;
    public final Enum minOrMax;
    public final Enum measuredAxis;

    /**
     * minOrMax holds the Min/Max choice and measuredAxis holds the axis being
     * measured. mode decides which enum types they are cast to, and a mismatch throws at the cast.
     */
    public IntrinsicSizeMeasurer(MeasureSource measureSource, Enum minOrMax, Enum measuredAxis, int mode) {
        this.mode = mode;
        this.delegate = measureSource;
        this.minOrMax = minOrMax;
        this.measuredAxis = measuredAxis;
    }


    @Override
    public final int maxIntrinsicHeight(int width) {
        switch (this.mode) {
            case 0:
                return this.delegate.maxIntrinsicHeight(width);
            case 1:
                return this.delegate.maxIntrinsicHeight(width);
            default:
                return this.delegate.maxIntrinsicHeight(width);
        }
    }

    @Override
    public final Object parentData() {
        switch (this.mode) {
            case 0:
                return this.delegate.parentData();
            case 1:
                return this.delegate.parentData();
            default:
                return this.delegate.parentData();
        }
    }


    @Override
    public final int minIntrinsicHeight(int width) {
        switch (this.mode) {
            case 0:
                return this.delegate.minIntrinsicHeight(width);
            case 1:
                return this.delegate.minIntrinsicHeight(width);
            default:
                return this.delegate.minIntrinsicHeight(width);
        }
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.delegate.minIntrinsicWidth(height);
            case 1:
                return this.delegate.minIntrinsicWidth(height);
            default:
                return this.delegate.minIntrinsicWidth(height);
        }
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        switch (this.mode) {
            case 0:
                return this.delegate.maxIntrinsicWidth(height);
            case 1:
                return this.delegate.maxIntrinsicWidth(height);
            default:
                return this.delegate.maxIntrinsicWidth(height);
        }
    }

    @Override
    public final ConstraintResult resolveConstraints(long constraints) {
        // Used for the non-measured axis when the constraints do not bound it.
        int unbounded = 32767;
        switch (mode) {
            case 0: {
                IntrinsicDimension dimension = (IntrinsicDimension) measuredAxis;
                IntrinsicMode intrinsicMode = (IntrinsicMode) minOrMax;
                IntrinsicMode max = IntrinsicMode.Max;
                SizeConstraint size;
                // Measuring width uses the max height as the height available. Example: mode 0
                // with Max and Width, a bounded max height of 200 and a delegate
                // maxIntrinsicWidth(200) of 120 gives SizeConstraint(120, 200, 0). With an
                // unbounded height it gives (120, 32767, 0).
                if (dimension == IntrinsicDimension.Width) {
                    int width = intrinsicMode == max ? delegate.maxIntrinsicWidth(ConstraintUtils.maxHeight(constraints))
                            : delegate.minIntrinsicWidth(ConstraintUtils.maxHeight(constraints));
                    int height = ConstraintUtils.hasBoundedHeight(constraints) ? ConstraintUtils.maxHeight(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 0);
                } else {
                    // Measuring height mirrors the width case. The intrinsic height is measured at
                    // the max width, and the width is the max width if bounded, else 32767.
                    int height = intrinsicMode == max ? delegate.maxIntrinsicHeight(ConstraintUtils.maxWidth(constraints))
                            : delegate.minIntrinsicHeight(ConstraintUtils.maxWidth(constraints));
                    int width = ConstraintUtils.hasBoundedWidth(constraints) ? ConstraintUtils.maxWidth(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 0);
                }
                return size;
            }
            case 1: {
                IntrinsicAxis axis = (IntrinsicAxis) measuredAxis;
                IntrinsicKind intrinsicKind = (IntrinsicKind) minOrMax;
                IntrinsicKind max = IntrinsicKind.Max;
                SizeConstraint size;
                // Same logic as mode 0, using the second enum pair and tag 1.
                if (axis == IntrinsicAxis.Width) {
                    int width = intrinsicKind == max ? delegate.maxIntrinsicWidth(ConstraintUtils.maxHeight(constraints))
                            : delegate.minIntrinsicWidth(ConstraintUtils.maxHeight(constraints));
                    int height = ConstraintUtils.hasBoundedHeight(constraints) ? ConstraintUtils.maxHeight(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 1);
                } else {
                    int height = intrinsicKind == max ? delegate.maxIntrinsicHeight(ConstraintUtils.maxWidth(constraints))
                            : delegate.minIntrinsicHeight(ConstraintUtils.maxWidth(constraints));
                    int width = ConstraintUtils.hasBoundedWidth(constraints) ? ConstraintUtils.maxWidth(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 1);
                }
                return size;
            }
            // Covers mode 2 and any other value, using the third enum pair and tag 2.
            default: {
                IntrinsicSide side = (IntrinsicSide) measuredAxis;
                IntrinsicType intrinsicType = (IntrinsicType) minOrMax;
                IntrinsicType max = IntrinsicType.Max;
                SizeConstraint size;
                if (side == IntrinsicSide.Width) {
                    int width = intrinsicType == max ? delegate.maxIntrinsicWidth(ConstraintUtils.maxHeight(constraints))
                            : delegate.minIntrinsicWidth(ConstraintUtils.maxHeight(constraints));
                    int height = ConstraintUtils.hasBoundedHeight(constraints) ? ConstraintUtils.maxHeight(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 2);
                } else {
                    int height = intrinsicType == max ? delegate.maxIntrinsicHeight(ConstraintUtils.maxWidth(constraints))
                            : delegate.minIntrinsicHeight(ConstraintUtils.maxWidth(constraints));
                    int width = ConstraintUtils.hasBoundedWidth(constraints) ? ConstraintUtils.maxWidth(constraints) : unbounded;
                    size = new SizeConstraint(width, height, 2);
                }
                return size;
            }
        }
    }
}
