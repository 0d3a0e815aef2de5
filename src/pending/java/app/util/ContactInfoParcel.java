/*
 * Mutable contact record that callers fill through its public fields and then write into an
 * Android Parcel. writeToParcel emits the fourteen strings, in declaration order, as fields 2 to
 * 15. They sit inside a header opened by ParcelWriter.beginHeader and closed by finishHeader.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import serialization.ParcelWriter;

public final class ContactInfoParcel extends BaseParcelable {
    
    /**
     * No constructor sets these, so every field stays null until a caller assigns it.
     */
    public String firstName;            public String lastName;            public String email;            public String phone;            public String street;            public String city;            public String region;            public String postalCode;            public String country;            public String company;            public String jobTitle;            public String website;            public String notes;            public String comment;

    public static final Parcelable.Creator<ContactInfoParcel> CREATOR = new ParcelCreator(27);

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart must be passed to finishHeader once every field is written.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        // Ids start at 2, so id 1 never appears in this parcel.
        ParcelWriter.writeString(this.firstName, parcel, 2);
        ParcelWriter.writeString(this.lastName, parcel, 3);
        ParcelWriter.writeString(this.email, parcel, 4);
        ParcelWriter.writeString(this.phone, parcel, 5);
        ParcelWriter.writeString(this.street, parcel, 6);
        ParcelWriter.writeString(this.city, parcel, 7);
        ParcelWriter.writeString(this.region, parcel, 8);
        ParcelWriter.writeString(this.postalCode, parcel, 9);
        ParcelWriter.writeString(this.country, parcel, 10);
        ParcelWriter.writeString(this.company, parcel, 11);
        ParcelWriter.writeString(this.jobTitle, parcel, 12);
        ParcelWriter.writeString(this.website, parcel, 13);
        ParcelWriter.writeString(this.notes, parcel, 14);
        ParcelWriter.writeString(this.comment, parcel, 15);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
