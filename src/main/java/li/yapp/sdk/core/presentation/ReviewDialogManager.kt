/*
 * Each time the app comes to the foreground, a background coroutine refreshes the review settings
 * and trigger status, then shows a dialog if a trigger is pending. The configured dialog type
 * picks either the in-app review fragment or the Play review flow. The order of the use-case calls
 * matters: the setting and trigger status are updated before the pending trigger is read. The
 * shown dialog type is recorded only after a display attempt.
 */
package li.yapp.sdk.core.presentation

import com.google.android.play.core.review.ReviewManagerFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ReviewDialogType
import li.yapp.sdk.core.domain.entity.ReviewTrigger
import li.yapp.sdk.core.domain.usecase.ReviewUseCase
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.YappliReviewDialogFragment

/**
 * ストアレビューダイアログの表示を担うマネージャークラス
 */
class ReviewDialogManager(useCase: ReviewUseCase) {

    private val reviewUseCase: ReviewUseCase = useCase

    private val dialogTag = ReviewDialogManager::class.java.name

    /**
     * アプリがフォアグランドになった際に呼び出されて、必要に応じてダイアログの出し分けを行う
     *
     * @param application メインアクティビティを保持するアプリケーション
     * @see onAppForegroundEvent
     */
    fun onApplicationEnterForeground(application: BaseApplication) {
        application.runOnMainActivity({ onAppForegroundEvent(it) })
    }

    private fun onAppForegroundEvent(activity: YLMainActivity) {
        // The three steps run one after another in a single coroutine off the caller's thread, so
        // the trigger read sees the updates made just before.
        GlobalScope.launch {
            reviewUseCase.checkAndUpdateSetting()
            reviewUseCase.updateActiveTriggerStatus()
            showReviewDialogIfNeed(activity)
        }
    }

    private suspend fun showReviewDialogIfNeed(activity: YLMainActivity) {
        val requestingTrigger = reviewUseCase.requestingReviewTrigger()
        // With no pending trigger, nothing is shown and nothing is recorded as shown.
        if (requestingTrigger == ReviewTrigger.Nothing) {
            return
        }

        val reviewSetting = reviewUseCase.reviewSetting()
        when (reviewSetting.dialogType) {
            ReviewDialogType.YappliDataHub -> {
                val shown = withContext(Dispatchers.Main) {
                    val manager = activity.supportFragmentManager
                    // Committing a fragment after state is saved throws IllegalStateException, so
                    // this branch returns false. That makes the method skip recording a shown
                    // dialog.
                    if (manager.isStateSaved) {
                        return@withContext false
                    }
                    // A dialog left over from an earlier event is removed so a second review
                    // dialog is not stacked on top of it.
                    val prevDialog = manager.findFragmentByTag(dialogTag)
                    prevDialog?.let {
                        manager.beginTransaction().remove(it).commit()
                    }
                    val dialog = YappliReviewDialogFragment.newInstance(requestingTrigger)
                    dialog.show(manager, dialogTag)
                    true
                }
                if (!shown) {
                    return
                }
            }
            ReviewDialogType.PlayStore -> {
                // applicationContext が取れない場合は activity で ReviewManager を生成する
                val context = (activity.applicationContext ?: activity)
                val manager = ReviewManagerFactory.create(context)
                // The listener runs asynchronously, so the shown status below is recorded before
                // this flow finishes. It is also recorded when the request fails.
                manager.requestReviewFlow().addOnCompleteListener { task ->
                    if (task.isSuccessful) {
                        manager.launchReviewFlow(activity, task.result)
                    }
                }
            }
            ReviewDialogType.Unknown -> {
                // 何もしない
                return
            }
        }
        // Reached for PlayStore every time, and for YappliDataHub only when the fragment was
        // actually shown.
        reviewUseCase.shownReviewDialog(reviewSetting.dialogType)
    }
}
