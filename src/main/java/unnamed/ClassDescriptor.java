package unnamed;

/** Describes a record class: its annotations, properties in index order, and its functions. */
public final class ClassDescriptor {
    public final Class type;
    public final ArgumentSpec[] annotations;
    public final PropertyDescriptor[] properties;
    public final EventTimeZone[] functions;

    public ClassDescriptor(Class type, ArgumentSpec[] annotations, PropertyDescriptor[] properties, EventTimeZone[] functions) {
        this.type = type;
        this.annotations = annotations;
        this.properties = properties;
        this.functions = functions;
    }
}
