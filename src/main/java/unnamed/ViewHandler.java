/*
 * Handles one view and reports the outcome as a boolean.
 */
package unnamed;

import android.view.View;

public interface ViewHandler {
    boolean handleView(View view);
}
