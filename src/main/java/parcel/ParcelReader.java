package parcel;

import android.os.Parcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Safe-parcel reader under the names the barcode value creators call, with the field header
 * first; each method hands on to {@link SafeParcelReader}.
 */
public final class ParcelReader {
    private ParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        return SafeParcelReader.validateObjectHeader(parcel);
    }

    /** Reads the string field that {@code header} introduces. */
    public static String createString(int header, Parcel parcel) {
        return SafeParcelReader.createString(parcel, header);
    }

    /** Reads the int field that {@code header} introduces. */
    public static int readInt(int header, Parcel parcel) {
        return SafeParcelReader.readInt(parcel, header);
    }

    /** Reads the long field that {@code header} introduces. */
    public static long readLong(int header, Parcel parcel) {
        return SafeParcelReader.readLong(parcel, header);
    }

    /** Skips the field that {@code header} introduces. */
    public static void skipUnknownField(int header, Parcel parcel) {
        SafeParcelReader.skipUnknownField(parcel, header);
    }

    /** Throws when the reads did not stop exactly at {@code end}. */
    public static void ensureAtEnd(int end, Parcel parcel) {
        SafeParcelReader.ensureAtEnd(parcel, end);
    }
}
