/*
 * Holds an immutable start and end time in microseconds. It does not check that start comes before
 * end.
 */
package unnamed;

public final class TimeRange {

    public final long endUs;

    public final long startUs;

    public TimeRange(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
    }
}
