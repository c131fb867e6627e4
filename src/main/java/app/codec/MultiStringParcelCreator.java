/*
 * Rebuilds a DriverLicenseInfo from a parcel holding up to fourteen string fields.
 * createFromParcel reads field headers until it reaches the object's end. Ids 2 through 15 fill
 * value1 to value14 in order, any other id goes to skipField, and checkObjectEnd verifies where
 * reading stopped. A field that never appears stays null, and a repeated id keeps the last string
 * read. newArray supplies the typed array Android uses when a parcel holds an array of these
 * objects.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class MultiStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is compared with dataPosition, so it acts as an absolute parcel position; the loop
        // stops once reading reaches it.
        int end = ParcelReader.readHeader(parcel);
        
        String value1 = null;
        String value2 = null;
        String value3 = null;
        String value4 = null;
        String value5 = null;
        String value6 = null;
        String value7 = null;
        String value8 = null;
        String value9 = null;
        String value10 = null;
        String value11 = null;
        String value12 = null;
        String value13 = null;
        String value14 = null;
        
        while ( parcel.dataPosition() < end ) {
            int header = parcel.readInt();
            // The cast keeps the low 16 bits as the field id. For example, a header of 0x00080005
            // gives id 5 and fills value4.
            switch ( (char)header ) {
                // The default case continues the loop directly, while each listed id breaks out of
                // the switch. Both paths go on to read the next header.
                default:
                    ParcelReader.skipField(header, parcel);
                    continue;
                case 2:
                    value1 = ParcelReader.readStringField(header, parcel);
                    break;
                case 3:
                    value2 = ParcelReader.readStringField(header, parcel);
                    break;
                case 4:
                    value3 = ParcelReader.readStringField(header, parcel);
                    break;
                case 5:
                    value4 = ParcelReader.readStringField(header, parcel);
                    break;
                case 6:
                    value5 = ParcelReader.readStringField(header, parcel);
                    break;
                case 7:
                    value6 = ParcelReader.readStringField(header, parcel);
                    break;
                case 8:
                    value7 = ParcelReader.readStringField(header, parcel);
                    break;
                case 9:
                    value8 = ParcelReader.readStringField(header, parcel);
                    break;
                case 10:
                    value9 = ParcelReader.readStringField(header, parcel);
                    break;
                case 11:
                    value10 = ParcelReader.readStringField(header, parcel);
                    break;
                case 12:
                    value11 = ParcelReader.readStringField(header, parcel);
                    break;
                case 13:
                    value12 = ParcelReader.readStringField(header, parcel);
                    break;
                case 14:
                    value13 = ParcelReader.readStringField(header, parcel);
                    break;
                case 15:
                    value14 = ParcelReader.readStringField(header, parcel);
                    break;
            }
        }
        ParcelReader.checkObjectEnd( end, parcel );
        // Arguments follow field-id order, so value1 (id 2) comes first and value14 (id 15) last.
        // Reordering them would move strings into other fields.
        return new DriverLicenseInfo(value1, value2, value3, value4, value5, value6, value7, value8, value9, value10, value11, value12, value13, value14);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriverLicenseInfo[size];
    }
}
