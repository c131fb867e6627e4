package app.parcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe-parcel reader under the names the labeled-item and text-fields creators call, with the
 * field header first; each method hands on to {@link SafeParcelReader}.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int readHeaderEnd(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads the int field that {@code header} introduces. */
    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** Reads the string field that {@code header} introduces. */
    public static String readString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** Skips the field that {@code header} introduces. */
    public static void skipField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Throws when the reads did not stop exactly at {@code end}. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
