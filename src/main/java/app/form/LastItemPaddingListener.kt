/*
 * A pre-draw listener that, once the last list item is visible, pads that item's top so its bottom
 * reaches the list's bottom padding. It then hands each pre-draw to the fragment and lets the
 * frame draw.
 */
package app.form

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.LinearLayoutManager
import li.yapp.sdk.databinding.FragmentForm2ListBinding
import li.yapp.sdk.features.form2.presentation.view.Form2ListFragment

class LastItemPaddingListener(private val binding: FragmentForm2ListBinding, private val fragment: Form2ListFragment) : ViewTreeObserver.OnPreDrawListener {

    override fun onPreDraw(): Boolean {
        val recyclerView = binding.recyclerView
        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
        // Nothing is padded until the last adapter item is on screen.
        if (manager.findLastVisibleItemPosition() == manager.itemCount - 1) {
            val lastChild: View? = recyclerView.getChildAt(recyclerView.childCount - 1)
            if (lastChild != null) {
                // Pads the last item at the top so it fills the remaining height
                val paddingTop = lastChild.paddingTop
                // With a list height of 1000, bottom padding 0, child bottom 700 and top padding
                // 100, the content ends at 600, so the new padding is 400. Clamping at 0 keeps the
                // padding from going negative.
                val newPaddingTop = Math.max(recyclerView.height - recyclerView.paddingBottom - (lastChild.bottom - paddingTop), 0)
                // Skipping an unchanged value avoids a fresh layout pass on every frame.
                if (newPaddingTop != paddingTop) {
                    lastChild.setPadding(lastChild.paddingLeft, newPaddingTop, lastChild.paddingRight, lastChild.paddingBottom)
                }
            }
        }
        fragment.onRecyclerViewPreDraw()
        // Returning true lets the current frame draw.
        return true
    }
}
