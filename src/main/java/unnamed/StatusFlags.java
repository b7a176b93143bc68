package unnamed;

/** Whether a recording ended with an error. */
public final class StatusFlags {
    public boolean value;

    public StatusFlags(boolean value) {
        this.value = value;
    }
}
