package unnamed;

import java.lang.ref.WeakReference;

/** A crop job's weak hold on the view it crops for. */
public final class CropViewRef {
    public final WeakReference viewRef;

    public CropViewRef(WeakReference viewRef) {
        this.viewRef = viewRef;
    }
}
