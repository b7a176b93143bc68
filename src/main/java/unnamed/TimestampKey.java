/*
 * A key identified only by one long value. Equality and hashCode depend on that value alone, so
 * two keys with equal values are interchangeable. createState makes a TimestampState for that
 * value.
 */
package unnamed;

public final class TimestampKey extends KeyBase {
    public final long value;

    public TimestampKey(long value) {
        super();
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof TimestampKey) {
            TimestampKey otherKey = (TimestampKey)other;
            return this.value == otherKey.value;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals by hashing only the value.
        return Long.hashCode(this.value);
    }

    @Override
    public Object createState() {
        return new TimestampState(this.value);
    }
}
