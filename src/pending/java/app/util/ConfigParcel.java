/*
 * Immutable configuration record that writes itself into an Android Parcel. Its seven values go
 * out as fields 1 to 7 inside a header opened by ParcelWriter.beginHeader and closed by
 * finishHeader: a nested plan, two strings, three typed arrays and a string array.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import parcels.BaseParcelable;
import serialization.ParcelWriter;

public final class ConfigParcel extends BaseParcelable {
    
    public final PlanInfo plan;             public final String title;             public final String summary;             public final TrackInfo[] tracks;             public final ImageInfo[] images;             public final String[] tags;             public final LinkInfo[] links;

    public static final Parcelable.Creator<ConfigParcel> CREATOR = new ParcelCreator(18);

    public ConfigParcel(PlanInfo plan, String title, String summary, TrackInfo[] tracks, ImageInfo[] images, String[] tags, LinkInfo[] links) {
        this.plan = plan;
        this.title = title;
        this.summary = summary;
        this.tracks = tracks;
        this.images = images;
        this.tags = tags;
        this.links = links;
    }

    @Override 
    public final void writeToParcel(Parcel parcel, int flags) {
        // finishHeader needs this start position once the last field is written.
        int headerStart = ParcelWriter.beginHeader(20293, parcel);
        ParcelWriter.writeParcelable(parcel, 1, this.plan, flags);
        ParcelWriter.writeString(this.title, parcel, 2);
        ParcelWriter.writeString(this.summary, parcel, 3);
        // Typed arrays carry parcelable elements and get the caller's flags, while the tags at id
        // 6 are plain strings and take none.
        ParcelWriter.writeTypedArray(parcel, 4, this.tracks, flags);
        ParcelWriter.writeTypedArray(parcel, 5, this.images, flags);
        ParcelWriter.writeStringArray(parcel, 6, this.tags);
        ParcelWriter.writeTypedArray(parcel, 7, this.links, flags);
        ParcelWriter.finishHeader(headerStart, parcel);
    }
}
