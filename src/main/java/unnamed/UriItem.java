/*
 * Wraps a single Uri in a final public field.
 */
package unnamed;

import android.net.Uri;

public final class UriItem {
    public final Uri uri;

    public UriItem(Uri uri) {
        this.uri = uri;
    }
}
