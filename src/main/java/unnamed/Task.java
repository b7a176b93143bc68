package unnamed;

/** A finished task and whether it succeeded. */
public class Task {
    public final boolean successful;

    public Task(boolean successful) {
        this.successful = successful;
    }

    public boolean isSuccessful() {
        return successful;
    }
}
