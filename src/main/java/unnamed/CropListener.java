package unnamed;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

/** Told when the view's image from a Uri has been set, or failed to load (error not null). */
public interface CropListener {
    void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
}
