package unnamed;

/** Something a layout measures: its intrinsic sizes, its parent data, and its size under constraints. */
public interface MeasureSource {
    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);

    Object parentData();

    ConstraintResult resolveConstraints(long constraints);
}
