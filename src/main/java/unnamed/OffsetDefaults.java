package unnamed;

public final class OffsetDefaults {
    public static final Offset UNSPECIFIED = new Offset(Float.NaN, Float.NaN);
}
