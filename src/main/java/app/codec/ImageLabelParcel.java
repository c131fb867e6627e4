/*
 * Parcels six ints, a boolean flag and a string as one object, which ImageLabelParcelCreator reads
 * back. The ints are kept in an array so the write loop can number them by position.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Six ints, a flag and a text, written under ids 1 to 8 as ImageLabelParcelCreator reads them. */
public final class ImageLabelParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ImageLabelParcel> CREATOR = new ImageLabelParcelCreator();
    public final int[] values;
    public final boolean flag;
    public final String text;

    public ImageLabelParcel(int first, int second, int third, int fourth, int fifth, int sixth, boolean flag,
            String text) {
        // Keeps the six ints in argument order, since writeToParcel derives each field id from the
        // array position.
        this.values = new int[] {first, second, third, fourth, fifth, sixth};
        this.flag = flag;
        this.text = text;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < values.length; i++) {
            // The id is the position plus one: values[0] goes under 1 and values[5], the sixth
            // argument, under 6, leaving 7 and 8 for the flag and the text.
            SafeParcelWriter.writeInt(parcel, i + 1, values[i]);
        }
        SafeParcelWriter.writeBoolean(parcel, 7, flag);
        // A null text writes no field under id 8, because the last argument is false.
        SafeParcelWriter.writeString(parcel, 8, text, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
