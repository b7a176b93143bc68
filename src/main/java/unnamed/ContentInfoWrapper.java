/*
 * Exposes an Android ContentInfo along with its clip, flags and source.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ContentInfo getContentInfo();

    ClipData getClip();

    int getFlags();

    int getSource();
}
