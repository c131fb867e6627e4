/*
 * Rebuilds a BarcodeParcel from a parcel. Each field id from 1 to 15 is read into its own local,
 * and the constructor is called only once the whole object has been read. Nested values go through
 * the nested types' CREATOR objects, unknown ids are skipped, and reading must end exactly at the
 * object's end.
 */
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
        // Each local starts at 0 or null, and the constructor receives that for any id the parcel
        // lacks; for example, a parcel with only ids 1 and 3 yields null cornerPoints and a
        // valueFormat of 0.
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
        // Ids may arrive in any order; when one repeats, the later value overwrites the earlier
        // local.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1: format = SafeParcelReader.readInt(parcel, header); break;
                case 2: displayValue = SafeParcelReader.createString(parcel, header); break;
                case 3: rawValue = SafeParcelReader.createString(parcel, header); break;
                case 4: rawBytes = SafeParcelReader.createByteArray(parcel, header); break;
                // The Point array is built element by element through Point.CREATOR, and
                // afterwards the position moves to the field's end as its header's size gives it.
                case 5: cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 6: valueFormat = SafeParcelReader.readInt(parcel, header); break;
                case 7: contactInfo = SafeParcelReader.createParcelable(parcel, header, LabeledItem.CREATOR); break;
                case 8: calendarEvent = SafeParcelReader.createParcelable(parcel, header, CalendarEventInfo.CREATOR); break;
                case 9: driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicenseInfo.CREATOR); break;
                case 10: email = SafeParcelReader.createParcelable(parcel, header, BarcodeTypedText.CREATOR); break;
                case 11: geoPoint = SafeParcelReader.createParcelable(parcel, header, StringPairParcel.CREATOR); break;
                case 12: phone = SafeParcelReader.createParcelable(parcel, header, PhoneInfo.CREATOR); break;
                case 13: sms = SafeParcelReader.createParcelable(parcel, header, SmsInfo.CREATOR); break;
                case 14: urlBookmark = SafeParcelReader.createParcelable(parcel, header, UrlInfo.CREATOR); break;
                case 15: wifi = SafeParcelReader.createParcelable(parcel, header, WifiInfo.CREATOR); break;
                // A field of any other id is stepped over by the size in its header.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless the position lands exactly on end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the locals in id order, 1 through 15, so adding a field means
        // matching its place in both the switch and this call.
        return new BarcodeParcel(format, displayValue, rawValue, rawBytes, cornerPoints, valueFormat, contactInfo,
                calendarEvent, driverLicense, email, geoPoint, phone, sms, urlBookmark, wifi);
    }

    @Override
    public BarcodeParcel[] newArray(int size) {
        return new BarcodeParcel[size];
    }
}
