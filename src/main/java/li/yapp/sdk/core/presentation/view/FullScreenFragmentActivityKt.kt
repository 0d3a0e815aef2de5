/*
 * Launches FullScreenFragmentActivity through an ActivityResultLauncher so the caller receives its
 * result. It waits for any reenter transition, then reuses the activity's intent and options
 * builders. isModal is true only inside FullScreenFragmentActivity.
 */
@file:JvmName("FullScreenFragmentActivityKt")

package li.yapp.sdk.core.presentation.view

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.model.FullScreenTransitionAnimation

suspend fun ActivityResultLauncher<Intent>.launchFullScreenFragmentActivity(
  activity: Activity,
  fragment: Fragment,
  animation: FullScreenTransitionAnimation = FullScreenTransitionAnimation.default,
  sharedElements: List<Pair<View, String>> = emptyList()
) {
  // Transition中はそれが完了されるのを待ってから遷移起動するためsuspend関数としている
  (activity as? TransitionOwnerActivity)?.awaitReenterTransition()

  // This launcher overload takes ActivityOptionsCompat directly, so no conversion to a Bundle is
  // needed.
  launch(
    FullScreenFragmentActivity.createLaunchIntent(activity, fragment, animation),
    FullScreenFragmentActivity.createStartActivityOptions(activity, sharedElements)
  )
}

inline val Activity.isModal: Boolean get() = this is FullScreenFragmentActivity
