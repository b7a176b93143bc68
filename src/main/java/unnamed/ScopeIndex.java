/*
 * Looks up index entries by qualified name and appends them to a caller's list.
 */
package unnamed;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Index entries by qualified name. */
public final class ScopeIndex {
    public final Map<QualifiedName, List<IndexEntry>> entries = new HashMap<>();

    public void collectEntries(QualifiedName name, List out) {
        List<IndexEntry> found = entries.get(name);
        // An unknown name adds nothing to out and throws nothing.
        if (found != null) {
            out.addAll(found);
        }
    }
}
