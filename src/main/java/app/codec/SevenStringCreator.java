package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class SevenStringCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops when dataPosition reaches end. Any field that never appears stays null.
        int end = qc.b_2.v(parcel);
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
                    first = qc.b_2.f(header, parcel);
                    break;
                case 3:
                    string = qc.b_2.f(header, parcel);
                    break;
                case 4:
                    string2 = qc.b_2.f(header, parcel);
                    break;
                case 5:
                    string3 = qc.b_2.f(header, parcel);
                    break;
                case 6:
                    string4 = qc.b_2.f(header, parcel);
                    break;
                case 7:
                    string5 = qc.b_2.f(header, parcel);
                    break;
                // '\b' is char 8, the seventh string.
                case '\b':
                    string6 = qc.b_2.f(header, parcel);
                    break;
                // Id 1 and every id above 8 go to u.
                default:
                    qc.b_2.u(header, parcel);
                    break;
            }
        }
        qc.b_2.j(end, parcel);
        return new SevenStringRecord(first, string, string2, string3, string4, string5, string6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SevenStringRecord[size];
    }
}
