package unnamed;

/** Colours the markdown renderer gives links and inline code. */
public final class MarkdownStyle {
    public final int linkColor;
    public final int codeBackgroundColor;

    public MarkdownStyle(int linkColor, int codeBackgroundColor) {
        this.linkColor = linkColor;
        this.codeBackgroundColor = codeBackgroundColor;
    }
}
