package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Driver licence value of a scanned barcode: fourteen strings, written under ids 2 upward in order, as MultiStringParcelCreator reads them. */
public final class DriverLicenseInfo extends AbstractSafeParcelable {
    public static final Parcelable.Creator<DriverLicenseInfo> CREATOR = new MultiStringParcelCreator();
    public final String[] values;

    public DriverLicenseInfo(String... values) {
        this.values = values;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        for (int i = 0; i < values.length; i++) {
            SafeParcelWriter.writeString(parcel, i + 2, values[i], false);
        }
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
