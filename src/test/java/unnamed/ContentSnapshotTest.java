/*
 * Tests ContentSnapshot: its uris list gathers each URI once, in the order first met across the
 * adders and item lists. The tests also check that filterByType picks items by filter and that
 * withTracks builds a narrowed copy that keeps the name and published flag.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentSnapshotTest {
    private static final Uri A = Uri.parse("https://m.test/a"), B = Uri.parse("https://m.test/b"),
            C = Uri.parse("https://m.test/c"), D = Uri.parse("https://m.test/d");

    /**
     * Builds the fixture: adders on A and B, then item lists holding B,C / C,D / A / D, so B, C, A
     * and D each repeat an earlier URI. The true in the tail is read back later as the published
     * flag.
     */
    private static ContentSnapshot snapshot() {
        return new ContentSnapshot("main", Arrays.asList("https"),
                Arrays.asList(new UriChainAdder(A), new UriChainAdder(B)),
                Arrays.asList(new UriItem(B), new UriItem(C)),
                Arrays.asList(new UriItem(C), new UriItem(D)),
                Arrays.asList(new UriItem(A)),
                Arrays.asList(new UriItem(D)),
                null, null, true, Collections.emptyMap(), Collections.emptyList());
    }

    @Test
    public void urisAreUniqueInFirstSeenOrder() {
        // A and B come first from the adders; each later repeat of B, C, A or D is skipped, which
        // leaves exactly four entries.
        assertEquals(Arrays.asList(A, B, C, D), snapshot().uris);
    }

    @Test
    public void filterByTypeKeepsPickedItemsOnce() {
        List items = Arrays.asList("x", "y", "z");
        // Only filters whose first value is 1 count here; their second values 2, 0 and 2 pick "z",
        // "x" and "z" again, while (0,1) is ignored.
        List filters = Arrays.asList(new ItemFilter(1, 2), new ItemFilter(1, 0), new ItemFilter(1, 2), new ItemFilter(0, 1));
        // The repeated pick of "z" appears once, and the result follows item order ("x" before
        // "z"), not the order the filters were given.
        assertEquals(Arrays.asList("x", "z"), ContentSnapshot.filterByType(1, items, filters));
    }

    @Test
    public void withTracksKeepsChosenSourceVideoAndText() {
        ContentSnapshot base = snapshot();
        // One filter each for types 0, 1 and 2, with indices 1, 0 and 0; no filter names the audio
        // or image lists, so the copy keeps none of their items.
        ContentSnapshot copy = (ContentSnapshot) base.withTracks(
                Arrays.asList(new ItemFilter(0, 1), new ItemFilter(1, 0), new ItemFilter(2, 0)));
        assertEquals(Collections.singletonList(base.sourceItems.get(1)), copy.sourceItems);
        assertEquals(Collections.singletonList(base.videoItems.get(0)), copy.videoItems);
        assertEquals(base.textItems, copy.textItems);
        assertTrue(copy.audioItems.isEmpty());
        assertTrue(copy.imageItems.isEmpty());
        // The copy's uris hold only B, C and A, in this order, rather than all four fixture URIs.
        assertEquals(Arrays.asList(B, C, A), copy.uris);
        assertEquals("main", copy.name);
        assertTrue(copy.published);
    }
}
