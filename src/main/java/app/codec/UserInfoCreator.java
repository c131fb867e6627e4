/*
 * Rebuilds a UserInfoParcel by reading a safe-parcel object's fields up to the end its header
 * gives, storing each string by its id and passing them on in id order.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link UserInfoParcel}: its seven strings under ids 1 to 7. */
public final class UserInfoCreator implements Parcelable.Creator<UserInfoParcel> {
    @Override
    public UserInfoParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Slot id - 1 holds the string for that id; ids never seen stay null.
        String[] values = new String[7];
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int id = SafeParcelReader.getFieldId(header);
            // Ids outside 1 to 7 are skipped by their length. For id 3, the string lands in
            // values[2], the constructor's third parameter, email.
            if (id >= 1 && id <= 7) {
                values[id - 1] = SafeParcelReader.createString(parcel, header);
            } else {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Argument order must match the constructor's id order, idToken first, not the declaration
        // order of the fields.
        return new UserInfoParcel(values[0], values[1], values[2], values[3], values[4], values[5], values[6]);
    }

    @Override
    public UserInfoParcel[] newArray(int size) {
        return new UserInfoParcel[size];
    }
}
