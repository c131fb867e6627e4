package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class MlkitParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = ParcelReader.readHeader(parcel);
        int value = 0;

        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0002':
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\u0001':
                    value = ParcelReader.readInt(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknown(header, parcel);
            }
        }

        ParcelReader.finishHeader(end, parcel);
        return (new DetectorOptionsParcel(value, flag));
    }

    @Override
    public final Object[] newArray(int size) {
        return (new DetectorOptionsParcel[size]);
    }
}
