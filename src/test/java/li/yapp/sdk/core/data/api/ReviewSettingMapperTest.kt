/*
 * Checks how ReviewSettingMapper turns review-setting JSON into a dialog type and a list of
 * triggers. The first case maps a mode string and two triggers, each of which reads its number
 * from a different field. The second case shows that an empty mode gives Unknown and "closed"
 * gives YappliDataHub. It also shows that triggers with non-numeric, missing or unrecognised
 * values are dropped rather than causing a failure.
 */
package li.yapp.sdk.core.data.api

import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import org.junit.Assert.assertEquals
import org.junit.Test

class ReviewSettingMapperTest {

    @Test
    fun activationReviewSettingBecomesDialogTypeAndTriggers() {
        val setting = ReviewSettingMapper.mapFromReviewSettingJson(
            ReviewSettingJSON(
                "store",
                listOf(ReviewTriggerJSON("active", "7", null), ReviewTriggerJSON("coupon", null, "24")),
            )
        )
        assertEquals(ReviewDialogType.PlayStore, setting.dialogType)
        // "active" reads its count from the second field and "coupon" from the third; the strings
        // "7" and "24" become the ints 7 and 24.
        assertEquals(listOf(ReviewTrigger.Active(7), ReviewTrigger.Coupon(24)), setting.triggers)
    }

    @Test
    fun unusableTriggersAndModesAreDropped() {
        val setting = ReviewSettingMapper.mapFromReviewSettingJson(
            ReviewSettingJSON(
                "",
                listOf(
                    ReviewTriggerJSON("active", "7d", null),
                    ReviewTriggerJSON("coupon", null, null),
                    ReviewTriggerJSON("launch", "1", "1"),
                ),
            )
        )
        assertEquals(ReviewDialogType.Unknown, setting.dialogType)
        assertEquals(emptyList<ReviewTrigger>(), setting.triggers)
        assertEquals(ReviewDialogType.YappliDataHub, ReviewSettingMapper.mapFromReviewSettingJson(ReviewSettingJSON("closed", emptyList())).dialogType)
    }
}
