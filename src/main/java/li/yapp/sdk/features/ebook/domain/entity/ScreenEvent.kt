/*
 * Makes a screen name and its id Parcelable by writing them as two strings, which the Creator
 * reads back in the same order.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcel
import android.os.Parcelable

data class ScreenEvent(
    val screenName: String,
    val screenNameId: String,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScreenEvent> = Creator()
    }

    class Creator : Parcelable.Creator<ScreenEvent> {
        override fun createFromParcel(parcel: Parcel): ScreenEvent {
            // Reads in the same order that writeToParcel writes; the non-null assertions throw if
            // either string comes back null.
            return ScreenEvent(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ScreenEvent?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(screenName)
        dest.writeString(screenNameId)
    }
}
