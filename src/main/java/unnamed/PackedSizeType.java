package unnamed;

public final class PackedSizeType {
    public static boolean matches(long type, long other) {
        return type == other;
    }
}
