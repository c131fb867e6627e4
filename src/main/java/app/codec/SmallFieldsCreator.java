package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.ParcelReader;

public final class SmallFieldsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int bodyEnd = ParcelReader.readHeaderEnd(parcel);
        String label = null;
        String description = null;
        int priority = 0;
        String iconUrl = null;
        while (parcel.dataPosition() < bodyEnd) {
            int header = parcel.readInt();
            char fieldId = (char) header;
            if (fieldId == '\u0001') {
                priority = ParcelReader.readInt(header, parcel);
            } else if (fieldId == '\u0002') {
                label = ParcelReader.readString(header, parcel);
            } else if (fieldId == '\u0003') {
                description = ParcelReader.readString(header, parcel);
            } else if (fieldId != '\u0004') {
                ParcelReader.skipField(header, parcel);
            } else {
                iconUrl = ParcelReader.readString(header, parcel);
            }
        }
        ParcelReader.ensureAtEnd(bodyEnd, parcel);
        return new LabeledItem(label, description, iconUrl, priority);
    }

    @Override
    public final Object[] newArray(int size) {
        return new LabeledItem[size];
    }
}
