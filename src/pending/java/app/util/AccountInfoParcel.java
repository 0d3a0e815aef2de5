/*
 * Immutable account record that writes itself into an Android Parcel. The constructor stores the
 * seven values as given, and writeToParcel emits them as numbered fields 1 to 7 between
 * ParcelWriter.beginHeader and finishHeader. The CREATOR supplies the matching reader.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import serialization.ParcelWriter;

public final class AccountInfoParcel extends BaseParcelable {
    public static final Parcelable.Creator<AccountInfoParcel> CREATOR = new ParcelCreator(17);
    
    public final String userId;            public final String authToken;            public final String displayName;            public final String avatarUrl;            public final String homeUrl;            public final AddressInfo primaryAddress;            public final AddressInfo secondaryAddress;
    
    public AccountInfoParcel(String userId, String authToken, String displayName, String avatarUrl, String homeUrl, AddressInfo primaryAddress, AddressInfo secondaryAddress) {
        this.userId = userId;
        this.authToken = authToken;
        this.displayName = displayName;
        this.avatarUrl = avatarUrl;
        this.homeUrl = homeUrl;
        this.primaryAddress = primaryAddress;
        this.secondaryAddress = secondaryAddress;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // The returned start position must reach finishHeader after the last field, so any new
        // field belongs between these two calls and needs an id not yet used here.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeString(this.userId, parcel, 1);
        ParcelWriter.writeString(this.authToken, parcel, 2);
        ParcelWriter.writeString(this.displayName, parcel, 3);
        ParcelWriter.writeString(this.avatarUrl, parcel, 4);
        ParcelWriter.writeString(this.homeUrl, parcel, 5);
        // Both addresses are nested parcelables, written under ids 6 and 7 with the caller's
        // flags.
        ParcelWriter.writeParcelable(parcel, 6, this.primaryAddress, flags);
        ParcelWriter.writeParcelable(parcel, 7, this.secondaryAddress, flags);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
