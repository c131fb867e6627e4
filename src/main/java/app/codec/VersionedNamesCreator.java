/*
 * Rebuilds a VersionedNamesParcel from a safe-parcel object: the header gives the end position,
 * then fields are read in whatever order they appear until that end.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link VersionedNamesParcel}: version under id 2, names under id 3. */
public final class VersionedNamesCreator implements Parcelable.Creator<VersionedNamesParcel> {
    @Override
    public VersionedNamesParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing version stays 0 and missing names stay null; a repeated id keeps its last
        // value.
        int version = 0;
        String[] names = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    names = SafeParcelReader.createStringArray(parcel, header);
                    break;
                default:
                    // Other ids are skipped using their recorded length, so extra fields don't
                    // break reading.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes names before version, the reverse of their ids.
        return new VersionedNamesParcel(names, version);
    }

    @Override
    public VersionedNamesParcel[] newArray(int size) {
        return new VersionedNamesParcel[size];
    }
}
