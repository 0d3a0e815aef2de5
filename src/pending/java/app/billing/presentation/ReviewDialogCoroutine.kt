package app.billing.presentation

import li.yapp.sdk.core.presentation.ReviewDialogManager
import li.yapp.sdk.core.presentation.view.YLMainActivity

/**
 * Updates the review settings and trigger status, then shows the review dialog if needed.
 */
suspend fun ReviewDialogManager.synchronizeAndPrompt(
    activity: YLMainActivity,
) {
    // The setting and trigger status are updated before the dialog check so that the check reads
    // the fresh values.
    reviewUseCase.checkAndUpdateSetting()
    reviewUseCase.updateActiveTriggerStatus()
    showReviewDialogIfNeed(activity)
}
