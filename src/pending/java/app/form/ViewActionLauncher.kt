package app.form

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment

/**
 * While the fragment is RESUMED, collects the pager view model's view actions
 * with a [Form2ViewActionCollector].
 */
suspend fun Form2InputPageFragment.launchViewActions() {
    // Actions are collected only while resumed, so actions emitted while paused are not handled
    // here.
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        pagerViewModel().viewAction.collect(Form2ViewActionCollector(this@launchViewActions))
    }
}
