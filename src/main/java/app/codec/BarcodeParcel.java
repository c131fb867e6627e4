package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Parcelable barcode result: the format, the raw and display values, the corner points, and one
 * typed value object per value kind.
 */
public final class BarcodeParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<BarcodeParcel> CREATOR = new BarcodeParcelCreator();
  public final int format;
  public final String displayValue;
  public final String rawValue;
  public final byte[] rawBytes;
  public final Point[] cornerPoints;
  public final int valueFormat;
  public final LabeledItem contactInfo;
  public final CalendarEventInfo calendarEvent;
  public final DriverLicenseInfo driverLicense;
  public final BarcodeTypedText email;
  public final StringPairParcel geoPoint;
  public final PhoneInfo phone;
  public final SmsInfo sms;
  public final UrlInfo urlBookmark;
  public final WifiInfo wifi;

  /**
   * Arguments are assigned by position, and some parameter names differ from their fields.
   * labeledParcel goes to contactInfo, textTypeParcel to email, and typedStringParcel to geoPoint.
   */
  public BarcodeParcel(int format,
                       String displayValue,
                       String rawValue, byte[] rawBytes, Point[] cornerPoints,
                       int valueFormat,
                         LabeledItem labeledParcel,
                         CalendarEventInfo calendarEventInfo,
                         DriverLicenseInfo driverLicenseInfo,
                         BarcodeTypedText textTypeParcel,
                         StringPairParcel typedStringParcel,
                      PhoneInfo phoneInfo,
                      SmsInfo smsInfo,
                      UrlInfo urlInfo,
                      WifiInfo wifiInfo) {
    this.format = format;
    this.displayValue = displayValue;
    this.rawValue = rawValue;
    this.rawBytes = rawBytes;
    this.cornerPoints = cornerPoints;
    this.valueFormat = valueFormat;
    this.contactInfo = labeledParcel;
    this.calendarEvent = calendarEventInfo;
    this.driverLicense = driverLicenseInfo;
    this.email = textTypeParcel;
    this.geoPoint = typedStringParcel;
    this.phone = phoneInfo;
    this.sms = smsInfo;
    this.urlBookmark = urlInfo;
    this.wifi = wifiInfo;
  }

  @Override
  public final void writeToParcel(Parcel paramParcel, int paramInt) {
    // endHeader takes the position returned by beginHeader and must come after every field write.
    // Field ids 1 to 15 are the wire format, so reordering or renumbering breaks existing readers.
    // Nested values and corner points are written with the same flags passed in.
    int i = ParcelWriter.beginHeader(20293, paramParcel);
    ParcelWriter.writeInt(paramParcel, 1, this.format);
    ParcelWriter.writeString(paramParcel, 2, this.displayValue);
    ParcelWriter.writeString(paramParcel, 3, this.rawValue);
    ParcelWriter.writeByteArray(paramParcel, 4, this.rawBytes);
    ParcelWriter.writeTypedArray(paramParcel, 5, this.cornerPoints, paramInt);
    ParcelWriter.writeInt(paramParcel, 6, this.valueFormat);
    ParcelWriter.writeParcelable(paramParcel, 7, this.contactInfo, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 8, this.calendarEvent, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 9, this.driverLicense, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 10, this.email, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 11, this.geoPoint, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 12, this.phone, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 13, this.sms, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 14, this.urlBookmark, paramInt);
    ParcelWriter.writeParcelable(paramParcel, 15, this.wifi, paramInt);
    ParcelWriter.endHeader(i, paramParcel);
  }
}
