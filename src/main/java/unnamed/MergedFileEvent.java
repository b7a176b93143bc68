package unnamed;

/** The events of one path merged: their masks ORed. */
public class MergedFileEvent {
    public final String path;
    public final int flags;
    public final boolean isDirectory;

    public MergedFileEvent(String path, int flags, boolean isDirectory) {
        this.path = path;
        this.flags = flags;
        this.isDirectory = isDirectory;
    }
}
