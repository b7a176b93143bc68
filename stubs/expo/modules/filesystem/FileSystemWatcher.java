// Stand-in for expo.modules.filesystem.FileSystemWatcher: the pending events by path (C), moved-from
// paths (D) under lock z, the debounce job (B) and time (x), and the events it sent (U).
package expo.modules.filesystem;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.Pair;
import unnamed.MergedFileEvent;

public class FileSystemWatcher {
    public final Object z = new Object();
    public final Map<String, List<Object>> C = new LinkedHashMap<>();
    public final List<Object> D = new ArrayList<>();
    public Object B;
    public final Duration x;
    public final List<Pair<String, WatchEventPayload>> sent = new ArrayList<>();
    private final String root;

    public FileSystemWatcher(String root, Duration debounce) {
        this.root = root;
        this.x = debounce;
    }

    public void U(String eventName, WatchEventPayload payload) {
        sent.add(new Pair<>(eventName, payload));
    }

    /** The URI of a path under the watched root; null is the root itself. */
    public String x0(String path) {
        return path == null ? "file://" + root : "file://" + root + "/" + path;
    }

    /** The flags of every merged event for the path. */
    public static int y0(String path, List<MergedFileEvent> merged) {
        int flags = 0;
        for (MergedFileEvent event : merged) {
            if (Objects.equals(event.path, path)) {
                flags |= event.flags;
            }
        }
        return flags;
    }
}
