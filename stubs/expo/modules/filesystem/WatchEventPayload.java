// Stand-in for expo.modules.filesystem.WatchEventPayload: one file-watch event sent to JavaScript.
package expo.modules.filesystem;

public class WatchEventPayload {
    public final WatchEventType type;
    public final String uri;
    public final boolean isDirectory;
    public final int flags;
    public final String newUri;
    public final Boolean newIsDirectory;

    public WatchEventPayload(WatchEventType type, String uri, boolean isDirectory, int flags, String newUri, Boolean newIsDirectory) {
        this.type = type;
        this.uri = uri;
        this.isDirectory = isDirectory;
        this.flags = flags;
        this.newUri = newUri;
        this.newIsDirectory = newIsDirectory;
    }
}
