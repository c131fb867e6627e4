/*
 * Rebuilds an IntBoolPair from a parcel. createFromParcel walks the field headers until it reaches
 * the object's end position. It reads id 2 as count and id 3 as enabled and passes any other id to
 * skipField, then verifies the end. A field that never appears keeps 0 or false.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class IntBoolParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        int count = 0;
        boolean enabled = false;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                default:
                    ParcelReader.skipField(header, parcel);
                    continue;
                case 2:
                    count = ParcelReader.readIntField(header, parcel);
                    break;
                case 3:
                    enabled = ParcelReader.readBooleanField(header, parcel);
                    break;
            }
        }

        ParcelReader.checkObjectEnd(end, parcel);
        return new IntBoolPair(count, enabled);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntBoolPair[size];
    }
}
