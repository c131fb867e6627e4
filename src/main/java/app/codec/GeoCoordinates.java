/*
 * Parcels a latitude and longitude as doubles under field ids 1 and 2, between an object header
 * that ParcelWriter opens and then closes. CREATOR reads the pair back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class GeoCoordinates extends AbstractSafeParcelable {
    public static final Parcelable.Creator<GeoCoordinates> CREATOR = new GeoCoordinatesCreator();
    public final double latitude;
    public final double longitude;

    public GeoCoordinates(double latitude, double longitude) {
        super();
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields must be written after the header is opened and before finishObjectHeader closes
        // it at headerPosition.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeDouble(parcel, 1, this.latitude);
        ParcelWriter.writeDouble(parcel, 2, this.longitude);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
