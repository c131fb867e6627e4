/*
 * Rebuilds a BarcodeParcel2 from a parcel. It walks the field headers up to the object's end and
 * stores each known id into a freshly made instance. Nested values are read through the CREATOR of
 * each nested type. Unknown ids are stepped over, and the read must stop exactly at the object's
 * end.
 */
package app.codec;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/** Reads a {@link BarcodeParcel2} from ids 2 to 18 as its writeToParcel writes them. */
public final class BarcodeParcel2Creator implements Parcelable.Creator<BarcodeParcel2> {
    @Override
    public BarcodeParcel2 createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends; a parcel
        // that doesn't start with an object header makes it throw.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        BarcodeParcel2 barcode = new BarcodeParcel2();
        // Fields may come in any order. An id seen twice keeps its last value, and an absent id
        // leaves that field as a new BarcodeParcel2 holds it.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // getFieldId takes the id from the header's low 16 bits; the whole header is passed on
            // again so each read knows the field's size.
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: barcode.format = SafeParcelReader.readInt(parcel, header); break;
                case 3: barcode.rawValue = SafeParcelReader.createString(parcel, header); break;
                case 4: barcode.displayValue = SafeParcelReader.createString(parcel, header); break;
                case 5: barcode.valueType = SafeParcelReader.readInt(parcel, header); break;
                case 6: barcode.cornerPoints = SafeParcelReader.createTypedArray(parcel, header, Point.CREATOR); break;
                case 7: barcode.contactInfo = SafeParcelReader.createParcelable(parcel, header, ImageDetail.CREATOR); break;
                case 8: barcode.calendarEvent = SafeParcelReader.createParcelable(parcel, header, GeoPointInfo.CREATOR); break;
                case 9: barcode.email = SafeParcelReader.createParcelable(parcel, header, EmailInfo.CREATOR); break;
                case 10: barcode.phone = SafeParcelReader.createParcelable(parcel, header, PhoneInfo.CREATOR); break;
                case 11: barcode.sms = SafeParcelReader.createParcelable(parcel, header, SmsInfo.CREATOR); break;
                case 12: barcode.url = SafeParcelReader.createParcelable(parcel, header, DoublePair.CREATOR); break;
                case 13: barcode.wifi = SafeParcelReader.createParcelable(parcel, header, WifiInfo.CREATOR); break;
                case 14: barcode.geoPoint = SafeParcelReader.createParcelable(parcel, header, CalendarEventInfo.CREATOR); break;
                case 15: barcode.driverLicense = SafeParcelReader.createParcelable(parcel, header, DriverLicenseInfo.CREATOR); break;
                case 16: barcode.rawBytes = SafeParcelReader.createByteArray(parcel, header); break;
                case 17: barcode.isValid = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: barcode.confidence = SafeParcelReader.readDouble(parcel, header); break;
                // Ids outside 2 to 18 are stepped over by the size in their header, so the rest of
                // the object still parses.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading ended exactly at end, which catches a field that ran past the
        // object's declared size.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return barcode;
    }

    @Override
    public BarcodeParcel2[] newArray(int size) {
        return new BarcodeParcel2[size];
    }
}
