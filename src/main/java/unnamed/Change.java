package unnamed;

/** A range slider's new start and end. */
public final class Change {
    public final float start;
    public final float end;

    public Change(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
