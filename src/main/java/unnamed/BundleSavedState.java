/*
 * Saved view state that carries one Bundle after the state kept by SavedStateBase, and writes it
 * to and reads it from a Parcel in that same order.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleSavedState extends SavedStateBase {
    public static final Parcelable.Creator<BundleSavedState> CREATOR = new ParcelableCreator(4);
    public Bundle bundle;

    public BundleSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        // The bundle must follow the superclass data, because the Parcel constructor reads the two
        // parts in this order.
        out.writeBundle(this.bundle);
    }

    public BundleSavedState(Parcel in, ClassLoader classLoader) {
        super(in, classLoader);
        // A null loader falls back to this class's loader so that values inside the bundle can
        // still be unmarshalled.
        if (classLoader == null) {
            classLoader = BundleSavedState.class.getClassLoader();
        }
        this.bundle = in.readBundle(classLoader);
    }
}
