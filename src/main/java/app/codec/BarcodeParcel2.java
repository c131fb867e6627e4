/*
 * Carries one decoded code result (format, raw and display values, value type, corner points,
 * validity, confidence and seventeen typed detail slots) as a parcelable for the Android Parcel
 * format. Instances are filled either through the no-argument constructor and the public fields or
 * through the full constructor. writeToParcel writes all seventeen fields, each under its own
 * numeric id from 2 to 18, between a header start and finish. CREATOR rebuilds instances on the
 * reading side.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import parcels.ParcelWriter;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Every field is public and mutable, and the constructor stores arrays and detail objects by
 * reference without checking them.
 */
public final class BarcodeParcel2 extends AbstractSafeParcelable {
    /**
     * Android looks up this static CREATOR field to turn a parcel back into a BarcodeParcel2.
     */
    public static final Parcelable.Creator<BarcodeParcel2> CREATOR = new BarcodeParcel2Creator();
    public int format;
    public String rawValue;
    public byte[] rawBytes;
    public String displayValue;
    public int valueType;
    public Point[] cornerPoints;
    public boolean isValid;
    public double confidence;
    public ImageDetail contactInfo;
    public GeoPointInfo calendarEvent;
    public EmailInfo email;
    public PhoneInfo phone;
    public SmsInfo sms;
    public DoublePair url;
    public WifiInfo wifi;
    public CalendarEventInfo geoPoint;
    public DriverLicenseInfo driverLicense;

    public BarcodeParcel2() {
    }

    /**
     * Parameters follow parcel id order (format as id 2 through confidence as id 18), not field
     * declaration order, and positions is stored as cornerPoints.
     */
    public BarcodeParcel2(int format, String rawValue, String displayValue, int valueType, Point[] positions,
            ImageDetail contactInfo, GeoPointInfo calendarEvent, EmailInfo email, PhoneInfo phone, SmsInfo sms,
            DoublePair url, WifiInfo wifi, CalendarEventInfo geoPoint, DriverLicenseInfo driverLicense,
            byte[] rawBytes, boolean isValid, double confidence) {
        this.format = format;
        this.rawValue = rawValue;
        this.rawBytes = rawBytes;
        this.displayValue = displayValue;
        this.valueType = valueType;
        this.cornerPoints = positions;
        this.isValid = isValid;
        this.confidence = confidence;
        this.contactInfo = contactInfo;
        this.calendarEvent = calendarEvent;
        this.email = email;
        this.phone = phone;
        this.sms = sms;
        this.url = url;
        this.wifi = wifi;
        this.geoPoint = geoPoint;
        this.driverLicense = driverLicense;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The start value returned here must be handed to finishHeader after the last field, so
        // every field write has to stay between these two calls.
        int headerStart = ParcelWriter.beginHeader(20293, dest);
        // No field is written under id 1. Each id identifies its field on read, so an id must not
        // be changed or reused.
        ParcelWriter.writeInt(dest, 2, this.format);
        ParcelWriter.writeString(dest, 3, this.rawValue);
        ParcelWriter.writeString(dest, 4, this.displayValue);
        ParcelWriter.writeInt(dest, 5, this.valueType);
        ParcelWriter.writeParcelableArray(dest, 6, this.cornerPoints, flags);
        ParcelWriter.writeParcelable(dest, 7, this.contactInfo, flags);
        ParcelWriter.writeParcelable(dest, 8, this.calendarEvent, flags);
        ParcelWriter.writeParcelable(dest, 9, this.email, flags);
        ParcelWriter.writeParcelable(dest, 10, this.phone, flags);
        ParcelWriter.writeParcelable(dest, 11, this.sms, flags);
        ParcelWriter.writeParcelable(dest, 12, this.url, flags);
        ParcelWriter.writeParcelable(dest, 13, this.wifi, flags);
        ParcelWriter.writeParcelable(dest, 14, this.geoPoint, flags);
        ParcelWriter.writeParcelable(dest, 15, this.driverLicense, flags);
        // rawBytes is declared near the top but gets id 16, after the detail objects.
        ParcelWriter.writeByteArray(dest, 16, this.rawBytes);
        ParcelWriter.writeBoolean(dest, 17, this.isValid);
        ParcelWriter.writeDouble(dest, 18, this.confidence);
        ParcelWriter.finishHeader(headerStart, dest);
    }

}
