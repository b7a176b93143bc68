/*
 * A mutable int flags field, zero until set, that holders read and write directly.
 */
package unnamed;

public class FlagsHolder {
    public int flags;
}
