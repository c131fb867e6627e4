/*
 * Parcels an int code and a string as one object under field ids 2 and 3, which
 * GeoPointInfoCreator reads back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Barcode value of a code and a text, written under ids 2 and 3 as GeoPointInfoCreator reads them. */
public final class GeoPointInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoPointInfo> CREATOR = new GeoPointInfoCreator();
    public final int code;
    public final String text;

    public GeoPointInfo(int code, String text) {
        this.code = code;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // finishObjectHeader needs this start to write the object's size after both fields.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, code);
        // With the last argument false, a null text writes nothing under id 3, and the reader
        // keeps its own default for it.
        SafeParcelWriter.writeString(parcel, 3, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
