package unnamed;

public final class Params {
    public final ScrollAxis orientation;

    public Params(ScrollAxis orientation) {
        this.orientation = orientation;
    }
}
