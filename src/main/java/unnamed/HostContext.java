package unnamed;

/** The host's display density. */
public final class HostContext {
    public final float density;

    public HostContext(float density) {
        this.density = density;
    }
}
