package app.codec;

import android.os.Parcelable;

/** Contact value of a scanned barcode; it carries no fields here. */
public final class ImageDetail extends EmptyParcel {
    public static final Parcelable.Creator<ImageDetail> CREATOR = new EmptyParcelCreator<>(ImageDetail::new, ImageDetail[]::new);
}
