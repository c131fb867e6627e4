package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bodyEnd = ParcelReader.readHeaderEnd(parcel);
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value6 = null;
        String value7 = null;
        String value8 = null;
        String value9 = null;
        String value10 = null;
        String value11 = null;
        String value12 = null;
        String value13 = null;
        String value14 = null;
        while (parcel.dataPosition() < bodyEnd) {
            int header = parcel.readInt();
            switch ((char) header) {
                case '\u0001':
                    value1 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0002':
                    value2 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0003':
                    value3 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0004':
                    value4 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0005':
                    value5 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0006':
                    value6 = ParcelReader.readString(header, parcel);
                    break;
                case '\u0007':
                    value7 = ParcelReader.readString(header, parcel);
                    break;
                case '\b':
                    value8 = ParcelReader.readString(header, parcel);
                    break;
                case '\t':
                    value9 = ParcelReader.readString(header, parcel);
                    break;
                case '\n':
                    value10 = ParcelReader.readString(header, parcel);
                    break;
                case 11:
                    value11 = ParcelReader.readString(header, parcel);
                    break;
                case '\f':
                    value12 = ParcelReader.readString(header, parcel);
                    break;
                case '\r':
                    value13 = ParcelReader.readString(header, parcel);
                    break;
                case 14:
                    value14 = ParcelReader.readString(header, parcel);
                    break;
                default:
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(bodyEnd, parcel);
        return new TextFieldsParcel(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new TextFieldsParcel[size];
    }
}
