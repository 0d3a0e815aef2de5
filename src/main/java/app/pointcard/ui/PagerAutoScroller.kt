package app.pointcard.ui

import android.animation.ValueAnimator
import androidx.viewpager2.widget.ViewPager2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.channels.ticker
import li.yapp.sdk.features.point2.presentation.view.BackgroundAnimatorListener

class PagerAutoScroller(
    private val pager: ViewPager2,
) {
    suspend fun run() {
        // On every tick, animates a drag across the pager's full width
        for (ignored in ticker(7_000, 5_000)) {
            ValueAnimator.ofFloat(pager.width.toFloat(), 0F).apply {
                // Starts at the full width so the first frame's delta is zero, then the values run
                // down to 0 for a total drag of minus the width.
                val ref = Ref.FloatRef().apply {
                    element = pager.width.toFloat()
                }
                addListener(BackgroundAnimatorListener(ref, pager))
                addUpdateListener { animator ->
                    // Each frame drags by only the change since the last frame; fakeDragBy moves
                    // the pager only while a fake drag is in progress.
                    val value = animator.animatedValue as Float
                    pager.fakeDragBy(value - ref.element)
                    ref.element = value
                }
                duration = 2_000L
                start()
            }
        }
    }
}
