/*
 * Parcels two doubles as one object under field ids 2 and 3, which DoublePairCreator reads back
 * into a new instance.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Two doubles of a barcode value, written under ids 2 and 3 as DoublePairCreator reads them. */
public final class DoublePair extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DoublePair> CREATOR = new DoublePairCreator();
    public final double first;
    public final double second;

    public DoublePair(double first, double second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The object's size is unknown until both doubles are written, so finishObjectHeader fills
        // it in last.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids start at 2 here; each double takes its own field header followed by 8 bytes.
        SafeParcelWriter.writeDouble(parcel, 2, first);
        SafeParcelWriter.writeDouble(parcel, 3, second);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
