package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

/** What a crop job produced: the cropped bitmap or its saved Uri, or the error. */
public final class CropResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public CropResult(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.sampleSize = sampleSize;
    }
}
