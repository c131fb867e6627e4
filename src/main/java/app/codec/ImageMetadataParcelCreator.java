/*
 * Rebuilds an ImageMetadataParcel from ids 2 to 6: rotation, width, height, a long timestamp and a
 * format. Each id is read into a local, and the constructor is called once the object's end is
 * reached.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads an {@link ImageMetadataParcel} from ids 2 to 6 as its writeToParcel writes them. */
public final class ImageMetadataParcelCreator implements Parcelable.Creator<ImageMetadataParcel> {
    @Override
    public ImageMetadataParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Locals start at 0, which the constructor receives for any id the parcel lacks.
        int rotation = 0;
        int width = 0;
        int height = 0;
        // Id 5 is the only 64-bit field; readLong expects its header to give a size of 8.
        long timestampMicros = 0L;
        int format = 0;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    rotation = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    width = SafeParcelReader.readInt(parcel, header);
                    break;
                case 4:
                    height = SafeParcelReader.readInt(parcel, header);
                    break;
                case 5:
                    timestampMicros = SafeParcelReader.readLong(parcel, header);
                    break;
                case 6:
                    format = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Any other id is stepped over by its header's size.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the position is exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The arguments are not in id order: format (id 6) comes before timestampMicros (id 5).
        return new ImageMetadataParcel(rotation, width, height, format, timestampMicros);
    }

    @Override
    public ImageMetadataParcel[] newArray(int size) {
        return new ImageMetadataParcel[size];
    }
}
