package unnamed;

import java.util.Arrays;

/** Collects values in order into a growing array. */
public class EventSink {
    public Object[] contents;
    public int size;

    public EventSink(int capacity) {
        contents = new Object[capacity];
    }

    public void record(Object value) {
        if (size == contents.length) {
            contents = Arrays.copyOf(contents, size * 2 + 1);
        }
        contents[size++] = value;
    }
}
