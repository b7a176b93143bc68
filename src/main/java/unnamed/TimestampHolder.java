package unnamed;

/** Holds the last timestamp recorded for it. */
public final class TimestampHolder {
    public Long timestamp;
}
