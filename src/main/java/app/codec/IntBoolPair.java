/*
 * Carries an int count and a boolean flag across Android parcels and compares pairs by value.
 * writeToParcel writes count under field id 2 and enabled under id 3 inside an object header.
 * IntBoolParcelCreator, held in CREATOR, reads those same ids back. equals and hashCode both use
 * only these two fields, so equal pairs hash alike.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import common.ObjectsUtil;
import java.util.Arrays;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writers.ParcelWriter;

/**
 * Holds an int value along with a boolean value.
 */
public final class IntBoolPair extends AbstractSafeParcelable {

    public static final Parcelable.Creator<IntBoolPair> CREATOR = new IntBoolParcelCreator();

    public int count;

    public boolean enabled;

    /**
     * Leaves count at 0 and enabled at false.
     */
    public IntBoolPair() {
    }

    public IntBoolPair(int count, boolean enabled) {
        this.count = count;
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof IntBoolPair)) {
            return false;
        }
        IntBoolPair other = (IntBoolPair) object;

        return count == other.count && ObjectsUtil.equal(this.enabled, other.enabled);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.count, this.enabled});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = ParcelWriter.beginObject(20293, parcel);
        ParcelWriter.writeInt(parcel, 2, count);
        ParcelWriter.writeBoolean(parcel, 3, enabled);
        // Closes the object using the start position that beginObject returned, so both calls must
        // pair up.
        ParcelWriter.endObject(start, parcel);
    }
}
