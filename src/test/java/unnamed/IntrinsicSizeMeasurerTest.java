/*
 * Checks that IntrinsicSizeMeasurer forwards the four intrinsic queries and parentData to its
 * source unchanged. resolveConstraints measures only the chosen axis with the chosen kind, using
 * the other axis's maximum, and returns a SizeConstraint that carries the mode.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class IntrinsicSizeMeasurerTest {
    private static final MeasureSource SOURCE = new MeasureSource() {
        public int minIntrinsicWidth(int h) { return cap(h + 1L); }
        public int maxIntrinsicWidth(int h) { return cap(h + 2L); }
        public int minIntrinsicHeight(int w) { return cap(w + 3L); }
        public int maxIntrinsicHeight(int w) { return cap(w + 4L); }
        public Object parentData() { return "data"; }
        public ConstraintResult resolveConstraints(long c) { return null; }
    };

    /**
     * Clamps to 999, so a query with an unbounded size gives a known result and the int cannot
     * overflow.
     */
    private static int cap(long size) {
        return (int) Math.min(size, 999);
    }

    // mins 0; an unbounded max is ConstraintUtils.UNBOUNDED
    private static String resolve(Enum kind, Enum axis, int mode, int maxWidth, int maxHeight) {
        IntrinsicSizeMeasurer m = new IntrinsicSizeMeasurer(SOURCE, kind, axis, mode);
        assertEquals("11 12 13 14 data", m.minIntrinsicWidth(10) + " " + m.maxIntrinsicWidth(10) + " " + m.minIntrinsicHeight(10) + " "
                + m.maxIntrinsicHeight(10) + " " + m.parentData());
        // Packs the maximum width at bit 16 and the maximum height at bit 48 of the constraint
        // value.
        SizeConstraint s = (SizeConstraint) m.resolveConstraints((long) maxWidth << 16 | (long) maxHeight << 48);
        return s.width + " " + s.height + " " + s.mode;
    }

    @Test
    public void measuresTheChosenAxis() {
        // Worked case: the max width at height 50 is 50 + 2 = 52 and the height stays 50. When the
        // height is unbounded, the measured width is capped at 999.
        assertEquals("52 50 0", resolve(IntrinsicMode.Max, IntrinsicDimension.Width, 0, 100, 50));
        assertEquals("100 103 1", resolve(IntrinsicKind.Min, IntrinsicAxis.Height, 1, 100, 50));
        assertEquals("999 32767 2", resolve(IntrinsicType.Min, IntrinsicSide.Width, 2, 100, ConstraintUtils.UNBOUNDED));
        assertEquals("32767 999 2", resolve(IntrinsicType.Max, IntrinsicSide.Height, 2, ConstraintUtils.UNBOUNDED, 20));
    }
}
