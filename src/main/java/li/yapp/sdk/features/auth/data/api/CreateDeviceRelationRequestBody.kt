package li.yapp.sdk.features.auth.data.api

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/enterpriseusers/create_device_relation: ties the signed-in user's email to
 * this device (the device itself is named by the request headers).
 */
@Keep
data class CreateDeviceRelationRequestBody(
    @SerializedName("email")
    val email: String
)
