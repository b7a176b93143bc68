package unnamed;

/** A resource that is marked released when let go. */
public class ResourceReleaser {
    public boolean released;

    public static void releaseResource(ResourceReleaser releaser) {
        releaser.released = true;
    }
}
