package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops when dataPosition reaches end. Any field that never appears stays null.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String first = null;
        String string = null;
        String string2 = null;
        String string3 = null;
        String string4 = null;
        String string5 = null;
        String string6 = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header. Ids 2 through 8 fill the seven
            // strings in order, id 2 going to first. A repeated id overwrites the earlier value.
            switch ((char) header) {
                case 2:
                    first = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    string = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    string2 = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    string3 = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    string4 = SafeParcelReader.createString(parcel, header);
                    break;
                case 7:
                    string5 = SafeParcelReader.createString(parcel, header);
                    break;
                // '\b' is char 8, the seventh string.
                case '\b':
                    string6 = SafeParcelReader.createString(parcel, header);
                    break;
                // Id 1 and every id above 8 are skipped.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new SevenStringRecord(first, string, string2, string3, string4, string5, string6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SevenStringRecord[size];
    }
}
