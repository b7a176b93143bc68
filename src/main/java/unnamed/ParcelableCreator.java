package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Creator of the saved states; kind 4 makes BundleSavedState. */
public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in, ClassLoader classLoader) {
        return new BundleSavedState(in, classLoader);
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new BundleSavedState[size];
    }
}
