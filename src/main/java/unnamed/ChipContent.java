package unnamed;

/** A chip's title, icon url and icon tint; empty strings and a null colour mean none. */
public final class ChipContent {
    public final String text;
    public final String url;
    public final Integer color;

    public ChipContent() {
        this("", "", null);
    }

    public ChipContent(String text, String url, Integer color) {
        this.text = text;
        this.url = url;
        this.color = color;
    }
}
