/*
 * Parcels a detector's int value and boolean flag as one object; MlkitParcelCreator is the CREATOR
 * that reads them back.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Detector options: a value and a flag, written under ids 1 and 2 as MlkitParcelCreator reads them. */
public final class DetectorOptionsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DetectorOptionsParcel> CREATOR = new MlkitParcelCreator();
    public final int value;
    public final boolean flag;

    public DetectorOptionsParcel(int value, boolean flag) {
        this.value = value;
        this.flag = flag;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // beginObjectHeader writes a header with a size placeholder and returns its position.
        // finishObjectHeader patches the real size in there, so it must come after the last field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, value);
        // The flag goes out as an int, 1 for true and 0 for false.
        SafeParcelWriter.writeBoolean(parcel, 2, flag);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
