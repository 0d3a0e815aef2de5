/*
 * Builds one tap handler for two uses, chosen by the constructor. Thumbnail selection forwards an
 * updated BookReaderPageState, and the scroll menu forwards an Int. Both constructors store their
 * arguments in untyped fields and cast the callback to (Any) -> Unit. invoke() then branches on
 * the runtime type of target.
 */
package app.ebook.reader

import androidx.compose.runtime.MutableIntState
import li.yapp.sdk.features.ebook.presentation.model.BookReaderCaller
import li.yapp.sdk.features.ebook.presentation.model.BookReaderPageState
import li.yapp.sdk.features.scrollmenu.domain.entity.ScrollMenuData

internal class SelectionCallback : () -> Unit {

    private val target: Any?
    private val targetState: Any?
    private val onSelect: (Any) -> Unit
    private val offset: Int
    private val position: Int

    constructor(
        offset: Int,
        onSelect: (BookReaderPageState) -> Unit,
        target: BookReaderPageState,
        position: Int,
        targetState: MutableIntState
    ) {
        this.offset = offset
        this.onSelect = onSelect as (Any) -> Unit
        this.target = target
        this.position = position
        this.targetState = targetState
    }

    constructor(
        target: ScrollMenuData.Settings,
        onSelect: (Int) -> Unit,
        targetState: Int?,
        offset: Int,
        position: Int
    ) {
        this.target = target
        this.onSelect = onSelect as (Any) -> Unit
        this.targetState = targetState
        this.offset = offset
        this.position = position
    }

    override fun invoke() {
        val currentTarget = target
        if (currentTarget is BookReaderPageState) {
            // サムネイル選択の場合

            val currentIndex = (targetState as MutableIntState).intValue
            // Fires only when offset differs from the index held in targetState, so tapping the
            // entry already marked current sends nothing.
            if (offset != currentIndex) {
                // The copy carries PAGE_SELECTOR as caller. ScrollToSelectedPageJob returns early
                // only for MAIN_CONTENT, so this state can still move the list.
                val state = currentTarget.copy(
                    selectedPosition = position,
                    lastCaller = BookReaderCaller.PAGE_SELECTOR
                )
                onSelect(state)
            }

        } else if (currentTarget is ScrollMenuData.Settings) {
            // スクロールメニューの場合

            if (currentTarget.enableLoop) {
                // With looping on, the stored Int plus offset is sent, for example 3 + 2 gives 5.
                // This branch requires the constructor to have received a non-null targetState.
                onSelect((targetState as Int) + offset)
            } else {
                // Without looping, the fixed position is sent unchanged.
                onSelect(position)
            }
        }
    }
}
