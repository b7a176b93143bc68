/*
 * Declares conversion of long values between raw and scaled forms, plus a size.
 */
package unnamed;

public interface TimeConverter {

    public abstract int size();

    public abstract long toScaled(long value);

    public abstract long toRaw(long value);
}
