package parcel;

/** Base of the safe parcels that name it: the library's AbstractSafeParcelable (describeContents 0). */
public abstract class ParcelableBase extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
}
