/*
 * Parcelable holding a text, a label and an int type code, written under ids 1 to 3 and read back
 * through CREATOR.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeTypedText extends AbstractSafeParcelable {
  public final String label;
  public final int typeCode;
  public final String text;

  /**
   * Parameters come as text, label, typeCode, which differs from the field declaration order; the
   * ids in writeToParcel follow the parameter order.
   */
  public BarcodeTypedText(String text,
                          String label,
                          int typeCode) {
    this.text = text;
    this.label = label;
    this.typeCode = typeCode;
  }

  public static final Parcelable.Creator<BarcodeTypedText>
          CREATOR = new StringIntPairCreator();

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int headerStart = ParcelWriter.beginHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 1, this.text);
    ParcelWriter.writeString(parcel, 2, this.label);
    ParcelWriter.writeInt(parcel, 3, this.typeCode);
    ParcelWriter.endHeader(headerStart, parcel);
  }
}
