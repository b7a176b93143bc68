package unnamed;

/** A child's pending event; completed once it has been dispatched. */
public final class ChildState {
    public final MediaEvent state;
    public boolean completed;

    public ChildState(MediaEvent state) {
        this.state = state;
    }

    public boolean isCompleted() {
        return completed;
    }
}
