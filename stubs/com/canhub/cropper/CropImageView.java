// Stand-in for the image cropper's CropImageView: an image view with a crop window, the pending
// crop and load jobs, their listeners, and how the shown bitmap was loaded.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import unnamed.CropCallback;
import unnamed.CropListener;

public class CropImageView extends ImageView {
    public WeakReference g0; // the running crop job
    public WeakReference f0; // the running image load
    public CropListener S; // set-image listener
    public CropCallback T; // crop-complete listener
    public Uri U; // the shown image's Uri
    public int B; // sample size the shown bitmap was loaded with
    public int D; // requested width
    public int E; // requested height
    public boolean progressVisible;
    public Bitmap bitmap;
    public int rotatedDegrees;
    // The crop window in the shown bitmap's coordinates; null means the whole bitmap.
    public Rect cropWindow;

    public CropImageView(Context context) {
        super(context);
    }

    /** Shows the progress bar while a crop or load job is running. */
    public void i() {
        progressVisible = g0 != null || f0 != null;
    }

    /** Shows a loaded bitmap and remembers where it came from; the crop window starts whole. */
    public void g(Bitmap bitmap, int imageResource, Uri uri, int degreesRotated, int sampleSize) {
        this.bitmap = bitmap;
        this.U = uri;
        this.rotatedDegrees = degreesRotated;
        this.B = sampleSize;
        this.cropWindow = null;
        setImageBitmap(bitmap);
    }

    /** The whole original image: the shown bitmap scaled back by its sample size. */
    public Rect getWholeImageRect() {
        return bitmap == null ? null : new Rect(0, 0, bitmap.getWidth() * B, bitmap.getHeight() * B);
    }

    /** The crop window in original image coordinates. */
    public Rect getCropRect() {
        if (bitmap == null) {
            return null;
        }
        Rect window = cropWindow == null ? new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()) : cropWindow;
        return new Rect(window.left * B, window.top * B, window.right * B, window.bottom * B);
    }

    /** The crop window's corners clockwise from the top left, as x, y pairs. */
    public float[] getCropPoints() {
        Rect rect = getCropRect();
        return rect == null ? new float[8] : new float[]{rect.left, rect.top, rect.right, rect.top, rect.right, rect.bottom, rect.left, rect.bottom};
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }
}
