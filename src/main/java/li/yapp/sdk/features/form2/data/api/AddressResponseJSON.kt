package li.yapp.sdk.features.form2.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * GET /api/tab/form2/address?zip_code=: the address of a zip code. Fields are empty when unknown.
 */
@Keep
data class AddressResponseJSON(
    @SerializedName("prefecture")
    val prefecture: String = "",
    @SerializedName("city")
    val city: String = "",
    @SerializedName("town")
    val town: String = "",
)
