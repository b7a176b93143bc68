package unnamed;

public final class Options {
    public static final Options DEFAULT = new Options();
}
