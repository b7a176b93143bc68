package unnamed;

import java.util.ArrayList;

/**
 * A node of a doubly linked circular list. The items field starts null.
 */
public final class LinkedCacheNode {

    public final Object value;
    public LinkedCacheNode next;
    public ArrayList items;
    public LinkedCacheNode prev;

    // A new node starts linked to itself in both directions.
    public LinkedCacheNode(CacheKey value) {
        this.value = value;
        this.next = this;
        this.prev = this;
    }
}
