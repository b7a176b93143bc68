package unnamed;

/** A native Yoga config; kind tells the configs apart. */
public final class YogaConfigHandle {
    public final int kind;
    public long nativePointer;

    public YogaConfigHandle(int kind) {
        this.kind = kind;
    }
}
