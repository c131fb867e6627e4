/*
 * Carries two strings across Android parcels. writeToParcel writes key under field id 1 and value
 * under id 2, between beginObject and endObject. StringPairCreator, exposed as CREATOR, handles
 * the reading side. Both fields are final and are set only by the constructor.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writers.ParcelWriter;

/**
 * Holds a key-value pair of strings.
 */
public final class StringPairParcel extends AbstractSafeParcelable {

    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairCreator();

    public final String key;

    public final String value;

    public StringPairParcel(String key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        int start = ParcelWriter.beginObject(20293, out);
        ParcelWriter.writeString(out, 1, key);
        ParcelWriter.writeString(out, 2, value);
        ParcelWriter.endObject(start, out);
    }
}
