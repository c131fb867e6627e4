package app.codec;

import android.os.Parcelable;

/** Options sent when the remote barcode detector is created. */
public interface DetectorRequest extends Parcelable {
}
