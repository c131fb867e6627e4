/*
 * Carries a priority and three strings, and writes them out as a safe-parcel. CREATOR supplies the
 * reader used on the receiving side.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class LabeledItem extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LabeledItem> CREATOR = new SmallFieldsCreator();
    public final int priority;
    public final String label;
    public final String description;
    public final String iconUrl;

    public LabeledItem(String label, String description, String iconUrl, int priority) {
        this.priority = priority;
        this.label = label;
        this.description = description;
        this.iconUrl = iconUrl;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned header is passed to finishObjectHeader, which must run after all fields.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        // Field ids 1 to 4 are the wire contract: priority is 1, then label, description and
        // iconUrl. Any reader must use the same ids.
        SafeParcelWriter.writeInt(parcel, 1, this.priority);
        // The false argument means a null string is left out rather than written as an explicit
        // null.
        SafeParcelWriter.writeString(parcel, 2, this.label, false);
        SafeParcelWriter.writeString(parcel, 3, this.description, false);
        SafeParcelWriter.writeString(parcel, 4, this.iconUrl, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
