/*
 * Reads the device's SDK extension version for Android R; the API check keeps the SdkExtensions
 * call off releases that lack it.
 */
package unnamed;

import android.os.Build;
import android.os.ext.SdkExtensions;

public final class SdkExtensionVersion {
    // The R extension level; 0 before API 30.
    public static int current() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R) : 0;
    }
}
