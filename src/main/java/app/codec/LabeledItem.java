package app.codec;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Writes priority, label, description and iconUrl as parcel fields 1 to 4.
 */
public final class LabeledItem extends qc.a_2 {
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
        // The returned header is passed to q0, which must run after all fields.
        int header = c0.l_2.f0(20293, parcel);
        c0.l_2.U(parcel, 1, this.priority);
        // Strings are written under their own ids, so the order of these calls does not decide
        // which id each value gets.
        c0.l_2.Z(parcel, 2, this.label);
        c0.l_2.Z(parcel, 3, this.description);
        c0.l_2.Z(parcel, 4, this.iconUrl);
        c0.l_2.q0(header, parcel);
    }
}
