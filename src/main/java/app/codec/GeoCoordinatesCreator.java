/*
 * Reads a GeoCoordinates object from a parcel. Two doubles are read by field id into locals, and
 * the constructor gets them once the object's end is reached.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link GeoCoordinates}: latitude under id 1, longitude under id 2. */
public final class GeoCoordinatesCreator implements Parcelable.Creator<GeoCoordinates> {
    @Override
    public GeoCoordinates createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A missing id leaves its coordinate at 0.0, so an object carrying only id 1 gives a
        // longitude of 0.0.
        double latitude = 0.0d;
        double longitude = 0.0d;
        // Ids may come in either order; a repeated id keeps its last value.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    latitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                case 2:
                    longitude = SafeParcelReader.readDouble(parcel, header);
                    break;
                default:
                    // Any other id is stepped over by the size in its header.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new GeoCoordinates(latitude, longitude);
    }

    @Override
    public GeoCoordinates[] newArray(int size) {
        return new GeoCoordinates[size];
    }
}
