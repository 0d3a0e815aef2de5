/*
 * Opens the web search input fragment full screen with a fade transition, through the anywhere
 * result launcher, and names WebSearchInputResultCallback to handle what it returns. The input
 * screen gets the given function ID and starting keyword, empty by default, and is always built
 * closable.
 */
package li.yapp.sdk.features.websearch.presentation

import android.app.Activity
import li.yapp.sdk.core.domain.entity.FunctionId
import li.yapp.sdk.core.presentation.util.AnywhereActivityResultLauncher
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation
import li.yapp.sdk.features.websearch.presentation.view.WebSearchInputFragment

/**
 * WebSearch 入力画面を起動するクラス
 */
class WebSearchInputScreenLauncher(
    private val anywhereActivityResultLauncher: AnywhereActivityResultLauncher,
) {

    /**
     * Fragment として起動する
     */
    fun launch(activity: Activity, functionId: FunctionId, initialKeyword: String = "") {
        // The callback is given by class, so WebSearchInputResultCallback pushes a results screen
        // only on RESULT_OK with extras, and a closed screen opens nothing.
        anywhereActivityResultLauncher.startActivityForResult(
            FullScreenFragmentActivity.createLaunchIntent(
                activity = activity,
                fragment = WebSearchInputFragment.newInstance(
                    functionId = functionId,
                    initialKeyword = initialKeyword,
                    canClose = true,
                ),
                animation = FullScreenTransitionAnimation.Fade,
            ),
            FullScreenFragmentActivity.createStartActivityOptions(activity),
            WebSearchInputResultCallback::class.java,
        )
    }
}
