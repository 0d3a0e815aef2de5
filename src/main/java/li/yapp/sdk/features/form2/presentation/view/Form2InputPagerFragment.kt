/*
 * Shows a form's input pages in a ViewPager2, with a bottom sheet over them, all driven by the
 * parent fragment's Form2ViewModel. onViewCreated observes the page list, screen state, button
 * enablement, bottom-sheet content and keyboard accessory views, and writes each one into the view
 * binding. The binding is cleared in onDestroyView. When a page is selected, its position goes
 * back to the view model through moveToInput and then to the inner adapter, which tells each page
 * fragment whether it is selected or unselected. showBottomSheet and hideBottomSheet pair the
 * sheet's visibility and adapter contents with the job that collects the sheet's actions.
 */
package li.yapp.sdk.features.form2.presentation.view

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.form.Form2PagerNavClickListener
import app.form.FragmentStateObserver

import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayoutMediator
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder

import dagger.hilt.android.AndroidEntryPoint

import eightbitlab.com.blurview.RenderScriptBlur

import java.lang.ref.SoftReference

import kotlinx.coroutines.Job

import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.OnSoftKeyBoardStateChangeListener
import li.yapp.sdk.core.presentation.extension.addSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.removeSoftKeyboardStateChangeListener
import li.yapp.sdk.core.presentation.view.composable.FullscreenCloseButton
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.form2.domain.entity.FormLayoutInfo
import li.yapp.sdk.features.form2.domain.entity.appearance.InputScreenAppearance
import li.yapp.sdk.features.form2.presentation.view.item.input.BottomSheetGroupItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

