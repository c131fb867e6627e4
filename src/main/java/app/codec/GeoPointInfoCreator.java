/*
 * Rebuilds a GeoPointInfo from a parcel. It reads field 2 as an int code and field 3 as a string,
 * stops at the object's end position, then passes them to the constructor in the order code, text.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelReader;

public final class GeoPointInfoCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.validateObjectHeader(parcel);
        String text = null;
        int code = 0;
        while(parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header are the field id, and unknown ids are skipped. A
            // missing code stays 0 and missing text stays null.
            switch(((char)header)) {
                case 2: {
                    code = ParcelReader.readInt(header, parcel);
                    break;
                }
                case 3: {
                    text = ParcelReader.createString(header, parcel);
                    break;
                }
                default: {
                    ParcelReader.skipUnknownField(header, parcel);
                }
            }
        }

        ParcelReader.ensureAtEnd(end, parcel);
        return new GeoPointInfo(code, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new GeoPointInfo[size];
    }
}
