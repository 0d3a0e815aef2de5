/*
 * Collects the detail view model's status only while the fragment is at least STARTED, handing
 * each value to DetailStatusCollector.
 */
package app.news.detail

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import li.yapp.sdk.features.news.presentation.view.YLPrDetailFragment

internal suspend fun detailStartedCollectCoroutine(fragment: YLPrDetailFragment) =
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // If viewModel is null, nothing is collected for this started period.
        fragment.viewModel?.status?.collect(DetailStatusCollector(fragment))
    }
