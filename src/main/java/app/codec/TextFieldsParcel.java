/*
 * Writes an array of strings as one safe-parcel object, each string under id 1 plus its position,
 * for StringFieldsCreator to read back through CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Fourteen strings, written under ids 1 upward in order, as StringFieldsCreator reads them. */
public final class TextFieldsParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<TextFieldsParcel> CREATOR = new StringFieldsCreator();
    public final String[] values;

    public TextFieldsParcel(String... values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // values[0] goes under id 1 and values[13] under id 14; a null entry is left out instead
        // of written.
        for (int i = 0; i < values.length; i++) {
            SafeParcelWriter.writeString(parcel, i + 1, values[i], false);
        }
        // This closing call fixes the object size after the last string is written.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
