package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

public final class PlacementLists {
    private PlacementLists() {
    }

    // Pairs each item with the offset producer at its index in the provider's list (null past its
    // end); null while the provider gives no list.
    public static ArrayList collect(List items, Producer provider) {
        List offsets = (List) provider.invoke();
        if (offsets == null) {
            return null;
        }
        ArrayList pairs = new ArrayList(items.size());
        for (int i = 0; i < items.size(); i++) {
            pairs.add(new Pair(items.get(i), i < offsets.size() ? offsets.get(i) : null));
        }
        return pairs;
    }
}
