/*
 * Rebuilds a credential descriptor from a parcel by reading tagged fields from a length-prefixed
 * block until the block's end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** Reads the header block that ParcelWriter wrote; kind 22 makes CredentialDescriptor. */
public final class CredentialCreator implements Parcelable.Creator {
    public final int kind;

    public CredentialCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // The first int is skipped; the second gives the block's length in bytes.
        in.readInt();
        int length = in.readInt();
        // end is an absolute parcel position: starting at 8 with length 40 stops the loop at 48.
        int end = in.dataPosition() + length;
        String type = null;
        byte[] keyHandle = null;
        ArrayList transports = null;
        while (in.dataPosition() < end) {
            switch (in.readInt()) {
                case 2:
                    type = in.readString();
                    break;
                case 3:
                    keyHandle = in.createByteArray();
                    break;
                case 4:
                    transports = in.readArrayList(CredentialCreator.class.getClassLoader());
                    break;
                // An unknown tag jumps to end, so any later fields are dropped and the loop exits.
                default:
                    in.setDataPosition(end);
            }
        }
        // Fields whose tags never appeared stay null.
        return new CredentialDescriptor(type, keyHandle, transports);
    }

    @Override
    public Object[] newArray(int size) {
        return new CredentialDescriptor[size];
    }
}
