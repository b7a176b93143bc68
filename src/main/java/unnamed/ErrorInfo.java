package unnamed;

/** The error a recording ended with, or null. */
public final class ErrorInfo {
    public Object value;

    public ErrorInfo(Object value) {
        this.value = value;
    }
}
