/*
 * A mutable int whose writes are volatile, so other threads see them.
 */
package unnamed;

public class IntCell {
    public volatile int value;

    public int getIntValue() {
        return value;
    }
}
