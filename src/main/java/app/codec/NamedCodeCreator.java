/*
 * Rebuilds a NamedCodeParcel from a safe-parcel object. The object header gives the end position,
 * then fields are read in whatever order they appear until that end, and a repeated id keeps its
 * last value.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link NamedCodeParcel}: name under id 2, tag under id 3, code under id 4. */
public final class NamedCodeCreator implements Parcelable.Creator<NamedCodeParcel> {
    @Override
    public NamedCodeParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String name = null;
        String tag = null;
        // Fields absent from the parcel stay null for the two strings and 0 for the code.
        int code = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    name = SafeParcelReader.createString(parcel, header);
                    break;
                case 3:
                    tag = SafeParcelReader.createString(parcel, header);
                    break;
                case 4:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their recorded length, so a parcel with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd fails when reading did not stop exactly at the object end, for example when
        // a field overran it.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new NamedCodeParcel(name, tag, code);
    }

    @Override
    public NamedCodeParcel[] newArray(int size) {
        return new NamedCodeParcel[size];
    }
}
