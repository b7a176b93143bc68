/*
 * Bundles everything an image span is sized and loaded with, fixed at construction.
 */
package unnamed;

import java.util.Map;

/** An image span's inline (lazy) and block styles, request headers and text sizes. */
public final class ImageSpanParams {
    public final LazyValue inlineStyle;
    public final ImageStyle block;
    public final Map headers;
    public final int textSize;
    public final float fontSize;

    public ImageSpanParams(LazyValue inlineStyle, ImageStyle block, Map headers, int textSize, float fontSize) {
        this.inlineStyle = inlineStyle;
        this.block = block;
        this.headers = headers;
        this.textSize = textSize;
        this.fontSize = fontSize;
    }

    /**
     * Returns the block style exactly as given; no fallback replaces a null one.
     */
    public ImageStyle blockStyle() {
        return block;
    }

    /**
     * Returns this same object, so the text sizes are read from these params themselves.
     */
    public ImageSpanParams textStyle() {
        return this;
    }
}
