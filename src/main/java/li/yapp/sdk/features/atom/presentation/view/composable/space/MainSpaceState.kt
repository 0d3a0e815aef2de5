/*
 * Tracks a vertical scroll offset for a space that lays out its own children, and serves as the
 * Compose ScrollableState for it. Scroll deltas go through an inner ScrollableState that keeps
 * layoutTopOffset between 0 and layoutTopOffsetLimit and forces a remeasure whenever the offset
 * moves. The limit comes from a full measure of the contents, is then adjusted by per-child height
 * changes, and goes back to unknown when the cache is reset. requiredModifier must be attached to
 * the layout so the Remeasurement handle is captured, and scroll() awaits scrollModifier before
 * delegating.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.space

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.ScrollableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.ui.layout.Remeasurement
import androidx.compose.ui.layout.RemeasurementModifier
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import java.util.WeakHashMap
import kotlin.math.max
import kotlin.math.roundToInt

@Stable
class MainSpaceState(
    initialScrollPosition: Int
) : ScrollableState {
    /**
     * Pixel offset of the layout top, starting at the restored position; every scroll keeps it
     * within 0..layoutTopOffsetLimit.
     */
    internal var layoutTopOffset = initialScrollPosition
        private set

    /**
     * Stays Int.MAX_VALUE until onContentsSizeFullMeasured reports a real height.
     */
    internal var measuredContentsHeight = Int.MAX_VALUE
        private set

    private val scrollModifier = OnceResumer(0)

    internal val requiredModifier = scrollModifier
        .then(
            object : RemeasurementModifier {
                override fun onRemeasurementAvailable(remeasurement: Remeasurement) {
                    remeasurementState.value = remeasurement
                }
            }
        )

    /**
     * Int.MAX_VALUE means not yet known; scrolling then only clamps at 0, and onContentSizeChanged
     * ignores height changes.
     */
    var layoutTopOffsetLimit = Int.MAX_VALUE
        private set

    private val contentHeights = WeakHashMap<ViewBlueprint, Int>()

    // スクロール量に応じてlayoutTopOffsetを0から上限までの範囲で更新し、再計測を要求する
    private val scrollableState = ScrollableState { delta ->
        scrollDelta = delta
        // Example: offset 100, limit 150, delta -80.4 gives 100 + 80 = 180, clamped to 150, so
        // consumed is -50 and only that part is reported back to the caller.
        val newOffset = (layoutTopOffset - delta.roundToInt()).coerceIn(0, layoutTopOffsetLimit)
        val consumed = layoutTopOffset - newOffset
        layoutTopOffset = newOffset
        if (consumed != 0) {
            remeasurementState.value?.forceRemeasure()
        }
        consumed.toFloat()
    }

    private val remeasurementState = mutableStateOf<Remeasurement?>(null)

    /**
     * Contains the current scroll deltaY.
     */
    var scrollDelta: Float = 0f
        internal set

    internal fun onContentSizeChanged(key: ViewBlueprint, oldHeight: Int, newHeight: Int) {
        // 上限が確定していて、キャッシュ済みの高さが変更前と一致する場合のみ差分を反映する
        val cachedHeight = contentHeights[key]
        // Example: limit 300, cached height 200, old 200, new 250 gives limit 350 and cache 250; a
        // cached height that differs from oldHeight skips the change.
        if (layoutTopOffsetLimit != Int.MAX_VALUE && (cachedHeight == null || cachedHeight == oldHeight)) {
            layoutTopOffsetLimit = (layoutTopOffsetLimit + newHeight - oldHeight)
                .coerceAtLeast(0)
            contentHeights[key] = newHeight
        }
    }

    internal fun onContentsSizeFullMeasured(contentsHeight: Int, containerHeight: Int) {
        measuredContentsHeight = contentsHeight
        // Example: contents 1200 and container 800 give limit 400; contents shorter than the
        // container give 0.
        layoutTopOffsetLimit = max(contentsHeight - containerHeight, 0)
    }

    internal fun resetContentSizeCache() {
        // Puts the limit back to unknown, so height changes are ignored until the next full
        // measure.
        layoutTopOffsetLimit = Int.MAX_VALUE
        contentHeights.clear()
    }

    override suspend fun scroll(
        scrollPriority: MutatePriority,
        block: suspend ScrollScope.() -> Unit
    ) {
        scrollModifier.awaitResume()
        scrollableState.scroll(scrollPriority, block)
    }

    override fun dispatchRawDelta(delta: Float): Float {
        return scrollableState.dispatchRawDelta(delta)
    }

    override val isScrollInProgress: Boolean
        get() = scrollableState.isScrollInProgress

    override val canScrollForward: Boolean
        get() = true

    override val canScrollBackward: Boolean
        get() = true

    override val lastScrolledForward: Boolean
        get() = false

    override val lastScrolledBackward: Boolean
        get() = false

    companion object {
        /**
         * Keeps only the scroll offset, as the view model persists it; restoring starts a new
         * state at that offset.
         */
        val saver: Saver<MainSpaceState, Int> = Saver(
            save = { it.layoutTopOffset },
            restore = { MainSpaceState(it) },
        )
    }
}
