// Stand-in for expo.modules.filesystem.WatchEventType: kinds of file-watch events.
package expo.modules.filesystem;

public enum WatchEventType {
    CREATED,
    MODIFIED,
    DELETED,
    RENAMED
}
