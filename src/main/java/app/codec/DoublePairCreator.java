package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops when dataPosition reaches end. Absent fields keep 0.0.
        int end = qc.b_2.v(parcel);
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header as the field id.
            char fieldId = (char) header;
            if (fieldId == 2) {
                first = qc.b_2.m(header, parcel);
            } else if (fieldId != 3) {
                qc.b_2.u(header, parcel);
            } else {
                second = qc.b_2.m(header, parcel);
            }
        }
        qc.b_2.j(end, parcel);
        return new DoublePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
