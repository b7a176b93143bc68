/*
 * Bundles a property's name, visibility converter, annotation specs, type, index and accessor,
 * each set once in the constructor. The annotations array is stored as given, so a later change to
 * the caller's array also shows here.
 */
package unnamed;

/** One property of a described class; its accessor reaches it by index. */
public final class PropertyDescriptor {
    public final String name;
    public final Converter visibility;
    public final ArgumentSpec[] annotations;
    public final TypeDescriptor type;
    public final int index;
    public final PropertyDescriptorProvider accessor;

    public PropertyDescriptor(String name, Converter visibility, ArgumentSpec[] annotations, TypeDescriptor type, int index, PropertyDescriptorProvider accessor) {
        this.name = name;
        this.visibility = visibility;
        this.annotations = annotations;
        this.type = type;
        this.index = index;
        this.accessor = accessor;
    }
}
