package unnamed;

public final class FlagsProperty extends PropertyRef {
    /**
     * One shared instance. get reads the flags field straight from the holder it is given.
     */
    public static final FlagsProperty flagsProperty = new FlagsProperty(FlagsHolder.class, "flags", "getFlags$kotlin_metadata()I", 0);

    @Override
    public final Object get(Object obj) {
        return ((FlagsHolder) obj).flags;
    }

    public FlagsProperty(Class cls, String str, String str2, int i) {
        super(cls, str, str2, i);
    }
}
