package app.codec;

import android.os.Parcelable;

/** Wi-Fi value of a scanned barcode; it carries no fields here. */
public final class WifiInfo extends EmptyParcel {
    public static final Parcelable.Creator<WifiInfo> CREATOR = new EmptyParcelCreator<>(WifiInfo::new, WifiInfo[]::new);
}
