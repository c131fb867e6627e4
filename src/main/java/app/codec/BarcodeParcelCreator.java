package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeParcel} from ids 1 to 15 as its writeToParcel writes them. */
public final class BarcodeParcelCreator implements Parcelable.Creator<BarcodeParcel> {
    @Override
    public BarcodeParcel createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int format = 0;
        String displayValue = null;
        String rawValue = null;
        byte[] rawBytes = null;
        Point[] cornerPoints = null;
        int valueFormat = 0;
        LabeledItem contactInfo = null;
        CalendarEventInfo calendarEvent = null;
        DriverLicenseInfo driverLicense = null;
        BarcodeTypedText email = null;
        StringPairParcel geoPoint = null;
        PhoneInfo phone = null;
        SmsInfo sms = null;
        UrlInfo urlBookmark = null;
        WifiInfo wifi = null;
        while (parcel.dataPosition() < end) {
            int h = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(h)) {
                case 1: format = SafeParcelReader.readInt(parcel, h); break;
                case 2: displayValue = SafeParcelReader.createString(parcel, h); break;
                case 3: rawValue = SafeParcelReader.createString(parcel, h); break;
                case 4: rawBytes = SafeParcelReader.createByteArray(parcel, h); break;
                case 5: cornerPoints = SafeParcelReader.createTypedArray(parcel, h, Point.CREATOR); break;
                case 6: valueFormat = SafeParcelReader.readInt(parcel, h); break;
                case 7: contactInfo = SafeParcelReader.createParcelable(parcel, h, LabeledItem.CREATOR); break;
                case 8: calendarEvent = SafeParcelReader.createParcelable(parcel, h, CalendarEventInfo.CREATOR); break;
                case 9: driverLicense = SafeParcelReader.createParcelable(parcel, h, DriverLicenseInfo.CREATOR); break;
                case 10: email = SafeParcelReader.createParcelable(parcel, h, BarcodeTypedText.CREATOR); break;
                case 11: geoPoint = SafeParcelReader.createParcelable(parcel, h, StringPairParcel.CREATOR); break;
                case 12: phone = SafeParcelReader.createParcelable(parcel, h, PhoneInfo.CREATOR); break;
                case 13: sms = SafeParcelReader.createParcelable(parcel, h, SmsInfo.CREATOR); break;
                case 14: urlBookmark = SafeParcelReader.createParcelable(parcel, h, UrlInfo.CREATOR); break;
                case 15: wifi = SafeParcelReader.createParcelable(parcel, h, WifiInfo.CREATOR); break;
                default: SafeParcelReader.skipUnknownField(parcel, h);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new BarcodeParcel(format, displayValue, rawValue, rawBytes, cornerPoints, valueFormat, contactInfo,
                calendarEvent, driverLicense, email, geoPoint, phone, sms, urlBookmark, wifi);
    }

    @Override
    public BarcodeParcel[] newArray(int size) {
        return new BarcodeParcel[size];
    }
}
