/*
 * Carries one detected barcode across a Parcel: its format, display and raw text, raw bytes,
 * corner points, a value format code and nine typed payload objects. All fields are final and set
 * once by the constructor. writeToParcel writes every field under its own numeric id, 1 through 15
 * in declaration order, between a beginHeader and an endHeader call, and reading goes through the
 * CREATOR instance.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcel.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public final class BarcodeParcel extends AbstractSafeParcelable {
  /**
   * Reading side of this parcel; the ids it reads must line up with the ones writeToParcel uses
   * below.
   */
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
   * Arguments are assigned by position, each parameter to the field of the same name.
   */
  public BarcodeParcel(int format,
                       String displayValue,
                       String rawValue, byte[] rawBytes, Point[] cornerPoints,
                       int valueFormat,
                         LabeledItem contactInfo,
                         CalendarEventInfo calendarEvent,
                         DriverLicenseInfo driverLicense,
                         BarcodeTypedText email,
                         StringPairParcel geoPoint,
                      PhoneInfo phone,
                      SmsInfo sms,
                      UrlInfo urlBookmark,
                      WifiInfo wifi) {
    this.format = format;
    this.displayValue = displayValue;
    this.rawValue = rawValue;
    this.rawBytes = rawBytes;
    this.cornerPoints = cornerPoints;
    this.valueFormat = valueFormat;
    this.contactInfo = contactInfo;
    this.calendarEvent = calendarEvent;
    this.driverLicense = driverLicense;
    this.email = email;
    this.geoPoint = geoPoint;
    this.phone = phone;
    this.sms = sms;
    this.urlBookmark = urlBookmark;
    this.wifi = wifi;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The start value returned here is kept and handed to endHeader after the last field, so every
    // field write has to sit between these two calls.
    int headerStart = ParcelWriter.beginHeader(20293, parcel);
    ParcelWriter.writeInt(parcel, 1, this.format);
    ParcelWriter.writeString(parcel, 2, this.displayValue);
    ParcelWriter.writeString(parcel, 3, this.rawValue);
    ParcelWriter.writeByteArray(parcel, 4, this.rawBytes);
    // Corner points go out as a typed array and get the caller's flags, as do the nested
    // parcelables under ids 7 to 15.
    ParcelWriter.writeTypedArray(parcel, 5, this.cornerPoints, flags);
    ParcelWriter.writeInt(parcel, 6, this.valueFormat);
    // Each payload object is written through writeParcelable under its own id, so giving one a
    // different id changes the written layout.
    ParcelWriter.writeParcelable(parcel, 7, this.contactInfo, flags);
    ParcelWriter.writeParcelable(parcel, 8, this.calendarEvent, flags);
    ParcelWriter.writeParcelable(parcel, 9, this.driverLicense, flags);
    ParcelWriter.writeParcelable(parcel, 10, this.email, flags);
    ParcelWriter.writeParcelable(parcel, 11, this.geoPoint, flags);
    ParcelWriter.writeParcelable(parcel, 12, this.phone, flags);
    ParcelWriter.writeParcelable(parcel, 13, this.sms, flags);
    ParcelWriter.writeParcelable(parcel, 14, this.urlBookmark, flags);
    ParcelWriter.writeParcelable(parcel, 15, this.wifi, flags);
    ParcelWriter.endHeader(headerStart, parcel);
  }
}
