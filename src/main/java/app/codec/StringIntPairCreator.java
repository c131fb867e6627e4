package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reading stops at end. Absent strings stay null and number stays 0.
 */
public final class StringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = null;
        int end = qc.b_2.v(parcel);
        String string = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = qc.b_2.f(header, parcel);
            } else if (fieldId == 2) {
                string = qc.b_2.f(header, parcel);
            } else if (fieldId != 3) {
                qc.b_2.u(header, parcel);
            } else {
                number = qc.b_2.q(header, parcel);
            }
        }
        qc.b_2.j(end, parcel);
        return new BarcodeTypedText(first, string, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeTypedText[size];
    }
}
