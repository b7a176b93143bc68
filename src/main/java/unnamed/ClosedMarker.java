package unnamed;

/** Put at the end of a closed node list; permissions says what the list no longer takes. */
public final class ClosedMarker {
    public final int permissions;

    public ClosedMarker(int permissions) {
        this.permissions = permissions;
    }
}
