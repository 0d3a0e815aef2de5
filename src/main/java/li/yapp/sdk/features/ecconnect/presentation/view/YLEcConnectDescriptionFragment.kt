/*
 * Shows a title and description in a scrolling page, closed by the close button, the Back key, or
 * pulling the scroll view past its edge. Every exit goes through closeDescription, which notifies
 * the Callback and then pops the back stack. Values come from newInstance as plain fields, not
 * fragment arguments, so a system-rebuilt instance lacks them and closes straight away. The view
 * binding lives only between onCreateView and onDestroyView.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.view.YLBaseFragment
import li.yapp.sdk.databinding.FragmentEcConnectDescriptionBinding

import me.everything.android.ui.overscroll.IOverScrollUpdateListener
import me.everything.android.ui.overscroll.VerticalOverScrollBounceEffectDecorator
import me.everything.android.ui.overscroll.adapters.ScrollViewOverScrollDecorAdapter

class YLEcConnectDescriptionFragment : YLBaseFragment() {

    /**
     * Told before the back stack is popped.
     */
    interface Callback {
        fun closeDescription()
    }

    /**
     * Set only through newInstance. Reading one before that throws; a fragment the system rebuilds
     * without them closes in onViewCreated.
     */
    private lateinit var title: String
    private lateinit var description: String
    private lateinit var callback: Callback
    /**
     * Cleared in onDestroyView so the view isn't held while the fragment stays on the back stack.
     */
    private var binding: FragmentEcConnectDescriptionBinding? = null
    /**
     * Lazy because resources need an attached context; first read happens on the first overscroll
     * update.
     */
    private val popBackThreshold: Int by lazy {
        resources.getDimensionPixelSize(R.dimen.ec_connect_detail_pop_back_threshold)
    }

    // Closes the description once the overscroll passes the threshold
    private val gestureHandler = IOverScrollUpdateListener { _, _, offset ->
        if (!closed && offset > popBackThreshold) {
            closeDescription()
        }
    }
    /**
     * Set before the callback so later overscroll updates still above the threshold don't close a
     * second time.
     */
    private var closed = false

    fun closeDescription() {
        closed = true
        callback.closeDescription()
        fragmentManager?.popBackStack()
    }

    companion object {
        fun newInstance(
            title: String,
            description: String,
            callback: Callback
        ): YLEcConnectDescriptionFragment {
            // Fields are set on the instance only, so they are lost when the system recreates the
            // fragment.
            return YLEcConnectDescriptionFragment().apply {
                this.title = title
                this.description = description
                this.callback = callback
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentEcConnectDescriptionBinding.inflate(inflater, container, false).also {
            this.binding = it
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Rebuilt by the system (rotation, process restore) without newInstance: nothing to show or
        // report back to, so close as the close button does.
        if (!::callback.isInitialized) {
            fragmentManager?.popBackStack()
            return
        }

        binding?.apply {

            scrollView.apply {
                val scrollDecorator = object : ScrollViewOverScrollDecorAdapter(scrollView) {}
                // The result isn't stored; the bounce effect stays active on the scroll view. A
                // drag ratio of 1f moves content with the finger, so, for example, with a 100 px
                // threshold a 120 px pull closes.
                VerticalOverScrollBounceEffectDecorator(scrollDecorator, 1f, VerticalOverScrollBounceEffectDecorator.DEFAULT_TOUCH_DRAG_MOVE_RATIO_BCK, VerticalOverScrollBounceEffectDecorator.DEFAULT_DECELERATE_FACTOR).apply {
                    setOverScrollUpdateListener(gestureHandler)
                }
            }

            root.apply {
                // The root needs focus to receive key events, including Back.
                isFocusableInTouchMode = true
                requestFocus()
                setOnKeyListener { _, keyCode, event ->
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                        closeDescription()
                        true
                    } else {
                        false
                    }
                }
            }

            descriptionTitle.text = title
            descriptionBody.text = description

            closeButton.setOnClickListener { closeDescription() }
        }
    }
}
