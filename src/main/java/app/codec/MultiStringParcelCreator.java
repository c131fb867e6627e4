package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import safeparcel.ParcelReader;

public final class MultiStringParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The loop below stops at this end position instead of at the end of the parcel.
        int end = ParcelReader.readHeader(parcel);
        
        // Any id that never appears leaves its string null in the result.
        String alpha = null;
        String bravo = null;
        String charlie = null;
        String delta = null;
        String echo = null;
        String foxtrot = null;
        String googl = null;
        String hotel = null;
        String indigo = null;
        String juliet = null;
        String kilo = null;
        String lima = null;
        String mikel = null;
        String novem = null;
        
        // Each pass reads one field header int, then that field's body.
        while ( parcel.dataPosition() < end ) {
            int value = parcel.readInt();
            // The cast keeps the low 16 bits as the field id. For example, a header of 0x00080005
            // gives id 5 and fills delta.
            switch ( (char)value ) {
                default:
                    // Unknown ids, including id 1, are skipped so the fields after them are still
                    // read.
                    ParcelReader.skipField(value, parcel);
                    continue;
                // Ids 2 to 15 fill the fourteen constructor arguments in order. A repeated id
                // overwrites the earlier value.
                case 2:
                    alpha = ParcelReader.readStringField(value, parcel);
                    break;
                case 3:
                    bravo = ParcelReader.readStringField(value, parcel);
                    break;
                case 4:
                    charlie = ParcelReader.readStringField(value, parcel);
                    break;
                case 5:
                    delta = ParcelReader.readStringField(value, parcel);
                    break;
                case 6:
                    echo = ParcelReader.readStringField(value, parcel);
                    break;
                case 7:
                    foxtrot = ParcelReader.readStringField(value, parcel);
                    break;
                case 8:
                    googl = ParcelReader.readStringField(value, parcel);
                    break;
                case 9:
                    hotel = ParcelReader.readStringField(value, parcel);
                    break;
                case 10:
                    indigo = ParcelReader.readStringField(value, parcel);
                    break;
                case 11:
                    juliet = ParcelReader.readStringField(value, parcel);
                    break;
                case 12:
                    kilo = ParcelReader.readStringField(value, parcel);
                    break;
                case 13:
                    lima = ParcelReader.readStringField(value, parcel);
                    break;
                case 14:
                    mikel = ParcelReader.readStringField(value, parcel);
                    break;
                case 15:
                    novem = ParcelReader.readStringField(value, parcel);
                    break;
            }
        }
        // Called once, after the loop has consumed every field up to end.
        ParcelReader.checkObjectEnd( end, parcel );
        // The argument order must follow ids 2 to 15, or values land in the wrong slots.
        return new DriverLicenseInfo(alpha, bravo, charlie, delta, echo, foxtrot, googl, hotel, indigo, juliet, kilo, lima, mikel, novem);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DriverLicenseInfo[size];
    }
}
