package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reading stops at end. Absent fields stay null.
        int end = qc.b_2.v(parcel);
        String first = null;
        String string = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = qc.b_2.f(header, parcel);
            } else if (fieldId != 2) {
                qc.b_2.u(header, parcel);
            } else {
                string = qc.b_2.f(header, parcel);
            }
        }
        qc.b_2.j(end, parcel);
        return new StringPairParcel(first, string);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
