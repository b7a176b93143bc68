/*
 * One shared MediaFilter instance, since it keeps no state.
 */
package unnamed;

public final class VideoOnlyFilter implements MediaFilter {
    public static final VideoOnlyFilter INSTANCE = new VideoOnlyFilter();

    @Override
    public String mimeType() {
        // The wildcard subtype matches any video type, e.g. video/mp4.
        return "video/*";
    }
}
