/*
 * Writes superState as a Parcelable, and the Parcel constructor reads it back with the given class
 * loader. A subclass has to write its own fields after super.writeToParcel and read them after
 * this constructor, in the same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Holds the superclass's saved state, like AbsSavedState. */
public abstract class SavedStateBase implements Parcelable {
    public final Parcelable superState;

    public SavedStateBase(Parcelable superState) {
        this.superState = superState;
    }

    public SavedStateBase(Parcel in, ClassLoader classLoader) {
        this.superState = in.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(superState, flags);
    }
}
