/*
 * Writes the two strings of an SMS barcode value as one safe-parcel object, first under id 2 and
 * second under id 3, and reads back through SmsInfoCreator.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** SMS value of a scanned barcode: two strings, written under ids 2 and 3 as SmsInfoCreator reads them. */
public final class SmsInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SmsInfo> CREATOR = new SmsInfoCreator();
    public final String first;
    public final String second;

    public SmsInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // A null string is left out, so the reader sees that id as missing.
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        // finishObjectHeader must come last; it records the size of everything written since
        // start, which the reader uses to find the object end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
