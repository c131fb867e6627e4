package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reading stops at end. Absent strings stay null and number stays 0.
 */
public final class StringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String first = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String string = null;
        int number = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The char cast keeps the low 16 bits of header as the field id.
            char fieldId = (char) header;
            if (fieldId == 1) {
                first = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                string = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                number = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeTypedText(first, string, number);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeTypedText[size];
    }
}
