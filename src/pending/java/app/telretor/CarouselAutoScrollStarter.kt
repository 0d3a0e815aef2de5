/*
 * Runs the carousel auto-scroller each time the lifecycle reaches RESUMED. It cancels the scroller
 * when the lifecycle drops below that state and restarts it with a fresh initial wait on the next
 * resume.
 */
package app.telretor

import androidx.lifecycle.D_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell

/**
 * カルーセルの自動スクロールを開始する処理
 * @param carouselCell カルーセルの設定
 * @param recyclerView カルーセルのRecyclerView
 */
suspend fun D_2.carouselAutoScrollStarter(carouselCell: YLBioCarouselCell, recyclerView: HorizontalRecyclerView) {
        repeatOnLifecycle(Lifecycle.State.RESUMED) {
            // カルーセルの自動スクロール
            carouselAutoScroller(carouselCell, recyclerView)
        }
    }
