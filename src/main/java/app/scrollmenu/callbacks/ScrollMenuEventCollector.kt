package app.scrollmenu.callbacks

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.scrollmenu.presentation.view.YLScrollMenuFragment

/** 0 shows the reload error snackbar, any other index sends screen tracking for the page. */
class ScrollMenuEventCollector(
    private val fragment: YLScrollMenuFragment,
    private val caseIndex: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> {
                fragment.showReloadDataErrorSnackbar(value as ErrorType)
            }
            else -> {
                // The value is read as a Number, so any numeric page index is turned into an Int.
                fragment.sendScreenTrackingForScrollMenu((value as Number).toInt())
            }
        }
    }
}
