package unnamed;

/** The error code a logged failure is filed under. */
public enum LogLevel {
    Unknown
}
