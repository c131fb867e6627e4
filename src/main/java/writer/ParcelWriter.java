package writer;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Safe-parcel writer under the names the coordinate, interval and account parcels call; each
 * method hands on to {@link SafeParcelWriter}. A null string is left out of the parcel.
 */
public final class ParcelWriter {
    private ParcelWriter() {
    }

    /** Starts an object; {@code objectId} is the 20293 header id that SafeParcelWriter itself writes. */
    public static int beginObjectHeader(int objectId, Parcel parcel) {
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    /** Closes the object begun at {@code start}. */
    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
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
}
