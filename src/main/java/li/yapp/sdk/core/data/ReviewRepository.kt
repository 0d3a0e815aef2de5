/*
 * Reads and writes the review-prompt settings. cmsReviewSetting maps the first value the
 * activation data source emits, while every other method goes through the local data store, which
 * holds the dialog type, the list of triggers and the type of the trigger currently asking for a
 * review. Triggers are matched by type: updateTrigger replaces every kept trigger of that type,
 * and requestingReviewTrigger returns the first match.
 */
package li.yapp.sdk.core.data

import kotlinx.coroutines.flow.first
import li.yapp.sdk.core.data.api.ActivationRemoteDataSource
import li.yapp.sdk.core.data.api.mapper.ActivationJsonMapper
import li.yapp.sdk.core.data.datastore.ReviewDataStoreDataSource
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * The review settings: as the server gives them (in the activation answer) and as kept on the
 * device with the progress of each trigger, plus the trigger that currently asks for a review.
 */
class ReviewRepository internal constructor(
    private val remoteDataSource: ActivationRemoteDataSource,
    private val dataStoreDataSource: ReviewDataStoreDataSource,
    val settingMapper: ActivationJsonMapper,
) {
    /** The settings of the latest activation answer. */
    suspend fun cmsReviewSetting(): ReviewSetting =
        settingMapper.mapToReviewSetting(remoteDataSource.observe().first().get().reviewDialog)

    /** The settings kept on the device. */
    suspend fun setting(): ReviewSetting =
        ReviewSetting(dataStoreDataSource.dialogType(), dataStoreDataSource.triggers())

    suspend fun updateSetting(setting: ReviewSetting) {
        dataStoreDataSource.updateDialogType(setting.dialogType)
        dataStoreDataSource.updateTriggerType(setting.triggers)
    }

    /** Replaces the kept trigger of the same type. */
    suspend fun updateTrigger(trigger: ReviewTrigger) {
        val triggers = dataStoreDataSource.triggers()
        // A trigger whose type is not kept is not added, so the list keeps its length and order.
        dataStoreDataSource.updateTriggerType(triggers.map { if (it.type == trigger.type) trigger else it })
    }

    /** The kept trigger that asks for a review now, Nothing when none does. */
    suspend fun requestingReviewTrigger(): ReviewTrigger {
        val triggerType = dataStoreDataSource.requestingReviewTriggerType()
        if (triggerType == ReviewTrigger.Type.NOTHING) return ReviewTrigger.Nothing
        for (trigger in dataStoreDataSource.triggers()) {
            if (trigger.type == triggerType) return trigger
        }
        // A requested type that has no kept trigger also gives Nothing.
        return ReviewTrigger.Nothing
    }

    suspend fun updateRequestingReviewTrigger(triggerType: ReviewTrigger.Type) {
        dataStoreDataSource.updateRequestingReviewTrigger(triggerType)
    }
}
