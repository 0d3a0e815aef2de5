package li.yapp.sdk.features.telretor.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import java.util.WeakHashMap

/**
 * プールをViewとして使うため共通インスタンスとして取り扱う。
 */
object RecycledViewSingleton {
    /**
     * Weak keys let a pool be dropped once its context is collected; each context gets exactly one
     * pool.
     */
    private val viewPools = WeakHashMap<Context, RecyclerView.RecycledViewPool>()

    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool {
        // Synchronized so that concurrent first calls for one context share a single pool.
        synchronized(viewPools) {
            return viewPools[context] ?: RecyclerView.RecycledViewPool().apply {
                getRecycledViewCount(R.layout.cell_bio_normal)
                getRecycledViewCount(R.layout.cell_bio_divided)
                getRecycledViewCount(R.layout.cell_bio_search_bar)
                getRecycledViewCount(R.layout.cell_bio_carousel)
                getRecycledViewCount(R.layout.cell_bio_pr_divided)
                viewPools[context] = this
            }
        }
    }
}
