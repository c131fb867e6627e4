/*
 * Parcelable record of a name, a tag and a code, written as numbered fields inside a header
 * section and rebuilt by its CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SafeParcelBase;
import app.writer.ParcelWriter;

public final class NamedCodeParcel extends SafeParcelBase {

    public static final Parcelable.Creator<NamedCodeParcel> CREATOR = new NamedCodeCreator();
    public String name;
    public String tag;
    public int code;

    public NamedCodeParcel() {
    }

    public NamedCodeParcel(String name, String tag, int code) {
        this.name = name;
        this.tag = tag;
        this.code = code;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader returns the body start that endHeader needs, so every field write must sit
        // between the two calls; ids 2, 3 and 4 label the fields.
        int bodyStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 2, this.name);
        ParcelWriter.writeString(parcel, 3, this.tag);
        ParcelWriter.writeInt(parcel, 4, this.code);
        ParcelWriter.endHeader(bodyStart, parcel);
    }
}
