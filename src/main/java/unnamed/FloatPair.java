/*
 * Holds two floats packed into one long, with the first in the high 32 bits and the second in the
 * low 32. Equality, hashing and printing all work on these raw bits.
 */
package unnamed;

public final class FloatPair {
    public final long packedValue;

    public FloatPair(long packedValue) {
        this.packedValue = packedValue;
    }

    // packs the first value into the high 32 bits and the second into the low 32 bits
    public static long pack(float first, float second) {
        // For example, pack(1f, -1f) keeps 0x3F800000 in the high half. Without the mask, the
        // sign-extended bits of -1f would overwrite it.
        return (4294967295L & Float.floatToRawIntBits(second)) | ((long) Float.floatToRawIntBits(first) << 32);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatPair) {
            long other = ((FloatPair) obj).packedValue;
            // Equality compares raw bits, so two identical NaN pairs are equal while 0.0 and -0.0
            // are not.
            if (this.packedValue == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        long j = this.packedValue;
        return "(" + Float.intBitsToFloat((int) (j >> 32)) + ", " + Float.intBitsToFloat((int) (j & 4294967295L)) + ")";
    }
}
