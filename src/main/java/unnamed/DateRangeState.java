package unnamed;

/** A date range picker's selected range, in epoch milliseconds; either end may be unset (null). */
public final class DateRangeState {
    private Long start;
    private Long end;

    public Long getStart() {
        return start;
    }

    public Long getEnd() {
        return end;
    }

    /** Selects the range; a start after the end is refused. */
    public void setRange(Long start, Long end) {
        if (start != null && end != null && start > end) {
            throw new IllegalArgumentException("The range start must not be after its end");
        }
        this.start = start;
        this.end = end;
    }
}
