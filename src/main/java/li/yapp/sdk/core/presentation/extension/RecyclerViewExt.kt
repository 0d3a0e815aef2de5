/*
 * Registers or removes an OnBackgroundClickListener as an item touch listener, so that it sees the
 * list's touches.
 */
package li.yapp.sdk.core.presentation.extension

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.addOnBackgroundClickListener(listener : OnBackgroundClickListener) {
    addOnItemTouchListener(listener)
}

fun RecyclerView.removeOnBackgroundClickListener(listener : OnBackgroundClickListener) {
    removeOnItemTouchListener(listener)
}
