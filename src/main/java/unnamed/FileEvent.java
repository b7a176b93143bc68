package unnamed;

/** One file-system event seen for a path. */
public class FileEvent {
    /** Event kinds, with the file observer's masks. */
    public enum Kind {
        MODIFY(2), MOVED_FROM(64), MOVED_TO(128), CREATE(256), DELETE(512);

        public final int mask;

        Kind(int mask) {
            this.mask = mask;
        }
    }

    public final Kind kind;
    public final boolean isDirectory;

    public FileEvent(Kind kind, boolean isDirectory) {
        this.kind = kind;
        this.isDirectory = isDirectory;
    }
}
