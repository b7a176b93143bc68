package unnamed;

import android.text.Layout;

/** One column of a table row: its label, its cell content, whether it heads a header row, and its alignment. */
public final class TableColumn {
    public final String label;
    public final String content;
    public final boolean header;
    public final Layout.Alignment alignment;

    public TableColumn(String label, String content, boolean header, Layout.Alignment alignment) {
        this.label = label;
        this.content = content;
        this.header = header;
        this.alignment = alignment;
    }
}
