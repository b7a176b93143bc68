package unnamed;

/** A stored log event row. */
public final class LogEventRecord {
    public final long id;
    public final String logSource;

    public LogEventRecord(long id, String logSource) {
        this.id = id;
        this.logSource = logSource;
    }
}
