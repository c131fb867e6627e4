package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link RecordStrings7}: its seven strings under ids 1 to 7. */
public final class UserInfoCreator implements Parcelable.Creator<RecordStrings7> {
    @Override
    public RecordStrings7 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String[] s = new String[7];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            if (id >= 1 && id <= 7) {
                s[id - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new RecordStrings7(s[0], s[1], s[2], s[3], s[4], s[5], s[6]);
    }

    @Override
    public RecordStrings7[] newArray(int size) {
        return new RecordStrings7[size];
    }
}
