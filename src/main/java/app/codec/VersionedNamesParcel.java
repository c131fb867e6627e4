/*
 * Parcelable record of a version number and a string array, written as numbered header-wrapped
 * fields and rebuilt by its CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelBase;
import app.writer.ParcelWriter;

public final class VersionedNamesParcel extends SafeParcelBase {

    public static final Parcelable.Creator<VersionedNamesParcel> CREATOR = new VersionedNamesCreator();
    public int version;
    public String[] names;

    public VersionedNamesParcel() {
    }

    /**
     * Takes names before version, the reverse of the order writeToParcel writes them.
     */
    public VersionedNamesParcel(String[] names, int version) {
        this.version = version;
        this.names = names;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field 2 holds the version and field 3 the array; both writes must stay between
        // beginHeader and endHeader.
        int bodyStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, this.version);
        ParcelWriter.writeStringArray(parcel, 3, this.names);
        ParcelWriter.endHeader(bodyStart, parcel);
    }
}
