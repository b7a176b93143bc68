/*
 * Limits the photo picker to images of any image type, through one shared instance.
 */
package unnamed;

public final class ImageOnlyFilter implements MediaFilter {
    public static final ImageOnlyFilter INSTANCE = new ImageOnlyFilter();

    @Override
    public String mimeType() {
        return "image/*";
    }
}
