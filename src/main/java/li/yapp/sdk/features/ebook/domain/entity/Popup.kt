/*
 * Holds a popup's image, text, button colors, link and tracking events, and carries it across
 * Android components through a Parcel. writeToParcel and CREATOR must handle fields in the same
 * order: four strings, two ints, then link, screen event and action event. Each nested object
 * writes and reads itself inline. A null string read back fails the non-null assertion.
 */
package li.yapp.sdk.features.ebook.domain.entity

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import li.yapp.sdk.model.gson.YLLink

data class Popup(
    val imageUrl: String,
    val title: String,
    val body: String,
    val buttonLabel: String,
    val buttonColor: Int,
    val buttonLabelColor: Int,
    val link: YLLink,
    val screenEvent: ScreenEvent,
    val actionEvent: ActionEvent

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(imageUrl)
            writeString(title)
            writeString(body)
            writeString(buttonLabel)
            writeInt(buttonColor)
            writeInt(buttonLabelColor)
            // Nested objects are written inline with no class name, so the reader must call the
            // matching creators in this same order.
            link.writeToParcel(dest, flags)
            screenEvent.writeToParcel(dest, flags)
            actionEvent.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Popup> {
            // Reads fields in exact write order; reordering either side misaligns every later
            // field.
            override fun createFromParcel(parcel: Parcel) = Popup(
                imageUrl = parcel.readString()!!,
                title = parcel.readString()!!,
                body = parcel.readString()!!,
                buttonLabel = parcel.readString()!!,
                buttonColor = parcel.readInt(),
                buttonLabelColor = parcel.readInt(),
                link = YLLink.CREATOR.createFromParcel(parcel),
                screenEvent = ScreenEvent.CREATOR.createFromParcel(parcel),
                actionEvent = parcelableCreator<ActionEvent>().createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<Popup?> {
                return arrayOfNulls(size)
            }
        }
    }

}
