package unnamed;

/** A player view's resettable state; while enabled it is active and tracks the last offset. */
public class ResetState {
    public final MutableFlag flag = new MutableFlag();
    public final FlagHolder flags = new FlagHolder(new MutableFlag(), new MutableFlag(), new MutableFlag(), new MutableFlag());
    public boolean enabled;
    public ScaleType scaleType = ScaleType.DEFAULT;
    public float scaleX = 1.0F;
    public float scaleY = 1.0F;
    public AudioSession audioSession;
    public LoopMode loopMode = LoopMode.DEFAULT;
    public long position;
    public Object target;
    public long lastOffset;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isActive() {
        return enabled;
    }
}
