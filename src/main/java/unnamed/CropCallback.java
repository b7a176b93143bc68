package unnamed;

import com.canhub.cropper.CropImageView;

/** Told when a crop of the view's image has finished. */
public interface CropCallback {
    void onCropImageComplete(CropImageView view, CropResultData result);
}
