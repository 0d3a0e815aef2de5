/*
 * Gson body for a sent form, holding a list of inputs that each pair a key with its string values;
 * @Keep stops the shrinker from removing or renaming these classes.
 */
package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * POST /api/tab/form2/{id}: the values the user entered, one entry per input key. Choices send
 * the ids of the chosen items; other inputs send one value.
 */
@Keep
data class SendFormInputRequestJSON(
    @SerializedName("inputs")
    val inputs: List<Input>,
) {
    @Keep
    data class Input(
        @SerializedName("key")
        val key: String,
        @SerializedName("values")
        val values: List<String>,
    )
}
