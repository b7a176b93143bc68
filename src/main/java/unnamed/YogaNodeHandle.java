package unnamed;

/** A native Yoga node: t is its pointer, s the config it was made from. */
public final class YogaNodeHandle {
    public long t;
    public YogaConfigHandle s;
}
