/*
 * Makes a book's id, title, request URL, market URL and content type Parcelable. Four strings are
 * written first, then the content type writes itself, and the Creator must read them back in
 * exactly that order.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class YLBookData(
    val id: String,
    val title: String,
    val requestUrl: String,
    val marketUrl: String,
    val contentType: BookContentType,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<YLBookData> = Creator()
    }

    class Creator : Parcelable.Creator<YLBookData> {
        override fun createFromParcel(parcel: Parcel): YLBookData {
            // The four strings come first, in write order, then BookContentType's CREATOR reads
            // the rest; swapping any step shifts every later field.
            return YLBookData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                BookContentType.CREATOR.createFromParcel(parcel),
            )
        }

        override fun newArray(size: Int): Array<YLBookData?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(title)
        dest.writeString(requestUrl)
        dest.writeString(marketUrl)
        contentType.writeToParcel(dest, flags)
    }
}
