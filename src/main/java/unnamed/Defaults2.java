package unnamed;

public final class Defaults2 {
    public static final Defaults2 INSTANCE = new Defaults2();
    /**
     * A single shared converter is created once, when the class loads.
     */
    public static final Converter defaultConverter = new Converter(24);
}
