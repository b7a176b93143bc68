package unnamed;

/** A native Yoga node: its pointer, and the config it was made from. */
public final class YogaNodeHandle {
    public long nativePointer;
    public YogaConfigHandle config;
}
