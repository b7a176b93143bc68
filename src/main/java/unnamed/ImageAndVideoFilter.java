/*
 * A shared, stateless MediaFilter instance whose mimeType method always returns null.
 */
package unnamed;

public final class ImageAndVideoFilter implements MediaFilter {
    public static final ImageAndVideoFilter INSTANCE = new ImageAndVideoFilter();

    @Override
    public String mimeType() {
        return null;
    }
}
