package unnamed;

import android.graphics.Bitmap;
import expo.modules.kotlin.exception.CodedException;

/**
 * Carries a load's outcome: a bitmap, a coded error, or both. The constructor checks neither of
 * them.
 */
public class BitmapResult {
    public final Bitmap bitmap;
    public final CodedException error;

    public BitmapResult(Bitmap bitmap, CodedException error) {
        this.bitmap = bitmap;
        this.error = error;
    }
}
