/*
 * Runs SearchLaunchCoroutine each time the search activity reaches STARTED, and cancels it when
 * the activity drops below that state.
 */
package app.news.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity

internal suspend fun searchStartedCollectCoroutine(activity: YLPrSearchActivity) =
    activity.repeatOnLifecycle(Lifecycle.State.STARTED,SearchLaunchCoroutine(activity))
