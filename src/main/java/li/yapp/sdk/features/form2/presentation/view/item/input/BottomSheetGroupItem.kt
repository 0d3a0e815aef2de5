/*
 * Groupie item that shows a supplied adapter in a vertical RecyclerView inside a bottom sheet
 * page, and reports through needExpandable whether the content overflows the collapsed height.
 * When inset padding is enabled, view binding setup adds the system bar insets to the list's
 * horizontal padding, and requests insets once the view is attached. Binding installs the layout
 * manager, adapter and animator. The overflow check runs on the next pre-draw pass, once the
 * children are laid out.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.View
import androidx.core.view.OneShotPreDrawListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.xwray.groupie.viewbinding.BindableItem
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2BottomSheetGroupBinding

internal class BottomSheetGroupItem(
        private val adapter: RecyclerView.Adapter<*>,
        private val itemAnimator: RecyclerView.ItemAnimator?,
        private val applySystemBarInsetPadding: Boolean
) : BindableItem<ItemForm2BottomSheetGroupBinding>() {

    /**
     * Callers see it as read-only; only the pre-draw callback in bind writes to it, on the main
     * thread.
     */
    val needExpandable: LiveData<Boolean> = MutableLiveData()

    override fun getLayout(): Int = R.layout.item_form2_bottom_sheet_group

    override fun initializeViewBinding(view: View): ItemForm2BottomSheetGroupBinding {
        val viewBinding = ItemForm2BottomSheetGroupBinding.bind(view)
        if (applySystemBarInsetPadding) {
            val recyclerView = viewBinding.recyclerView
            // The original padding is captured once here, so repeated inset dispatches add to the
            // starting values instead of piling up.
            val start = recyclerView.paddingStart
            val end = recyclerView.paddingEnd
            // A detached view cannot receive dispatched insets, so the request waits for the first
            // attach, and the listener removes itself after that.
            if (recyclerView.isAttachedToWindow) {
                ViewCompat.requestApplyInsets(recyclerView)
            } else {
                recyclerView.addOnAttachStateChangeListener(
                        object : View.OnAttachStateChangeListener {
                            override fun onViewAttachedToWindow(v: View) {
                                recyclerView.removeOnAttachStateChangeListener(this)
                                ViewCompat.requestApplyInsets(recyclerView)
                            }

                            override fun onViewDetachedFromWindow(v: View) {
                            }
                        }
                )
            }
            // 元のpaddingにsystem barのinsetを加える
            ViewCompat.setOnApplyWindowInsetsListener(recyclerView) { v, insets ->
                val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                // Only the start and end padding change, and top and bottom are kept; for example,
                // a start padding of 16 with a left inset of 24 gives 40.
                v.setPaddingRelative(start + systemBarInsets.left, v.paddingTop, end + systemBarInsets.right, v.paddingBottom)
                // The insets are returned as they are, so they are not consumed here.
                insets
            }
        }

        return viewBinding
    }

    override fun bind(viewBinding: ItemForm2BottomSheetGroupBinding, position: Int) {
        val context = viewBinding.root.context
        val recyclerView = viewBinding.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = itemAnimator
        // collapsed時の高さに全てのItemが収まらない場合はexpand可能とする
        OneShotPreDrawListener.add(recyclerView) {
            val collapsedHeight = context.resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_collapsed_height)
            // The list's grandparent is cast to ViewPager2, so any other view hierarchy throws
            // ClassCastException here.
            val parent = recyclerView.parent.parent as ViewPager2
            // The collapsed height is offset by the pager's top before it is compared with child
            // bottoms; for example, a collapsed height of 300 with a pager top of 40 gives 260.
            val bottomSheetCollapsedY = collapsedHeight -
                    parent.top
            // Expandable when some items are not laid out as children, or the last child ends
            // below the collapsed height. If childCount is zero and no items remain, the list is
            // not expandable.
            (needExpandable as MutableLiveData<Boolean>).value = (adapter.itemCount > recyclerView.childCount || (recyclerView.childCount > 0 && recyclerView.getChildAt(recyclerView.childCount - 1).bottom > bottomSheetCollapsedY))
        }
    }
}
