/*
 * Rebuilds a DoublePair from a safe-parcel. Field 2 becomes the first double and field 3 the
 * second, and each stays 0.0 if absent. Other ids are skipped, and after the loop reaches the
 * object's end position, ensureAtEnd checks that the parcel stops there.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class DoublePairCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        double first = 0.0d;
        double second = 0.0d;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The field id sits in the low 16 bits of the header.
            char fieldId = (char) header;
            if (fieldId == 2) {
                first = SafeParcelReader.readDouble(parcel, header);
            } else if (fieldId != 3) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                second = SafeParcelReader.readDouble(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new DoublePair(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DoublePair[size];
    }
}
