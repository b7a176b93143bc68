package unnamed;

/** One argument of a generic type, used invariantly. A type descriptor is its own argument. */
public class TypeArgument {
    public final Object type;

    public TypeArgument(Object type) {
        this.type = type;
    }

    TypeArgument() {
        this.type = this;
    }
}
