package unnamed;

/** A shared converter or visibility value, told apart by kind. */
public final class Converter {
    public static final Converter PUBLIC = new Converter(0);
    public final int kind;

    public Converter(int kind) {
        this.kind = kind;
    }
}
