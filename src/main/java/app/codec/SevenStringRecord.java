/*
 * Writes its strings as one safe-parcel object, each under id 2 plus its array position, and reads
 * back through SevenStringCreator via CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Seven strings, written under ids 2 upward in order, as SevenStringCreator reads them. */
public final class SevenStringRecord extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SevenStringRecord> CREATOR = new SevenStringCreator();
    public final String[] values;

    public SevenStringRecord(String... values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Ids follow array order: values[0] goes under id 2 and values[6] under id 8. The array
        // length is not checked, so more or fewer strings give more or fewer ids.
        for (int i = 0; i < values.length; i++) {
            // With false, a null string is left out rather than written as a null field.
            SafeParcelWriter.writeString(parcel, i + 2, values[i], false);
        }
        // finishObjectHeader goes last, since it fills in the length of everything written after
        // start.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
