/*
 * Converts raw CMS review JSON into the domain ReviewSetting by translating the mode string into a
 * dialog type and each trigger into a typed ReviewTrigger.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

object ReviewSettingMapper {

    fun mapFromReviewSettingJson(settingJson: ReviewSettingJSON): ReviewSetting {
        // Matching is exact and case-sensitive, so any other value, for example "Store", becomes
        // Unknown.
        val type: ReviewDialogType = when (settingJson.mode) {
            "store" -> ReviewDialogType.PlayStore
            "closed" -> ReviewDialogType.YappliDataHub
            else -> ReviewDialogType.Unknown
        }

        // A trigger becomes Active or Coupon only when its numeric field parses as an Int.
        // Function "active" with days "7" gives Active(7), while "7.5", null or an unknown
        // function gives Nothing, which the filter drops, so the list may end up empty.
        val triggers =
            settingJson.trigger.map { trigger ->
                when (trigger.function) {
                    "active" -> {
                        val days = trigger.days?.toIntOrNull()
                        if (days != null) {
                            ReviewTrigger.Active(days)
                        } else {
                            // TODO: 例外にしたほうが嬉しい？
                            ReviewTrigger.Nothing
                        }
                    }
                    "coupon" -> {
                        // Coupon reads hours, and any days value is ignored.
                        val hour = trigger.hours?.toIntOrNull()
                        if (hour != null) {
                            ReviewTrigger.Coupon(hour)
                        } else {
                            // TODO: 例外にしたほうが嬉しい？
                            ReviewTrigger.Nothing
                        }
                    }
                    else -> ReviewTrigger.Nothing
                }
            }.filterNot { it is ReviewTrigger.Nothing }

        return ReviewSetting(type, triggers)
    }
}
