/*
 * Read access to values by integer position, plus their count.
 */
package unnamed;

public interface IndexedValues {
    Object get(int index);

    int getLength();
}
