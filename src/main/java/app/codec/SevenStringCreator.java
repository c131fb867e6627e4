/*
 * Rebuilds a SevenStringRecord from a safe-parcel by reading field headers until the object's end,
 * mapping ids 2 to 8 onto seven strings in argument order. Strings whose ids never appear stay
 * null. Unknown ids are skipped by their declared size, and ensureAtEnd checks that reading
 * finished exactly at the end position before the record is built.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns this object's end position, which bounds the loop below.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value6 = null;
        String value7 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header. Ids 2 through 8 fill the seven
            // strings in order, id 2 going to value1. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    value1 = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    value2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    value3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    value4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    value5 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    value6 = SafeParcelReader.createString(parcel, header);
                    break;
                // '\b' is the char with value 8, the id that fills value7.
                case '\b':
                    value7 = SafeParcelReader.createString(parcel, header);
                    break;
                // Id 1 and every id above 8 are skipped.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringRecord(value1, value2, value3, value4, value5, value6, value7);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed SevenStringRecord array of the requested length for Parcelable array
        // reading.
        return new SevenStringRecord[size];
    }
}
