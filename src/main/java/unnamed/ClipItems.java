/*
 * Lets a ClipData be walked with for-each or other Iterable APIs.
 */
package unnamed;

import android.content.ClipData;

import java.util.Iterator;

/** The items of a ClipData as an Iterable. */
public final class ClipItems implements Iterable<ClipData.Item> {
    public final int kind;
    public final ClipData clip;

    public ClipItems(int kind, ClipData clip) {
        this.kind = kind;
        this.clip = clip;
    }

    @Override
    public Iterator iterator() {
        // Each call makes a new iterator over indices below the item count read at that moment.
        return new IndexedIterator(clip.getItemCount(), clip::getItemAt);
    }
}
