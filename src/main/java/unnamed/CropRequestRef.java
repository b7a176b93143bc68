package unnamed;

import java.lang.ref.WeakReference;

/** An image-load job's weak hold on the view it loads for. */
public final class CropRequestRef {
    public final WeakReference viewRef;

    public CropRequestRef(WeakReference viewRef) {
        this.viewRef = viewRef;
    }
}
