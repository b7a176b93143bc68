package unnamed;

/** A reference to a property of a class: owner, name and JVM signature. */
public abstract class PropertyRef {
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;

    public PropertyRef(Class owner, String name, String signature, int flags) {
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
    }

    public abstract Object get(Object receiver);
}
