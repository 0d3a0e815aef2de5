/*
 * Feeds values from a flow into a book fragment, and the constructor's event type decides how each
 * value is read. Type 0 treats the value as an optional error and shows a reload snackbar. Any
 * other type treats it as design settings that restyle the list.
 */
package app.callbacks

import android.graphics.drawable.ColorDrawable
import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.ebook.domain.entity.BookDesignSettings
import li.yapp.sdk.features.ebook.presentation.view.YLBookFragment

class BookFragmentEventHandler(
    private val fragment: YLBookFragment,
    private val eventType: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (eventType) {
            0 -> {
                val errorType = value as ErrorType?
                if (errorType != null) {
                    fragment.showReloadDataErrorSnackbar(errorType)
                }
            }
            else -> {
                // A null value, or one that is not BookDesignSettings, throws at this cast.
                val settings = value as BookDesignSettings
                fragment.binding?.list?.setDivider(ColorDrawable(settings.listDividerColor))
                fragment.binding?.list?.setDividerHeight(1)
                fragment.designSettings = settings
                fragment.adapter?.notifyDataSetChanged()
            }
        }
    }
}
