package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class SmallFieldsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bodyEnd = ParcelReader.readHeaderEnd(parcel);
        String str = null;
        String str2 = null;
        int i = 0;
        String str3 = null;
        while (parcel.dataPosition() < bodyEnd) {
            int off = parcel.readInt();
            char c = (char) off;
            if (c == '\u0001') {
                i = ParcelReader.readInt(off, parcel);
            } else if (c == '\u0002') {
                str = ParcelReader.readString(off, parcel);
            } else if (c == '\u0003') {
                str2 = ParcelReader.readString(off, parcel);
            } else if (c != '\u0004') {
                ParcelReader.skipField(off, parcel);
            } else {
                str3 = ParcelReader.readString(off, parcel);
            }
        }
        ParcelReader.ensureAtEnd(bodyEnd, parcel);
        return new LabeledItem(str, str2, str3, i);
    }

    @Override
    public final Object[] newArray(int i) {
        return new LabeledItem[i];
    }
}
