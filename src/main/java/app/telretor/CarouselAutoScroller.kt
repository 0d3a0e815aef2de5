/*
 * Moves a horizontal carousel forward by one item width on a repeating timer, waiting the cell's
 * auto-scroll interval before each step. It stops when the layout manager isn't linear, when no
 * view is found for the first visible position, or when the scope is no longer active.
 */
package app.telretor

import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import li.yapp.sdk.core.presentation.view.customview.HorizontalRecyclerView
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell

/**
 * カルーセルの自動スクロール処理
 * @param carouselCell カルーセルの設定
 * @param recyclerView カルーセルのRecyclerView
 */
suspend fun CoroutineScope.carouselAutoScroller(carouselCell: YLBioCarouselCell, recyclerView: HorizontalRecyclerView) {
        if (!isActive) return

        // 時間待機
        @Suppress("MagicNumber")
        delay(carouselCell.autoScrollTimeInterval.toLong() * 1000)

        while (true) {
            val layoutManager = recyclerView.layoutManager
            if (layoutManager !is LinearLayoutManager) break

            // 現在表示しているページの取得
            val position = layoutManager.findFirstVisibleItemPosition()
            // If no view is attached at that position, for example when the list is empty, the
            // loop ends.
            val view = layoutManager.findViewByPosition(position) ?: break

            // 次へスクロール
            recyclerView.smoothScrollBy(recyclerView.scrollX + view.width, 0)

            if (!isActive) break

            // 時間待機
            @Suppress("MagicNumber")
            delay(carouselCell.autoScrollTimeInterval.toLong() * 1000)
        }
    }
