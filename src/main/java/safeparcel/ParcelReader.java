package safeparcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe-parcel reader under the names the options, label, flag and driver-licence creators call,
 * with the field header first; each method hands on to {@link SafeParcelReader}. The pairs
 * readInt/readIntField, readBoolean/readBooleanField, readString/readStringField,
 * skipUnknown/skipField and finishHeader/checkObjectEnd are the same read.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads the int field that {@code header} introduces. */
    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** Reads the int field that {@code header} introduces. */
    public static int readIntField(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** Reads the boolean field that {@code header} introduces. */
    public static boolean readBoolean(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** Reads the boolean field that {@code header} introduces. */
    public static boolean readBooleanField(int header, Parcel parcel) {
        return SafeParcelReader.readBoolean(parcel, header);
    }

    /** Reads the string field that {@code header} introduces. */
    public static String readString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** Reads the string field that {@code header} introduces. */
    public static String readStringField(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** Skips the field that {@code header} introduces. */
    public static void skipUnknown(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Skips the field that {@code header} introduces. */
    public static void skipField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Throws when the reads did not stop exactly at {@code end}. */
    public static void finishHeader(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }

    /** Throws when the reads did not stop exactly at {@code end}. */
    public static void checkObjectEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
