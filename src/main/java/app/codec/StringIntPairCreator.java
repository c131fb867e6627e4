/*
 * Rebuilds a BarcodeTypedText from a safe-parcel. Id 1 is the text, id 2 the label and id 3 the
 * integer typeCode, and other ids are skipped. ensureAtEnd confirms that the loop consumed exactly
 * the object's bytes.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reading stops at end. Absent strings stay null and typeCode stays 0.
 */
public final class StringIntPairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = null;
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String label = null;
        int typeCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The id sits in the low 16 bits of the header; the remaining bits describe the
            // field's size.
            char fieldId = (char) header;
            if (fieldId == 1) {
                // A repeated id overwrites the earlier value, so the last occurrence wins.
                text = SafeParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                label = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                typeCode = SafeParcelReader.readInt(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeTypedText(text, label, typeCode);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BarcodeTypedText[size];
    }
}