@AndroidEntryPoint
internal class Form2InputPagerFragment :
    Hilt_Form2InputPagerFragment(R.layout.fragment_form2_input_pager) {

    companion object {

        /**
         * Stores the appearance under the "appearance" key, which is the key the lazy appearance
         * property reads back.
         */
        fun newInstance(appearance: InputScreenAppearance) =
            Form2InputPagerFragment().apply {
                arguments = Bundle().apply { putParcelable("appearance", appearance) }
            }

    }

    /**
     * Reads the argument on first access, with the typed getParcelable on API 33 and later and the
     * untyped call plus an as? cast before that. It throws IllegalStateException when arguments
     * are missing or hold no InputScreenAppearance, so the fragment has to be built through
     * newInstance.
     */
    private val appearance: InputScreenAppearance by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getParcelable("appearance", InputScreenAppearance::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("appearance") as? InputScreenAppearance
            }
        } ?: throw IllegalStateException()
    }

    /**
     * Borrows the parent's view model, so the cast throws unless the fragment is hosted by a
     * Form2Fragment.
     */
    val viewModel: Form2ViewModel by lazy { (parentFragment as Form2Fragment).viewModel }

    /**
     * Belongs to the fragment rather than the view, so its items outlive a destroyed view until
     * hideBottomSheet clears them.
     */
    private val bottomSheetAdapter: GroupAdapter<GroupieViewHolder> = GroupAdapter()

    /**
     * Non-null only between onViewCreated and onDestroyView; the private helpers return early
     * while it is null.
     */
    private var binding: FragmentForm2InputPagerBinding? = null

    /**
     * Collects the current bottom sheet's action channel and is cancelled and cleared by
     * hideBottomSheet.
     */
    private var collectJob: Job? = null

    private var keyboardListener: OnSoftKeyBoardStateChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
        // Unregisters the listener added at the end of onViewCreated, whose callbacks touch views
        // from the destroyed binding.
        keyboardListener?.let { activity?.removeSoftKeyboardStateChangeListener(it) }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The local val shadows the field, so every observer and listener below captures a
        // non-null binding. offscreenPageLimit 1 keeps the pages next to the current one alive.
        val binding = FragmentForm2InputPagerBinding.bind(requireView()).also { binding = it }.apply {
            viewPager.offscreenPageLimit = 1
            bottomSheetPager.adapter = bottomSheetAdapter
        }

        // ページ一覧を監視
        viewModel.pages.observe(viewLifecycleOwner) {
            // The first page list installs an adapter. Each later list replaces it, which resets
            // the position, so the current index is saved and restored without animation (false).
            if (binding.viewPager.adapter == null) {
                binding.viewPager.setAdapter(PageFragmentAdapter(it.orEmpty()))
            } else {
                val currentItem = binding.viewPager.currentItem
                binding.viewPager.setAdapter(PageFragmentAdapter(it.orEmpty()))
                binding.viewPager.setCurrentItem(currentItem, false)
            }
        }

        val closeButtonComposeView = view.findViewById<ComposeView>(R.id.compose_view)
        closeButtonComposeView.setContent {
            FullscreenCloseButton(Modifier.clickable(onClick = viewModel::close))
        }

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.moveToInput(position)
                // Posting lets ViewPager2 finish the page change before the adapter notifies
                // fragments; the cast holds because only PageFragmentAdapter is ever set.
                binding.viewPager.post { (binding.viewPager.adapter as PageFragmentAdapter).updateSelectedPosition(position) }
            }
        })

        // The motion layout animates for 350 ms only on the Confirm screen; any other screen uses
        // 0, so the change happens instantly.
        viewModel.screen.observe(viewLifecycleOwner) { screen ->
            binding.motionLayout.setTransitionDuration(if (screen is Form2ViewModel.Screen.Confirm) 350 else 0)
        }
        // The pager follows the input page the view model shows; the buttons and their labels were
        // bound by the layout's data binding.
        viewModel.screen.observe(viewLifecycleOwner, FragmentStateObserver(0, binding, this))
        binding.btnDismiss.setOnClickListener(Form2PagerNavClickListener(this, 0))
        binding.btnPrev.setOnClickListener(Form2PagerNavClickListener(this, 1))
        binding.btnNext.setOnClickListener(Form2PagerNavClickListener(this, 2))
        binding.btnPrevLabel.text = appearance.prevButtonString
        binding.btnNextLabel.text = appearance.nextButtonString

        // A disabled navigation button is shifted down by this dimension, and an enabled one sits
        // at translation 0.
        val navigationButtonOffsetY =
            resources.getDimensionPixelSize(R.dimen.form2_navigation_button_disable_translation_y).toFloat()
        binding.btnPrev.let { button ->
            button.isEnabled = viewModel.prevButtonEnabled.value ?: false
            button.translationY = if (button.isEnabled) 0f else navigationButtonOffsetY
            viewModel.prevButtonEnabled.observe(viewLifecycleOwner) {
                button.isEnabled = it
                button.translationY = if (it) 0f else navigationButtonOffsetY
            }
        }
        binding.btnNext.let { button ->
            button.isEnabled = viewModel.nextButtonEnabled.value ?: false
            button.translationY = if (button.isEnabled) 0f else navigationButtonOffsetY
            viewModel.nextButtonEnabled.observe(viewLifecycleOwner) {
                // Only actual changes start an animation, a 600 ms slide, so emitting the same
                // value again does not restart it.
                if (button.isEnabled != it) {
                    button.isEnabled = it
                    button.animate()
                        .setDuration(600)
                        .translationY(if (it) 0f else navigationButtonOffsetY)
                }
            }
        }

        // blur view の設定
        (parentFragment?.view as? ViewGroup)?.let { wrapper ->
            binding.backgroundDimBlur.also { blurView ->
                blurView.setupWith(wrapper)
                    .setBlurAlgorithm(RenderScriptBlur(context))
                    .setBlurRadius(8f)
                    .setHasFixedTransformationMatrix(true)
                    .setBlurAutoUpdate(false)
                    .setBlurEnabled(false)
            }
        }
        // Swiping is disabled, so the pager moves only when code sets its current item.
        binding.viewPager.setUserInputEnabled(false)

        // BottomSheet の監視
        viewModel.bottomSheet.observe(viewLifecycleOwner) { bottomSheet ->
            if (bottomSheet != null) {
                // A sheet whose adapters hold no items is treated like a null sheet; for example,
                // two adapters with 0 items each give a total of 0, which calls hideBottomSheet.
                if (bottomSheet.adapters.sumOf { it.itemCount } > 0) {
                    showBottomSheet(bottomSheet)
                } else {
                    hideBottomSheet()
                }
            } else {
                hideBottomSheet()
            }
        }
        // Touches on this region are handed to the bottom-sheet MotionLayout, so drags there drive
        // its transitions.
        binding.bottomSheetTouchRegion.setOnTouchListener { _, event ->
            binding.bottomSheet.onTouchEvent(event)
        }
        binding.bottomSheetPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // The knob depends on the group now shown, so it is rechecked on every page
                // change.
                updateKnobVisibility()
            }
        })
        binding.bottomSheet.setTransitionListener(object : TransitionAdapter() {
            override fun onTransitionStarted(motionLayout: MotionLayout, startId: Int, endId: Int) {
                // The blur is switched on only when a transition starts near the start state
                // (progress below 0.1), with automatic re-rendering kept off.
                if (motionLayout.getProgress() < 0.1) {
                    binding.backgroundDimBlur.setBlurEnabled(true)
                    binding.backgroundDimBlur.setBlurAutoUpdate(false)
                }
            }

            override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                updateKnobVisibility()
                // The lower message is enabled only while expanded. Settling in any other state
                // re-enables the expand transition so the sheet can be expanded again.
                val expanded = currentId == R.id.bottom_sheet_expanded
                binding.bottomSheetLowerMessage.isEnabled = expanded
                if (!expanded) {
                    binding.bottomSheet.getTransition(R.id.transition_bottom_sheet_expand).isEnabled = true
                }
            }
        })

        // The container holds at most one accessory view: earlier views are removed first, and a
        // null value leaves it empty.
        viewModel.keyboardAccessoryViews.observe(viewLifecycleOwner) {
            binding.keyboardAccessoryViewContainer.apply {
                removeAllViews()
                it?.let { accessoryView -> addView(accessoryView) }
            }
        }
        // The accessory container is visible only while the soft keyboard is open; the listener is
        // kept so onDestroyView can unregister it.
        keyboardListener = object : OnSoftKeyBoardStateChangeListener(requireActivity()) {
            override fun onOpened() {
                binding.keyboardAccessoryViewContainer.visibility = View.VISIBLE
            }

            override fun onClosed() {
                binding.keyboardAccessoryViewContainer.visibility = View.GONE
            }
        }.also {
            activity?.addSoftKeyboardStateChangeListener(it)
        }
    }

    /**
     * Makes the sheet visible, styles it, fills bottomSheetAdapter with one group item per
     * adapter, shows tabs for multiple groups, and starts collecting the sheet's actions.
     */
    private fun showBottomSheet(bottomSheet: Form2ViewModel.BottomSheet) {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.VISIBLE
        binding.bottomSheetDummy.visibility = View.VISIBLE
        binding.bottomSheetLowerMessage.visibility = if (bottomSheet.multipleSelection) View.VISIBLE else View.GONE

        val cornerRadius = resources.getDimensionPixelSize(R.dimen.form2_bottom_sheet_corner_radius).toFloat()
        binding.bottomSheetContent.background = GradientDrawable().apply {
            setColor(ColorStateList.valueOf(bottomSheet.appearance.backgroundColor))
            // 上側の角だけを丸める
            cornerRadii = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f, 0f, 0f)
        }

        // One item per adapter, so pager page n shows adapter n; the last argument says whether
        // the host activity is YLWelcomeActivity.
        val items = bottomSheet.adapters.map { BottomSheetGroupItem(it, bottomSheet.itemAnimator, activity is YLWelcomeActivity) }
        // The first item's needExpandable is observed once, since page 0 is shown first and its
        // knob can only be decided after that value arrives. The observer removes itself on its
        // first value.
        items.getOrNull(0)?.let { item ->
            item.needExpandable.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    item.needExpandable.removeObserver(this)
                    updateKnobVisibility()
                }
            })
        }
        bottomSheetAdapter.update(items)

        // Tabs appear only for more than one group label, and the mediator titles tab n with
        // groupLabels[n].
        if (bottomSheet.groupLabels.size > 1) {
            binding.bottomSheetTabs.apply {
                visibility = View.VISIBLE
                tabTextColors = ColorStateList.valueOf(bottomSheet.appearance.text.color)
                TabLayoutMediator(binding.bottomSheetTabs, binding.bottomSheetPager) { tab, position -> tab.text = bottomSheet.groupLabels[position] }.attach()
            }
        } else {
            binding.bottomSheetTabs.visibility = View.GONE
        }

        bottomSheet.actionChannel?.let { actionChannel ->
            collectJob = viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                for (action in actionChannel) {
                    val targetTransitionId = when (action) {
                        is Form2ViewModel.BottomSheet.Action.Expand -> R.id.bottom_sheet_expanded
                        is Form2ViewModel.BottomSheet.Action.Collapse -> R.id.bottom_sheet_collapsed
                    }
                    // The sheet transitions only if it is not already in the target state.
                    val needsTransition = binding.bottomSheet.currentState != targetTransitionId
                    if (needsTransition) binding.bottomSheet.transitionToState(targetTransitionId)
                    val showMessage = {
                        activity?.makeSnackbar(requireView(), action.message, Snackbar.LENGTH_SHORT)?.show()
                    }
                    // An empty message shows nothing. During a transition, the snackbar waits for
                    // a one-shot listener that removes itself on completion; otherwise it shows at
                    // once.
                    if (action.message.isNotEmpty()) {
                        if (needsTransition) {
                            binding.bottomSheet.addTransitionListener(object : TransitionAdapter() {
                                override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
                                    binding.bottomSheet.removeTransitionListener(this)
                                    showMessage()
                                }
                            })
                        } else {
                            showMessage()
                        }
                    }
                }
            }
        }
    }

    /**
     * Hides the sheet and its dummy, empties the adapter and stops action collection; on a second
     * call it only re-hides views.
     */
    private fun hideBottomSheet() {
        val binding = binding ?: return
        binding.bottomSheet.visibility = View.GONE
        binding.bottomSheetDummy.visibility = View.GONE
        bottomSheetAdapter.clear()
        collectJob?.cancel()
        collectJob = null
    }

    private fun updateKnobVisibility() {
        val binding = binding ?: return
        // The knob shows only if the adapter has items and the item at the pager's current
        // position reports needExpandable true. A value not yet set counts as false.
        val exists = bottomSheetAdapter.itemCount > 0 &&
            (bottomSheetAdapter.getItem(binding.bottomSheetPager.currentItem) as BottomSheetGroupItem).needExpandable.value ?: false
        binding.bottomSheetKnob.visibility = if (exists) View.VISIBLE else View.INVISIBLE
    }

    /** PageFragmentAdapter **/

    private inner class PageFragmentAdapter(
        private val pages: List<FormLayoutInfo.Page>,
    ) : FragmentStateAdapter(this@Form2InputPagerFragment) {

        /**
         * Soft references let the adapter reach the page fragments it created without holding
         * them; a cleared reference just skips the callback. Indices match page positions.
         */
        private val fragmentRefs = Array<SoftReference<Form2InputPageFragment?>>(pages.size) { SoftReference(null) }

        /**
         * -1 means no page has been selected yet, so there is nothing to unselect.
         */
        private var selectedPosition: Int = -1

        override fun getItemCount(): Int = pages.size

        /**
         * A selection can arrive before its fragment exists, when updateSelectedPosition finds no
         * reference, so a fragment created for the selected position gets onSelected once it
         * resumes.
         */
        override fun createFragment(position: Int): Fragment =
            Form2InputPageFragment.newInstance(position).also {
                fragmentRefs[position] = SoftReference(it)
                if (position == selectedPosition) {
                    // MEMO: onResume() が呼ばれたタイミングで onSelected() を呼ぶ
                    it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                        override fun onResume(owner: LifecycleOwner) {
                            it.onSelected()
                        }
                    })
                }
            }

        /**
         * The previous page is unselected before the new one is selected. For example, moving from
         * 0 to 2 calls onUnselected on page 0, then onSelected on page 2, skipping any page not
         * created or already collected.
         */
        fun updateSelectedPosition(position: Int) {
            if (selectedPosition != -1) {
                fragmentRefs[selectedPosition].get()?.onUnselected()
            }
            selectedPosition = position
            fragmentRefs[selectedPosition].get()?.onSelected()
        }

    }

}
