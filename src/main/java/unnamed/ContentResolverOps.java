/*
 * Wraps ContentResolver.query as a call that blocks until the query returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

public final class ContentResolverOps {
    private ContentResolverOps() {
    }

    /** Queries right away; the cursor is the result. */
    public static Object query(ContentResolver resolver, Uri uri, String[] projection, String selection, String[] selectionArgs, Continuation continuation, int mask) {
        // The continuation and mask go unused, and no sort order is passed; the cursor, possibly
        // null, is returned directly.
        return resolver.query(uri, projection, selection, selectionArgs, null);
    }
}
