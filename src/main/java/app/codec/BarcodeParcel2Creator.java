package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeParcel2} from ids 2 to 18 as its writeToParcel writes them. */
public final class BarcodeParcel2Creator implements Parcelable.Creator<BarcodeParcel2> {
    @Override
    public BarcodeParcel2 createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        BarcodeParcel2 b = new BarcodeParcel2();
        while (parcel.dataPosition() < end) {
            int h = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(h)) {
                case 2: b.format = SafeParcelReader.readInt(parcel, h); break;
                case 3: b.rawValue = SafeParcelReader.createString(parcel, h); break;
                case 4: b.displayValue = SafeParcelReader.createString(parcel, h); break;
                case 5: b.valueType = SafeParcelReader.readInt(parcel, h); break;
                case 6: b.cornerPoints = SafeParcelReader.createTypedArray(parcel, h, Point.CREATOR); break;
                case 7: b.contactInfo = SafeParcelReader.createParcelable(parcel, h, ImageDetail.CREATOR); break;
                case 8: b.calendarEvent = SafeParcelReader.createParcelable(parcel, h, GeoPointInfo.CREATOR); break;
                case 9: b.email = SafeParcelReader.createParcelable(parcel, h, EmailInfo.CREATOR); break;
                case 10: b.phone = SafeParcelReader.createParcelable(parcel, h, PhoneInfo.CREATOR); break;
                case 11: b.sms = SafeParcelReader.createParcelable(parcel, h, SmsInfo.CREATOR); break;
                case 12: b.url = SafeParcelReader.createParcelable(parcel, h, DoublePair.CREATOR); break;
                case 13: b.wifi = SafeParcelReader.createParcelable(parcel, h, WifiInfo.CREATOR); break;
                case 14: b.geoPoint = SafeParcelReader.createParcelable(parcel, h, CalendarEventInfo.CREATOR); break;
                case 15: b.driverLicense = SafeParcelReader.createParcelable(parcel, h, DriverLicenseInfo.CREATOR); break;
                case 16: b.rawBytes = SafeParcelReader.createByteArray(parcel, h); break;
                case 17: b.isValid = SafeParcelReader.readBoolean(parcel, h); break;
                case 18: b.confidence = SafeParcelReader.readDouble(parcel, h); break;
                default: SafeParcelReader.skipUnknownField(parcel, h);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return b;
    }

    @Override
    public BarcodeParcel2[] newArray(int size) {
        return new BarcodeParcel2[size];
    }
}
