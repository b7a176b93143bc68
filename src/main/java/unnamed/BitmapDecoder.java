/*
 * Turns an image source string into a Bitmap. decode reads the bytes from a base64 data URI or
 * from a file, and turns a read failure or a bad argument into null. decodeBytes then decodes
 * those bytes and downscales them only when the longer side exceeds maxSize.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class BitmapDecoder {
    /**
     * Decodes an absolute path, a file: URI or a base64 data: URI; null for other sources and for
     * data that is no image. maxSize, when given, bounds the longer side.
     */
    public static Bitmap decode(Context context, String source, Integer maxSize) {
        byte[] bytes;
        try {
            if (StringCompat.startsWith(source, "data:", true)) {
                int comma = source.indexOf(',');
                // A header such as "data:image/png;base64," ends with the marker right before the
                // comma and passes. A comma before index 7, or a header without the marker,
                // returns null.
                if (comma < 7 || !source.regionMatches(true, comma - 7, ";base64", 0, 7)) {
                    return null;
                }
                bytes = Base64.decode(source.substring(comma + 1), Base64.DEFAULT);
            } else {
                // A leading slash means the source is used as the path as it stands. A file: URI
                // gives its path part, and anything else yields null.
                String path = StringChecks.startsWithChar(source, '/') ? source
                        : StringCompat.startsWith(source, "file:", true) ? Uri.parse(source).getPath() : null;
                if (path == null) {
                    return null;
                }
                bytes = Files.readAllBytes(Paths.get(path));
            }
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
        return decodeBytes(bytes, maxSize);
    }

    public static Bitmap decodeBytes(byte[] bytes, Integer maxSize) {
        // decodeByteArray gives null for bytes that are not an image, and that null is returned
        // unchanged.
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        if (bitmap == null || maxSize == null) {
            return bitmap;
        }
        int longer = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longer <= maxSize) {
            return bitmap;
        }
        // Example: a 4000x3000 image with maxSize 1000 gets a scale of 0.25 and comes out
        // 1000x750. Math.max keeps very thin images at least 1 pixel wide or high.
        float scale = (float) maxSize / longer;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)), Math.max(1, (int) (bitmap.getHeight() * scale)), true);
    }
}
