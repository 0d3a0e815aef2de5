/*
 * Models a link as Gson reads it and makes it Parcelable so it can be put in a Bundle or Intent.
 * Its four strings are written and read back in one fixed order.
 */
package li.yapp.sdk.model.gson

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A link of a feed or an entry: where it goes (href), what the target is (type, a MIME type such
 * as "application/json" for app screens or "text/html" for web pages) and how it relates (rel).
 */
@Keep
data class YLLink(
    @SerializedName("_href") var href: String = "",
    @SerializedName("_type") var type: String = "",
    @SerializedName("_rel") var rel: String = "",
    @SerializedName("_title") var title: String = "",
) : Parcelable {

    /** True when there is somewhere to go. */
    fun canLoadUrl(): Boolean = href.isNotEmpty()

    /**
     * Zero, because the parcel holds only strings and no file descriptors.
     */
    override fun describeContents(): Int = 0

    /**
     * The order href, type, rel, title must match the reads in createFromParcel; any other order
     * would swap fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(href)
        dest.writeString(type)
        dest.writeString(rel)
        dest.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<YLLink> {
            // Reads in the order the fields were written; a null string becomes "" so every field
            // stays non-null.
            override fun createFromParcel(parcel: Parcel) = YLLink(
                href = parcel.readString().orEmpty(),
                type = parcel.readString().orEmpty(),
                rel = parcel.readString().orEmpty(),
                title = parcel.readString().orEmpty(),
            )

            // Lets the platform build arrays of links; the slots start out null.
            override fun newArray(size: Int): Array<YLLink?> = arrayOfNulls(size)
        }
    }
}
