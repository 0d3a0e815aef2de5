/*
 * Restores a list's scroll position by posting to the current thread's looper. It takes effect
 * only when the list uses a LinearLayoutManager.
 */
package li.yapp.sdk.features.telretor.view.extension

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.setScrollPosition(scrollPosition: Int, scrollOffset: Int) {
    Handler().post {
        (layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(
            scrollPosition,
            scrollOffset
        )
    }
}
