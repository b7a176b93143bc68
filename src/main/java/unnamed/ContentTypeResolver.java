/*
 * Builds one static table at class load that maps lowercase MIME types and dotted extensions to
 * integer type ids, then answers lookups against it. fromMimeType strips the parameters and
 * whitespace, fromUri takes the suffix after the last dot of the final path segment, and both go
 * through lookup, which lowercases with Locale.ROOT. resolve instead walks a view's parent chain
 * and does not use the table.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Locale;

/** Maps MIME types and file extensions to DefaultExtractorFactory's type ids; -1 when unknown. */
public final class ContentTypeResolver {
    /**
     * A shared mutable map: lookup lowercases its key but put stores keys as given, so only
     * lowercase keys can ever match.
     */
    public static final HashMap TYPES = new HashMap();

    static {
        // The ids are not contiguous; 13 has no entry, so a lookup never returns it.
        put(0, "audio/wav", "audio/x-wav", "audio/wave", ".wav", ".wave");
        put(1, "video/mp4", "audio/mp4", "video/quicktime", ".mp4", ".m4a", ".m4v", ".mov");
        put(2, "video/mp2t", ".ts", ".m2ts", ".mts");
        put(3, "video/x-flv", ".flv");
        put(4, "audio/flac", "audio/x-flac", ".flac");
        put(5, "video/avi", "video/x-msvideo", ".avi");
        put(6, "audio/raw", "audio/l16", ".raw", ".pcm");
        put(7, "audio/aac", "audio/aacp", ".aac", ".adts");
        put(8, "video/iso.segment", "audio/iso.segment", ".m4s", ".cmfv", ".cmfa", ".fmp4");
        put(9, "audio/ac3", "audio/eac3", ".ac3", ".ec3");
        put(10, "image/jpeg", ".jpg", ".jpeg");
        put(11, "video/mp2p", "video/mpeg", ".ps", ".mpeg", ".mpg", ".m2p");
        put(12, "image/png", ".png");
        put(14, "audio/amr", "audio/amr-wb", "audio/3gpp", ".amr");
        put(15, "audio/midi", "audio/x-midi", ".mid", ".midi");
        put(16, "audio/ogg", "video/ogg", "audio/opus", ".ogg", ".oga", ".ogv", ".opus");
        put(17, "image/webp", ".webp");
        put(18, "image/heif", "image/heic", ".heif", ".heic");
        put(19, "image/bmp", ".bmp");
        put(20, "text/plain", "text/vtt", ".txt", ".vtt");
        put(21, "image/avif", ".avif");
    }

    public static void put(int type, String... keys) {
        for (String key : keys) {
            // A key already present is overwritten, so the later put wins.
            TYPES.put(key, type);
        }
    }

    public static int lookup(String key) {
        // A null key throws NullPointerException; fromMimeType and fromUri never pass one.
        Integer type = (Integer) TYPES.get(key.toLowerCase(Locale.ROOT));
        return type == null ? -1 : type;
    }

    /** The type of a Content-Type value; its parameters (after ';') are ignored. */
    public static int fromMimeType(String mimeType) {
        if (mimeType == null) {
            return -1;
        }
        // For "Audio/MP4; codecs=x" this gives "Audio/MP4", which lookup lowercases to audio/mp4,
        // giving 1.
        int semicolon = mimeType.indexOf(';');
        return lookup((semicolon < 0 ? mimeType : mimeType.substring(0, semicolon)).trim());
    }

    /** The type of the last path segment's file extension. */
    public static int fromUri(Uri uri) {
        String segment = uri.getLastPathSegment();
        // For a segment clip.final.M4A the suffix is .M4A, which becomes .m4a and gives 1; a
        // missing segment or one without a dot gives -1.
        int dot = segment == null ? -1 : segment.lastIndexOf('.');
        return dot < 0 ? -1 : lookup(segment.substring(dot));
    }

    /** The nearest of the view and its parents that is a LayoutHost, or null. */
    public static LayoutHost resolve(android.view.View view) {
        // The view itself is checked first, and the walk stops at a parent that is null or is not
        // a View.
        for (Object node = view; node != null; node = node instanceof android.view.View ? ((android.view.View) node).getParent() : null) {
            if (node instanceof LayoutHost) {
                return (LayoutHost) node;
            }
        }
        return null;
    }
}
