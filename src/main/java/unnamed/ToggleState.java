package unnamed;

/** A switch that is on, off or not set yet (null). */
public final class ToggleState {
    public Boolean enabled;
}
