package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import expo.modules.imagepicker.MediaType;

public final class MediaTypeResolver {
    // Videos by their MIME type; everything else is an image.
    public static MediaType resolve(ContentResolver resolver, Uri uri) {
        String type = resolver.getType(uri);
        return type != null && type.startsWith("video/") ? MediaType.VIDEO : MediaType.IMAGE;
    }
}
