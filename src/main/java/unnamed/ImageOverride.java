package unnamed;

import java.util.Map;

/** Another source, with headers added to the span's own. */
public final class ImageOverride {
    public final String source;
    public final Map headers;

    public ImageOverride(String source, Map headers) {
        this.source = source;
        this.headers = headers;
    }
}
