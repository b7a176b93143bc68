/*
 * Appends values into an array that grows when full; build copies the filled part into an
 * immutable list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

/** Collects values in order into a growing array; as ImmutableList's builder it builds the list. */
public class EventSink {
    public Object[] contents;
    public int size;

    public EventSink(int capacity) {
        this.contents = new Object[capacity];
    }

    public EventSink add(Object element) {
        if (size == contents.length) {
            // Growth is size*2+1, so even capacity 0 grows: 0 becomes 1, then 3, then 7.
            contents = Arrays.copyOf(contents, size * 2 + 1);
        }
        contents[size++] = element;
        return this;
    }

    public void record(Object value) {
        add(value);
    }

    public EventSink addAll(Collection collection) {
        for (Object element : collection) {
            add(element);
        }
        return this;
    }

    public RegularImmutableList build() {
        // Only size slots are copied, so spare capacity is dropped and later adds leave the built
        // list unchanged.
        Object[] elements = Preconditions.checkElements(size, Arrays.copyOf(contents, size));
        return ImmutableList.fromArray(size, elements);
    }
}
