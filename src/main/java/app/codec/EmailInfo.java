/*
 * Parcels two strings as one object under field ids 2 and 3, which EmailInfoCreator reads back
 * into a new instance.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Email value of a scanned barcode: two strings, written under ids 2 and 3 as EmailInfoCreator reads them. */
public final class EmailInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EmailInfo> CREATOR = new EmailInfoCreator();
    public final String first;
    public final String second;

    public EmailInfo(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The returned start marks the header whose size finishObjectHeader fills in once both
        // strings are written.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // With the last argument false, a null string writes no field at all, so the reader finds
        // the id missing and keeps its own default.
        SafeParcelWriter.writeString(parcel, 2, first, false);
        SafeParcelWriter.writeString(parcel, 3, second, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
