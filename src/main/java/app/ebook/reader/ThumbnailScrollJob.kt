/*
 * Centres a lazy list on the page index held in pageStateHolder. It copies that index into
 * thumbnailState, pauses 50 ms and computes a pixel offset from two float states and pageHeight.
 * It then logs the values and jumps the list to that item.
 */
package app.ebook.reader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import kotlinx.coroutines.delay
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState

internal class ThumbnailScrollJob(
    private val pageState: BookReaderPageState,
    private val pageHeight: Int,
    private val listState: LazyListState,
    private val thumbnailState: MutableIntState,
    private val pageStateHolder: MutableIntState,
    private val visibleState: MutableState<BookReaderCaller?>,
    private val callerState: MutableFloatState,
    private val lazyListState: MutableFloatState
) {
    suspend operator fun invoke() {
        // Stops only when the slider caused the change and thumbnailState already equals the held
        // index. Otherwise the copy below always runs, even when the next check prevents the
        // scroll.
        if (pageState.lastCaller == BookReaderCaller.SLIDER && thumbnailState.intValue == pageStateHolder.intValue) return
        thumbnailState.intValue = pageStateHolder.intValue

        // When visibleState holds SLIDER, the index is stored but the list is not moved.
        if (visibleState.value == BookReaderCaller.SLIDER) return

        delay(50)

        // Negated half of callerState minus lazyListState minus pageHeight. For example, 1000, 200
        // and 100 give -(700)/2 = -350.
        val centerOffset = -(callerState.floatValue - lazyListState.floatValue - pageHeight) / 2

        LogInstrumentation.d(
            "BookThumbnail",
            "scroll caller: ${visibleState.value} centerItem: ${thumbnailState.intValue}, offset: $centerOffset"
        )

        // ページが中心に来るようにオフセット補正をかける
        listState.scrollToItem(
            index = thumbnailState.intValue,
            scrollOffset = centerOffset.toInt()
        )
    }
}
