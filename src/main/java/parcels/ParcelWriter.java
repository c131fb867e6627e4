package parcels;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe-parcel writer under the names the barcode and image parcels call; each method hands on to
 * {@link SafeParcelWriter}. A null value is left out of the parcel, so its reader keeps the default.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; {@code objectId} is the 20293 header id that SafeParcelWriter itself writes. */
    public static int beginHeader(int objectId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Closes the object begun at {@code start}. */
    public static void finishHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** Writes a boolean field. */
    public static void writeBoolean(Parcel parcel, int id, boolean value) {
        SafeParcelWriter.writeBoolean(parcel, id, value);
    }

    /** Writes an int field. */
    public static void writeInt(Parcel parcel, int id, int value) {
        SafeParcelWriter.writeInt(parcel, id, value);
    }

    /** Writes a long field. */
    public static void writeLong(Parcel parcel, int id, long value) {
        SafeParcelWriter.writeLong(parcel, id, value);
    }

    /** Writes a double field. */
    public static void writeDouble(Parcel parcel, int id, double value) {
        SafeParcelWriter.writeDouble(parcel, id, value);
    }

    /** Writes a string field. */
    public static void writeString(Parcel parcel, int id, String value) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    /** Writes a byte array field. */
    public static void writeByteArray(Parcel parcel, int id, byte[] value) {
        SafeParcelWriter.writeByteArray(parcel, id, value, false);
    }

    /** Writes an array of parcelables, each with {@code flags}. */
    public static <T extends Parcelable> void writeParcelableArray(Parcel parcel, int id, T[] value, int flags) {
        SafeParcelWriter.writeTypedArray(parcel, id, value, flags, false);
    }

    /** Writes a nested parcelable with {@code flags}. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }
}
