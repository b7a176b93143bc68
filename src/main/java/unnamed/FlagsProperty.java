/*
 * Property reference whose get reads the flags field of a FlagsHolder through one shared instance;
 * any other receiver throws ClassCastException.
 */
package unnamed;

public final class FlagsProperty extends PropertyRef {
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object holder) {
        return ((FlagsHolder) holder).flags;
    }

    public FlagsProperty(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
