/*
 * Parcels as its constant name and reads back with valueOf, so the string written and the enum's
 * names must match exactly.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * Kind of content a book is made of: one PDF file, or a list of page images.
 * Written to a parcel as its name, so YLBookData can carry it.
 */
enum class BookContentType : Parcelable {
    Pdf,
    ImageList;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BookContentType> = object : Parcelable.Creator<BookContentType> {
            // valueOf throws for a name that is no constant, and !! throws when the parcel holds
            // no string.
            override fun createFromParcel(parcel: Parcel): BookContentType = valueOf(parcel.readString()!!)

            override fun newArray(size: Int): Array<BookContentType?> = arrayOfNulls(size)
        }
    }
}
