/*
 * Carries an image's rotation, width, height, format and timestamp in microseconds as a
 * parcelable. writeToParcel writes them under ids 2 to 6 between a header start and finish, and
 * CREATOR rebuilds them on read.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class ImageMetadataParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageMetadataParcel> CREATOR = new ImageMetadataParcelCreator();

    public final int format;
    /**
     * rotation is the only field that is not final, so it can be changed after construction and
     * before the object is written.
     */
    public int rotation;
    public final int width;
    public final int height;
    public final long timestampMicros;

    /**
     * The argument order is rotation, width, height, format, timestampMicros, but the parcel
     * writes timestampMicros as id 5 before format as id 6.
     */
    public ImageMetadataParcel(int rotation, int width, int height, int format, long timestampMicros) {
        this.rotation = rotation;
        this.width = width;
        this.height = height;
        this.timestampMicros = timestampMicros;
        this.format = format;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned start must reach finishHeader after the last field is written.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeInt(dest, 2, this.rotation);
        ParcelWriter.writeInt(dest, 3, this.width);
        ParcelWriter.writeInt(dest, 4, this.height);
        ParcelWriter.writeLong(dest, 5, this.timestampMicros);
        ParcelWriter.writeInt(dest, 6, this.format);
        ParcelWriter.finishHeader(headerStart, dest);
    }

}
