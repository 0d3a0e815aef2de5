package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Answer to a sent form: whether it was accepted, a message to show when it was not, and the
 * screen to open afterwards (empty for none).
 */
@Keep
data class SendFormInputResponseJSON(
    @SerializedName("result")
    val result: Boolean = false,
    @SerializedName("message")
    val message: String = "",
    @SerializedName("next_screen_url")
    val nextScreenUrl: String = "",
    @SerializedName("errors")
    val errors: List<Error> = emptyList(),
) {
    /** A message about one input. */
    @Keep
    data class Error(
        @SerializedName("key")
        val key: String = "",
        @SerializedName("message")
        val message: String = "",
    )
}
