/*
 * A synchronized free list of byte arrays. get hands back the first kept array that is at least
 * size long, which may be longer, or else allocates a new one. put keeps any array, duplicates
 * included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Keeps released byte arrays for reuse. */
public class ByteArrayPool {
    public final List<byte[]> free = new ArrayList<>();

    public synchronized byte[] get(int size) {
        for (int i = 0; i < free.size(); i++) {
            if (free.get(i).length >= size) {
                return free.remove(i);
            }
        }
        return new byte[size];
    }

    public synchronized void put(byte[] array) {
        free.add(array);
    }
}
