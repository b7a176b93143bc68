/*
 * Holds an immutable snapshot of a content item's source, audio, video, text and image item lists,
 * plus one list of their URIs with duplicates removed. The constructor collects the URIs and wraps
 * each list in an unmodifiable view. withTracks makes a reduced copy. It keeps only the items
 * whose index a filter of the matching type selects, and the new constructor call collects the
 * URIs again. The two static helpers do the index filtering and the URI collection.
 */
package unnamed;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class ContentSnapshot extends SnapshotBase {
    /**
     * Shared empty instance with an empty name, empty lists and maps, null metadata and published
     * set to false.
     */
    public static final ContentSnapshot EMPTY = new ContentSnapshot("", Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, Collections.EMPTY_LIST, null, Collections.EMPTY_LIST, false, Collections.EMPTY_MAP, Collections.EMPTY_LIST);

    public final MetadataHolder metadata;
    public final List sourceItems;
    public final List audioItems;
    public final List videoItems;
    public final List textItems;
    public final List imageItems;
    public final List uris;
    public final List extras;
    public final Map headers;
    public final List tags;

    public ContentSnapshot(String name, List schemes, List sourceItems, List audioItems, List videoItems, List textItems, List imageItems, MetadataHolder metadata, List extras, boolean published, Map headers, List tags) {
        super(name, schemes, published);
        ArrayList uris = new ArrayList();

        // Source items are read as UriChainAdder and the other four lists as UriItem, so each list
        // must hold the right type. URIs are gathered in this order: source, audio, video, text,
        // image. A URI is added only the first time it appears. Example: source [a, b] and video
        // [b, c] give uris [a, b, c].
        for(int i = 0; i < sourceItems.size(); ++i) {
            UriChainAdder item = (UriChainAdder)sourceItems.get(i);
            Uri uri = item.uri;
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }

        addUniqueUris(uris, audioItems);
        addUniqueUris(uris, videoItems);
        addUniqueUris(uris, textItems);
        addUniqueUris(uris, imageItems);

        this.uris = Collections.unmodifiableList(uris);
        this.sourceItems = Collections.unmodifiableList(sourceItems);
        this.audioItems = Collections.unmodifiableList(audioItems);
        this.videoItems = Collections.unmodifiableList(videoItems);
        this.textItems = Collections.unmodifiableList(textItems);
        this.imageItems = Collections.unmodifiableList(imageItems);
        this.metadata = metadata;
        // A null extras list stays null, unlike the other lists, which must not be null.
        this.extras = extras != null ? Collections.unmodifiableList(extras) : null;
        this.headers = Collections.unmodifiableMap(headers);
        this.tags = Collections.unmodifiableList(tags);
    }


    /**
     * Keeps the item at index i when at least one filter has this type and index i. The result
     * keeps the items' order. The break stops duplicate filters from adding an item twice.
     * Example: items [x, y, z] with filters (1,0), (1,2), (2,1) and type 1 give [x, z].
     */
    public static ArrayList filterByType(int type, List items, List filters) {
        ArrayList filtered = new ArrayList(filters.size());

        for(int i = 0; i < items.size(); ++i) {
            Object item = items.get(i);

            for(int j = 0; j < filters.size(); ++j) {
                ItemFilter filter = (ItemFilter)filters.get(j);
                if (filter.type == type && filter.index == i) {
                    filtered.add(item);
                    break;
                }
            }
        }

        return filtered;
    }

    /**
     * Reads the uri of each item and appends it only if result does not already hold an equal one.
     * The contains check is a linear scan, so the cost grows with the square of the URI count.
     */
    public static void addUniqueUris(ArrayList result, List items) {
        for(int i = 0; i < items.size(); ++i) {
            Uri uri = ((UriItem)items.get(i)).uri;
            if (!result.contains(uri)) {
                result.add(uri);
            }
        }

    }

    @Override
    public final Object withTracks(List tracks) {
        // Type codes used here: 0 for source, 1 for video and 2 for text. Audio and image lists
        // become empty in the copy. Name, schemes, metadata, extras, published, headers and tags
        // carry over unchanged.
        ArrayList filteredSource = filterByType(0, this.sourceItems, tracks);
        List audioItems = Collections.EMPTY_LIST;
        ArrayList filteredVideo = filterByType(1, this.videoItems, tracks);
        ArrayList filteredText = filterByType(2, this.textItems, tracks);
        List imageItems = audioItems;
        return new ContentSnapshot(this.name, this.schemes, filteredSource, audioItems, filteredVideo, filteredText, imageItems, this.metadata, this.extras, this.published, this.headers, this.tags);
    }

}
