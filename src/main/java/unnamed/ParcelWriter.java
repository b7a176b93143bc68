package unnamed;

import android.os.Parcel;
import java.util.List;

/**
 * Writes a header block of numbered fields: the block's id and byte length, then each field as its
 * number followed by its value. CredentialCreator reads them back.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    public static int beginHeader(Parcel parcel, int headerId) {
        parcel.writeInt(headerId);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    public static void writeString(Parcel parcel, int field, String value) {
        parcel.writeInt(field);
        parcel.writeString(value);
    }

    public static void writeByteArray(Parcel parcel, int field, byte[] value) {
        parcel.writeInt(field);
        parcel.writeByteArray(value);
    }

    public static void writeList(Parcel parcel, int field, List value) {
        parcel.writeInt(field);
        parcel.writeList(value);
    }

    public static void finishHeader(Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
