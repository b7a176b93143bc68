/*
 * Keeps each end in its own mutable Bound object, so code holding start or end keeps seeing the
 * values written later by setStart and setEnd. Both setters store any float as given.
 */
package unnamed;

/** A range slider's active range. */
public final class Range {
    public final Bound start;
    public final Bound end;

    public Range(float start, float end) {
        this.start = new Bound(start);
        this.end = new Bound(end);
    }

    public void setStart(float value) {
        start.value = value;
    }

    public void setEnd(float value) {
        end.value = value;
    }

    public static final class Bound {
        public float value;

        Bound(float value) {
            this.value = value;
        }

        public float get() {
            return value;
        }
    }
}
