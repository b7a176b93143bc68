/*
 * Turns a media pick request into an ACTION_PICK_IMAGES intent carrying its MIME type, item limit,
 * ordering and opening tab.
 */
package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

/** Builds the photo-picker request; a limit above 1 allows that many items. */
public class SinglePickContract {
    public final int maxItems;

    public SinglePickContract(int maxItems) {
        this.maxItems = maxItems;
    }

    public Intent createIntent(ParserHost context, MediaPickRequest request) {
        Intent intent = new Intent(MediaStore.ACTION_PICK_IMAGES);
        String mimeType = request.mediaFilter.mimeType();
        if (mimeType != null) {
            intent.setType(mimeType);
        }
        // A limit of 1 or less adds no max extra, so the picker keeps its single-item default; a
        // limit of 5 allows up to five.
        if (maxItems > 1) {
            intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, maxItems);
        }
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_IN_ORDER, request.orderedSelection);
        intent.putExtra(MediaStore.EXTRA_PICK_IMAGES_LAUNCH_TAB, request.defaultTab.tab);
        return intent;
    }
}
