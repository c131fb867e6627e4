package app.codec;

import android.os.Parcelable;

/** URL bookmark value of a scanned barcode; it carries no fields here. */
public final class UrlInfo extends EmptyParcel {
    public static final Parcelable.Creator<UrlInfo> CREATOR = new EmptyParcelCreator<>(UrlInfo::new, UrlInfo[]::new);
}
