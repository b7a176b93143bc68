/*
 * Holds one Uri, fixed at construction in a final field.
 */
package unnamed;

import android.net.Uri;

public final class UriChainAdder {
    public final Uri uri;

    public UriChainAdder(Uri uri) {
        this.uri = uri;
    }
}
