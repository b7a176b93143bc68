/*
 * Static helpers that build hashes and strings step by step, adding one value to a running result
 * at each call.
 */
package unnamed;

/** Helpers for the generated equals, hashCode and toString of value classes. */
public final class RecordSupport {
    private RecordSupport() {
    }

    public static int hashFloat(float value, int hash, int multiplier) {
        // The multiply comes after the add, e.g. hash 5, value 0.0f (hash 0), multiplier 31 gives
        // 155.
        return (hash + Float.hashCode(value)) * multiplier;
    }

    public static void appendFloats(StringBuilder sb, float first, String label, float second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
