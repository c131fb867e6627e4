package app.writer;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe-parcel writer under the names the named-code and versioned-names parcels call; each method
 * hands on to {@link SafeParcelWriter}. A null value is left out of the parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; {@code objectId} is the 20293 header id that SafeParcelWriter itself writes. */
    public static int beginHeader(int objectId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Closes the object begun at {@code start}. */
    public static void endHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes an int field. */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    /** Writes a string field. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Writes a string array field. */
    public static void writeStringArray(Parcel parcel, int id, String[] value) {
        SafeParcelWriter.writeStringArray(parcel, id, value, false);
    }
}
