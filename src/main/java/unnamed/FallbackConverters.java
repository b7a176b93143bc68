package unnamed;

/** The converters used where no serializer is found. */
public final class FallbackConverters {
    public static final FallbackConverters instance = new FallbackConverters();
}
