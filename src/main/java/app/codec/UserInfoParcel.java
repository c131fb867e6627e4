/*
 * Carries seven strings about a user and writes them as a safe-parcel object with ids 1 to 7 in
 * constructor parameter order: idToken, userName, email, photoUrl, locale, provider, region.
 * CREATOR is a UserInfoCreator that rebuilds instances from that layout.
 */
package app.codec;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import writer.ParcelWriter;

public final class UserInfoParcel extends AbstractSafeParcelable {
    public static final Parcelable.Creator<UserInfoParcel> CREATOR = new UserInfoCreator();
    public final String email;
    public final String idToken;
    public final String locale;
    public final String photoUrl;
    public final String provider;
    public final String region;
    public final String userName;

    public UserInfoParcel(String idToken, String userName, String email, String photoUrl, String locale, String provider, String region) {
        super();
        this.idToken = idToken;
        this.userName = userName;
        this.email = email;
        this.photoUrl = photoUrl;
        this.locale = locale;
        this.provider = provider;
        this.region = region;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The mapping from ids to fields is what readers rely on. Swapping ids 3 and 4, for
        // example, would make a reader that expects this layout put email into photoUrl and
        // photoUrl into email.
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
        ParcelWriter.writeString(parcel, 1, this.idToken);
        ParcelWriter.writeString(parcel, 2, this.userName);
        ParcelWriter.writeString(parcel, 3, this.email);
        ParcelWriter.writeString(parcel, 4, this.photoUrl);
        ParcelWriter.writeString(parcel, 5, this.locale);
        ParcelWriter.writeString(parcel, 6, this.provider);
        ParcelWriter.writeString(parcel, 7, this.region);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }
}
