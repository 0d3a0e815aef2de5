package li.yapp.sdk.core.data.api.mapper

import li.yapp.sdk.core.data.api.response.ActivationJSON
import li.yapp.sdk.core.domain.entity.AppLaunchInfo
import li.yapp.sdk.core.domain.entity.BillingProductId
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.domain.entity.IntroductionPermission

/**
 * Turns activation response parts into domain entities. Every method is a pure field mapping with
 * no state, so one instance can be shared.
 */
class ActivationJsonMapper {
    fun mapToAppLaunchInfo(json: ActivationJSON.AppLink): AppLaunchInfo =
        AppLaunchInfo(
            launchUri = json.uri,
            billingProductId = BillingProductId(
                string = json.name
            )
        )

    /**
     * shouldShowScreenOnlyOnce is true for any rel other than "via", including an empty or unexpected value.
     */
    fun mapToIntroductionItem(json: ActivationJSON.Intoroduction.Item): IntroductionItem =
        IntroductionItem(
            url = json.href,
            mimeType = json.type,
            shouldShowScreenOnlyOnce = json.rel != "via"
        )

    fun mapToIntroductionPermission(json: ActivationJSON.Intoroduction.Permission): IntroductionPermission =
        IntroductionPermission(
            targetUrl = json.href,
            permissionTypes = json.types.mapNotNull {
                // Unknown permission names map to null and are dropped by mapNotNull, so an input
                // of only unknown types gives an empty permission list rather than an error.
                when (it) {
                    "location" -> IntroductionPermission.PermissionType.Standard(
                        value = PermissionManager.Permissions.GEO_PUSH_LOCATION
                    )
                    "push" -> IntroductionPermission.PermissionType.Standard(
                        value = PermissionManager.Permissions.PUSH
                    )
                    "tangerine" -> IntroductionPermission.PermissionType.Standard(
                        value = PermissionManager.Permissions.TANGERINE
                    )
                    "healthcare" -> IntroductionPermission.PermissionType.HealthCare
                    else -> null
                }
            }
        )

    fun mapToReviewSetting(json: ActivationJSON.ReviewDialog): ReviewSetting =
        ReviewSetting(
            dialogType = when (json.mode) {
                "closed" -> ReviewDialogType.YappliDataHub
                "store" -> ReviewDialogType.PlayStore
                else -> ReviewDialogType.Unknown
            },
            triggers = json.trigger.map {
                // A trigger with an unknown function, or with its days or hours missing, becomes
                // Nothing and is filtered out below. toInt truncates, so 2.9 days gives Active(2).
                when (it.function) {
                    "active" -> it.days?.toInt()?.let { days ->
                        ReviewTrigger.Active(
                            dayCount = days
                        )
                    } ?: ReviewTrigger.Nothing
                    "coupon" -> it.hours?.toInt()?.let { hours ->
                        ReviewTrigger.Coupon(
                            hour = hours
                        )
                    } ?: ReviewTrigger.Nothing
                    else -> ReviewTrigger.Nothing
                }
            }.filter { it !is ReviewTrigger.Nothing }
        )
}
