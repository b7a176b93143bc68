/*
 * Parcelable record of a credential made of a type, a key handle and an optional transports list.
 * The constructor requires a type and key handle and converts the type string to a CredentialType.
 * Equality and hashing treat the transports as an unordered set. The static block registers with
 * CreatorRegistry and creates CREATOR before any instance exists.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class CredentialDescriptor extends AbstractParcelable {

    public static final Parcelable.Creator<CredentialDescriptor> CREATOR;

    public final CredentialType type;

    public final byte[] keyHandle;
    public final List transports;

    static {
        CreatorRegistry.register(2, ReaperRunner.first, ReaperRunner.second);
        CREATOR = new CredentialCreator(22);
    }

    /**
     * The type must be non-null and known to CredentialType.fromString; an unknown type is
     * rethrown as IllegalArgumentException. The key handle must be non-null, and transports may be
     * null.
     */
    public CredentialDescriptor(String type, byte[] keyHandle, ArrayList transports) {
        Preconditions.checkNotNull(type);
        try {
            this.type = CredentialType.fromString(type);
            Preconditions.checkNotNull(keyHandle);
            this.keyHandle = keyHandle;
            this.transports = transports;
        } catch (UnknownTypeException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CredentialDescriptor)) {
            return false;
        }
        CredentialDescriptor other = (CredentialDescriptor) obj;
        List otherTransports = other.transports;
        if (!this.type.equals(other.type) || !Arrays.equals(this.keyHandle, other.keyHandle)) {
            return false;
        }
        List transports = this.transports;
        if (transports == null && otherTransports == null) {
            return true;
        }
        // Mutual containment ignores order and duplicates, so [a, b] equals [b, a, a]; one null
        // list and one non-null list never match.
        return transports != null && otherTransports != null && transports.containsAll(otherTransports) && otherTransports.containsAll(transports);
    }

    @Override
    public final int hashCode() {
        // Hashes the key handle's contents and the transports as a HashSet, matching the
        // order-free equality.
        return Arrays.hashCode(new Object[]{this.type, Integer.valueOf(Arrays.hashCode(this.keyHandle)), this.transports == null ? null : new HashSet(this.transports)});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int beginHeader = ParcelWriter.beginHeader(parcel, 20293);
        this.type.getClass();
        // The type field itself is not written: field 2 always carries "public-key".
        ParcelWriter.writeString(parcel, 2, "public-key");
        ParcelWriter.writeByteArray(parcel, 3, this.keyHandle);
        ParcelWriter.writeList(parcel, 4, this.transports);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
