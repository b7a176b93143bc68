package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** What an image-load job produced for a Uri: the bitmap with how it was decoded, or the error. */
public final class CropRequestResult {
    public final Uri uri;
    public final Bitmap bitmap;
    public final int sampleSize;
    public final int reqWidth;
    public final int reqHeight;
    public final int rotation;
    public final Exception error;

    public CropRequestResult(Uri uri, Bitmap bitmap, int sampleSize, int reqWidth, int reqHeight, int rotation, Exception error) {
        this.uri = uri;
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.rotation = rotation;
        this.error = error;
    }
}
