package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class StringFieldsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bodyEnd = ParcelReader.readHeaderEnd(parcel);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;
        String str10 = null;
        String str11 = null;
        String str12 = null;
        String str13 = null;
        String str14 = null;
        while (parcel.dataPosition() < bodyEnd) {
            int off = parcel.readInt();
            switch ((char) off) {
                case '\u0001':
                    str = ParcelReader.readString(off, parcel);
                    break;
                case '\u0002':
                    str2 = ParcelReader.readString(off, parcel);
                    break;
                case '\u0003':
                    str3 = ParcelReader.readString(off, parcel);
                    break;
                case '\u0004':
                    str4 = ParcelReader.readString(off, parcel);
                    break;
                case '\u0005':
                    str5 = ParcelReader.readString(off, parcel);
                    break;
                case '\u0006':
                    str6 = ParcelReader.readString(off, parcel);
                    break;
                case '\u0007':
                    str7 = ParcelReader.readString(off, parcel);
                    break;
                case '\b':
                    str8 = ParcelReader.readString(off, parcel);
                    break;
                case '\t':
                    str9 = ParcelReader.readString(off, parcel);
                    break;
                case '\n':
                    str10 = ParcelReader.readString(off, parcel);
                    break;
                case 11:
                    str11 = ParcelReader.readString(off, parcel);
                    break;
                case '\f':
                    str12 = ParcelReader.readString(off, parcel);
                    break;
                case '\r':
                    str13 = ParcelReader.readString(off, parcel);
                    break;
                case 14:
                    str14 = ParcelReader.readString(off, parcel);
                    break;
                default:
                    ParcelReader.skipField(off, parcel);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(bodyEnd, parcel);
        return new TextFieldsParcel(str, str2, str3, str4, str5, str6, str7, str8, str9, str10, str11, str12, str13, str14);
    }

    @Override
    public final Object[] newArray(int i) {
        return new TextFieldsParcel[i];
    }
}
