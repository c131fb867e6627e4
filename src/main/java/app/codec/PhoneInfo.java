package app.codec;

import android.os.Parcelable;

/** Phone value of a scanned barcode; it carries no fields here. */
public final class PhoneInfo extends EmptyParcel {
    public static final Parcelable.Creator<PhoneInfo> CREATOR = new EmptyParcelCreator<>(PhoneInfo::new, PhoneInfo[]::new);
}
