package li.yapp.sdk.features.telretor.view

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import li.yapp.sdk.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * プールをViewとして使うため共通インスタンスとして取り扱う。
 */
object RecycledViewSingleton {
    /**
     * Weak keys and values let a pool be dropped once its context is collected; each context shares
     * one pool while it is in use.
     */
    private val viewPools = WeakHashMap<Context, WeakReference<RecyclerView.RecycledViewPool>>()

    fun getSharedRecyclerViewPool(context: Context): RecyclerView.RecycledViewPool {
        // Synchronized so that concurrent first calls for one context share a single pool.
        synchronized(viewPools) {
            return viewPools[context]?.get() ?: RecyclerView.RecycledViewPool().apply {
                getRecycledViewCount(R.layout.cell_bio_normal)
                getRecycledViewCount(R.layout.cell_bio_divided)
                getRecycledViewCount(R.layout.cell_bio_search_bar)
                getRecycledViewCount(R.layout.cell_bio_carousel)
                getRecycledViewCount(R.layout.cell_bio_pr_divided)
                viewPools[context] = WeakReference(this)
            }
        }
    }
}
