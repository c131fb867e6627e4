/*
 * Rebuilds an SmsInfo from a parcel by reading tagged strings until the object's end position.
 * Field 2 supplies the first constructor argument and field 3 the second, and ensureAtEnd then
 * checks that the whole object was read.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class SmsInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String first = null;
        String second = null;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits of the header pick the case. Unrecognised ids are skipped, and
            // a string never read stays null.
            switch(((char)header)) {
                case 2: {
                    first = ParcelReader.createString(header, parcel);
                    break;
                }
                case 3: {
                    second = ParcelReader.createString(header, parcel);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new SmsInfo(first, second);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SmsInfo[size];
    }
}
