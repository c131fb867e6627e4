package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class ImageLabelParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        boolean flag = false;
        int end = ParcelReader.readHeader(parcel);
        int first = 0;
        int second = 0;
        int third = 0;
        int fourth = 0;
        int fifth = 0;
        int sixth = 0;
        String text = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    first = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0002':
                    second = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0003':
                    third = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0004':
                    fourth = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0005':
                    fifth = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0006':
                    sixth = ParcelReader.readInt(header, parcel);
                    break;
                case '\u0007':
                    flag = ParcelReader.readBoolean(header, parcel);
                    break;
                case '\b':
                    text = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipUnknown(header, parcel);
            }
        }

        ParcelReader.finishHeader(end, parcel);
        return (new ImageLabelParcel(first, second, third, fourth, fifth, sixth, flag, text));
    }

    @Override
    public final Object[] newArray(int size) {
        return (new ImageLabelParcel[size]);
    }
}
