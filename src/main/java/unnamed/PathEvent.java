package unnamed;

public class PathEvent {
    public final String path;
    public final boolean isDirectory;

    public PathEvent(String path, boolean isDirectory) {
        this.path = path;
        this.isDirectory = isDirectory;
    }
}
