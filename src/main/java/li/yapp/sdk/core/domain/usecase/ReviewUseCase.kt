/*
 * Copies the server's review settings to the device, counts progress as the app is opened or a
 * coupon is used, and marks the reached trigger's type as requesting in the repository. The screen
 * then shows the dialog and calls shownReviewDialog or the send methods, which clear that mark.
 * Every repository call runs on the injected dispatcher. Counting reads only the kept setting, so
 * checkAndUpdateSetting has to have stored triggers first; until then the update methods find no
 * trigger and return.
 */
package li.yapp.sdk.core.domain.usecase

import app.usecase.continuation.sendReviewRatingEvent
import app.usecase.continuation.sendReviewSkipEvent
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import li.yapp.sdk.analytics.YappliDataHubProxy
import li.yapp.sdk.core.data.ReviewRepository
import li.yapp.sdk.core.domain.entity.DateTime
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewSetting
import li.yapp.sdk.core.domain.entity.ReviewTrigger

/**
 * Decides when the app asks the user for a review. The server sets the dialog type and the
 * triggers (a number of days the app was opened on, or some hours after a coupon was used); the
 * device counts towards them, and once one is reached it is kept as the requesting trigger until
 * the dialog has been shown.
 */
class ReviewUseCase(
    private val repository: ReviewRepository,
    private val dispatcher: CoroutineDispatcher,
    private val dateTime: DateTime,
    val yappliDataHubProxy: YappliDataHubProxy,
) {
    /**
     * Takes over the server's settings when they differ from the kept ones. A trigger that stays
     * the same keeps its progress; a new or changed one starts from nothing.
     */
    suspend fun checkAndUpdateSetting() {
        // Any exception from the server request is caught by runCatching, and the kept setting
        // then stays as it is.
        val cmsSetting = cmsReviewSetting().getOrNull() ?: return
        val setting = withContext(dispatcher) { repository.setting() }
        val dialogType = cmsSetting.dialogType
        // Each server trigger is replaced by a kept one with the same goal, so that trigger keeps
        // its progress. For example, kept Active(dayCount=5, countDate=3) with server Active(5)
        // keeps the 3 counted days. Server Active(7) instead comes in fresh with countDate 0. The
        // list follows the server's order.
        val list = cmsSetting.triggers.map { cmsTrigger ->
            setting.triggers.firstOrNull { it.isSameSetting(cmsTrigger) } ?: cmsTrigger
        }
        // Data-class equality also compares progress, but reused triggers are equal to themselves.
        // Only a changed goal, an added or removed trigger, or another dialog type causes a write.
        if (dialogType != setting.dialogType || list != setting.triggers) {
            withContext(dispatcher) { repository.updateSetting(ReviewSetting(dialogType, list)) }
        }
    }

    private suspend fun cmsReviewSetting(): Result<ReviewSetting> =
        runCatching { withContext(dispatcher) { repository.cmsReviewSetting() } }

    /**
     * Compares only the goal, never the progress. Nothing never matches, so a server Nothing is
     * taken as it is.
     */
    private fun ReviewTrigger.isSameSetting(other: ReviewTrigger): Boolean = when {
        this is ReviewTrigger.Coupon && other is ReviewTrigger.Coupon -> hour == other.hour
        this is ReviewTrigger.Active && other is ReviewTrigger.Active -> dayCount == other.dayCount
        else -> false
    }

    suspend fun reviewSetting(): ReviewSetting = withContext(dispatcher) { repository.setting() }

    suspend fun requestingReviewTrigger(): ReviewTrigger =
        withContext(dispatcher) { repository.requestingReviewTrigger() }

    /** Counts today as a day the app was opened on, then checks whether that asks for a review. */
    suspend fun updateActiveTriggerStatus() {
        // Only the first Active trigger in the kept list is counted.
        val trigger = withContext(dispatcher) { repository.setting() }.triggers
            .filterIsInstance<ReviewTrigger.Active>().firstOrNull() ?: return
        val now = dateTime.now()
        val lastActiveTime = trigger.lastActiveTime
        val updated = when {
            // Null times mean counting has not begun, either fresh from the server or restarted
            // after a dialog, so today becomes day 1.
            trigger.beginTime == null || lastActiveTime == null ->
                trigger.copy(beginTime = now, lastActiveTime = now, countDate = 1)
            // Opening the app again on the same day adds nothing. Last active at 23:50 and now at
            // 00:10 the next day adds one.
            !isSameDay(lastActiveTime, now) ->
                trigger.copy(lastActiveTime = now, countDate = trigger.countDate + 1)
            else -> trigger
        }
        // The repository is written only when the count changed.
        if (updated != trigger) {
            withContext(dispatcher) { repository.updateTrigger(updated) }
        }
        // The goal is checked on every call, also on a day that did not change the count.
        handleTrigger(updated)
    }

    /** Keeps the time a coupon was used, from which the coupon trigger counts its hours. */
    suspend fun usedCoupon() {
        // Only the first Coupon trigger is used.
        val trigger = withContext(dispatcher) { repository.setting() }.triggers
            .filterIsInstance<ReviewTrigger.Coupon>().firstOrNull() ?: return
        // A later coupon use overwrites the time and moves the due time back. With hour=2, uses at
        // 10:00 and 11:00 ask from 13:00.
        withContext(dispatcher) { repository.updateTrigger(trigger.copy(usedTime = dateTime.now())) }
    }

    /** Checks every kept trigger and asks for a review when one is reached. */
    suspend fun trigger() {
        val triggers = withContext(dispatcher) { repository.setting() }.triggers
        // Triggers are checked in the kept order. The first one reached takes the requesting slot,
        // and runReviewStep ignores later ones.
        for (trigger in triggers) {
            handleTrigger(trigger)
        }
    }

    private suspend fun handleTrigger(trigger: ReviewTrigger) {
        when (trigger) {
            is ReviewTrigger.Coupon -> {
                // With no coupon used yet, this trigger never asks.
                val usedTime = trigger.usedTime ?: return
                // The multiplication is done in Long. For example, hour=24 is due 86,400,000 ms
                // after the use.
                val dueTime = usedTime.time + trigger.hour * 60L * 60L * 1000L
                if (dateTime.now().time >= dueTime) {
                    runReviewStep(trigger.type)
                }
            }
            is ReviewTrigger.Active -> checkActiveDate(trigger)
            ReviewTrigger.Nothing -> Unit
        }
    }

    private suspend fun checkActiveDate(activeTrigger: ReviewTrigger.Active) {
        // The beginTime check stops a trigger with dayCount 0 from asking before its first day is
        // counted, since countDate 0 >= 0 would otherwise pass.
        if (activeTrigger.beginTime != null && activeTrigger.countDate >= activeTrigger.dayCount) {
            runReviewStep(activeTrigger.type)
        }
    }

    /**
     * Uses the default time zone. Year and day of year are compared together, so 31 December and 1
     * January differ even though their day numbers are far apart.
     */
    private fun isSameDay(date: Date, other: Date): Boolean {
        val calendar = Calendar.getInstance().apply { time = date }
        val otherCalendar = Calendar.getInstance().apply { time = other }
        return calendar.get(Calendar.YEAR) == otherCalendar.get(Calendar.YEAR) &&
            calendar.get(Calendar.DAY_OF_YEAR) == otherCalendar.get(Calendar.DAY_OF_YEAR)
    }

    /** Keeps the trigger type as the requesting one, unless another one already asks. */
    private suspend fun runReviewStep(triggerType: ReviewTrigger.Type) {
        // The kept setting is read again, so a trigger the server has dropped, or an Unknown
        // dialog type, does not ask.
        if (!checkTriggerType(triggerType)) return
        withContext(dispatcher) {
            // The trigger that got here first keeps the slot until it is cleared.
            if (repository.requestingReviewTrigger() == ReviewTrigger.Nothing) {
                repository.updateRequestingReviewTrigger(triggerType)
            }
        }
    }

    /** True when the kept settings ask for reviews and have a trigger of this type. */
    private suspend fun checkTriggerType(triggerType: ReviewTrigger.Type): Boolean {
        val setting = withContext(dispatcher) { repository.setting() }
        // Only the kind is compared, so any kept trigger of that Type qualifies whatever its goal.
        return setting.dialogType != ReviewDialogType.Unknown && setting.triggers.any { it.type == triggerType }
    }

    /**
     * The dialog of this type has been shown: the trigger that asked starts over and nothing asks
     * any more.
     */
    suspend fun shownReviewDialog(dialogType: ReviewDialogType) {
        // The restarted copy keeps its goal but drops its progress. A coupon then waits for the
        // next use, and the active count starts again on the next open.
        val trigger = requestingReviewTrigger()
        val restarted = when (trigger) {
            is ReviewTrigger.Coupon -> trigger.copy(usedTime = null)
            is ReviewTrigger.Active -> trigger.copy(beginTime = null, lastActiveTime = null, countDate = 0)
            ReviewTrigger.Nothing -> null
        }
        if (restarted != null) {
            withContext(dispatcher) { repository.updateTrigger(restarted) }
        }
        // The mark is cleared even when nothing was requesting.
        inactivateReviewRequestFlag()
    }

    /**
     * Only the requesting mark is reset, not the trigger's progress. A trigger that is still
     * reached marks itself again at its next check.
     */
    suspend fun inactivateReviewRequestFlag() {
        withContext(dispatcher) { repository.updateRequestingReviewTrigger(ReviewTrigger.Type.NOTHING) }
    }

    /** Sends the rating the user gave in the app's own review dialog. */
    suspend fun sendReview(rating: Int, screenName: String) {
        // The rating event function receives the use case itself.
        sendReviewRatingEvent(this, screenName, rating)
        inactivateReviewRequestFlag()
    }

    /** Sends that the user closed the app's own review dialog without rating. */
    suspend fun sendReviewWithNonAnswer(screenName: String) {
        // The skip event also clears the mark, so the dialog is not asked for again until a
        // trigger is reached once more.
        sendReviewSkipEvent(this, screenName)
        inactivateReviewRequestFlag()
    }
}
