/*
 * Feeds the fragment's viewModel.itemChanged flow into an ItemSelectedCollector built for the
 * adapter, collecting only while the fragment is at least STARTED.
 */
package li.yapp.sdk.features.photoframe.presentation.view

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

/**
 * @param fragment 変更を監視するFragment
 * @param adapter　Fragmentが所持しているAdapter
 *
 * ViewModelからアイテムの変更が通知された際の処理を担当する
 */
class ItemChangedLifecycleCollector(
    private val fragment: YLPhotoFrameFragment,
    private val adapter: YLPhotoFrameFragment.YLPhotoFrameAdapter
) {
    /**
     * ViewModelからアイテムの変更を検知した場合にAdapterで更新を行う
     */
    suspend fun collect() {
        // Suspends until the fragment is destroyed. Collection restarts each time the fragment
        // reaches STARTED and is cancelled below that state, so callers run collect() from a
        // launched coroutine.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            fragment.viewModel.itemChanged
                .collect(ItemSelectedCollector(adapter))
        }
    }
}
