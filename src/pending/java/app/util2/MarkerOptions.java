/*
 * Writes a map marker's settings into a Parcel in the SafeParcel layout, so they can cross a
 * process boundary. writeToParcel opens an object header, writes each field under a fixed numeric
 * id, and closes the header. Fields 2 to 5 go through typed helpers, and fields 6 to 15 are
 * written as a 4-byte header plus a raw value. Reading is left to the shared creator built in the
 * static block.
 */
package app.util2;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

import maps.BitmapDescriptorBinder;

import app.parcel.SwitchingParcelCreator;

import parcelable.AbstractSafeParcelable;

import safeparcel.SafeParcelWriter;

/**
 * Every field is public and mutable, and writeToParcel reads them as they are at call time, so
 * changes made before writing end up in the parcel.
 */
public final class MarkerOptions extends AbstractSafeParcelable {
    public static final Parcelable.Creator<MarkerOptions> CREATOR;
    public LatLng position;
    public float zIndex;

    public String title;

    public String snippet;

    /**
     * When set, its value must be a BitmapDescriptorBinder, because writeToParcel casts it to that
     * type.
     */
    public TypedHolder icon;

    public float anchorU;

    public float anchorV;
    public boolean draggable;
    public boolean visible;
    public boolean flat;
    public float rotation;
    public float infoWindowAnchorU;
    public float infoWindowAnchorV;
    public float alpha;

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        // The returned start position has to be passed to finishObjectHeader once all fields are
        // written.
        int headerStart = SafeParcelWriter.beginObjectHeader(20293, dest);
        SafeParcelWriter.writeParcelable(dest, 2, position, i);
        SafeParcelWriter.writeString(title, dest, 3);
        SafeParcelWriter.writeString(snippet, dest, 4);
        TypedHolder typedHolder = this.icon;
        // A null icon is written as a null binder under id 5. A non-null icon whose value is not a
        // BitmapDescriptorBinder throws ClassCastException here.
        SafeParcelWriter.writeIBinder(dest, 5, typedHolder == null ? null : ((BitmapDescriptorBinder) typedHolder.value).asBinder());
        // Each fixed-width field gets a header of id and size 4 before its raw value. The header
        // and the write after it must stay paired, or a reader would misread everything that
        // follows.
        SafeParcelWriter.writeHeader(dest, 6, 4);
        dest.writeFloat(this.anchorU);
        SafeParcelWriter.writeHeader(dest, 7, 4);
        dest.writeFloat(this.anchorV);
        SafeParcelWriter.writeHeader(dest, 8, 4);
        // Booleans are stored as ints: 1 for true and 0 for false.
        dest.writeInt(this.draggable ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 9, 4);
        dest.writeInt(this.visible ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 10, 4);
        dest.writeInt(this.flat ? 1 : 0);
        SafeParcelWriter.writeHeader(dest, 11, 4);
        dest.writeFloat(this.rotation);
        SafeParcelWriter.writeHeader(dest, 12, 4);
        dest.writeFloat(this.infoWindowAnchorU);
        SafeParcelWriter.writeHeader(dest, 13, 4);
        dest.writeFloat(this.infoWindowAnchorV);
        SafeParcelWriter.writeHeader(dest, 14, 4);
        dest.writeFloat(this.alpha);
        // zIndex is declared second but written last, as id 15, so readers match it by id and not
        // by declaration order.
        float f = this.zIndex;
        SafeParcelWriter.writeHeader(dest, 15, 4);
        dest.writeFloat(f);
        // Closes the object started at headerStart, so the header reflects everything written
        // since then.
        SafeParcelWriter.finishObjectHeader(headerStart, dest);
    }

    static {
        // The creator is shared and chosen by the selector 8, and it handles reading the parcel
        // back.
        CREATOR = new SwitchingParcelCreator(8);
    }
}
