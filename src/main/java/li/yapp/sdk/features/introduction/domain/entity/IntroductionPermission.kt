/*
 * Parcelable pairing of a target URL with the permission kinds to request for it, where each kind
 * is either a standard permission or health care.
 */
package li.yapp.sdk.features.introduction.domain.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import li.yapp.sdk.core.presentation.PermissionManager

@Parcelize
data class IntroductionPermission(
    val targetUrl: String,
    val permissionTypes: List<PermissionType>,
) : Parcelable {

    sealed interface PermissionType : Parcelable {
        @Parcelize
        data class Standard(val value: PermissionManager.Permissions) : PermissionType

        @Parcelize
        data object HealthCare : PermissionType
    }
}
