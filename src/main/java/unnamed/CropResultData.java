/*
 * Carries a crop's outcome: the two Uris, any error, the crop points and rectangles, rotation and
 * sample size, all fixed at construction.
 */
package unnamed;

import android.graphics.Rect;
import android.net.Uri;

/** The crop result handed to the view's callback. */
public final class CropResultData {
    public final Uri originalUri;
    public final Uri uri;
    public final Exception error;
    /**
     * This array and the two Rects below are stored by reference, not copied, so callers must not
     * change them afterwards.
     */
    public final float[] cropPoints;
    public final Rect cropRect;
    public final Rect wholeImageRect;
    public final int rotation;
    public final int sampleSize;

    public CropResultData(Uri originalUri, Uri uri, Exception error, float[] cropPoints, Rect cropRect, Rect wholeImageRect, int rotation, int sampleSize) {
        this.originalUri = originalUri;
        this.uri = uri;
        this.error = error;
        this.cropPoints = cropPoints;
        this.cropRect = cropRect;
        this.wholeImageRect = wholeImageRect;
        this.rotation = rotation;
        this.sampleSize = sampleSize;
    }
}
