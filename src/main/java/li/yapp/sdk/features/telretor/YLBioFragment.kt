/*
 * Shows a bio layout as a wrapping flexbox list of cells, fed by a view model that fetches the
 * layout through YLBioRepository and YLBioRemoteDataSource. onViewCreated sets up the
 * RecyclerView, registers the fragment as the view model's callback and collects its cells flow
 * into the adapter for as long as the view lives. The view model calls back for navigation,
 * titles, loading, errors and keyboard hiding, while lifecycle methods forward resume, pause and
 * reload to it and start or pause video in every PlayerView. The binding exists only between
 * onCreateView and onDestroyView, so the error and loading callbacks check _binding before
 * touching views.
 */
package li.yapp.sdk.features.telretor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.compose.material3.CircularProgressIndicator
import androidx.lifecycle.lifecycleScope
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.TransitionManager
import com.bumptech.glide.Glide
import bio.ScrollingFlexboxLayoutManager
import com.bumptech.glide.ListPreloader
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.config.YLRouter
import li.yapp.sdk.core.presentation.ActivationManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.YLAutoCompleteTextView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentBioBinding
import li.yapp.sdk.features.telretor.data.SearchBarHistoryRepository
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.view.FlexBoxLayoutToListViewScrollListener
import li.yapp.sdk.features.telretor.view.RecycledViewSingleton
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.features.telretor.view.YLBioViewHolder
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLLink
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper

class YLBioFragment : Hilt_YLBioFragment(), YLBioViewHolder.Callback, YLBioViewModel.CallBack {
    companion object {
        private const val TAG = "YLBioFragment"

        // Starts playback of every PlayerView in the view tree.
        private fun playPlayerViews(view: View) {
            if (view is PlayerView) {
                view.player?.playWhenReady = true
            }
            // Recurses depth-first, so a PlayerView nested at any depth is reached; a PlayerView
            // without a player is skipped.
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    playPlayerViews(view.getChildAt(i))
                }
            }
        }

        // Pauses playback of every PlayerView in the view tree.
        private fun pausePlayerViews(view: View) {
            if (view is PlayerView) {
                view.player?.playWhenReady = false
            }
            if (view is ViewGroup) {
                for (i in 0 until view.childCount) {
                    pausePlayerViews(view.getChildAt(i))
                }
            }
        }
    }

    @Inject
    lateinit var searchBarHistoryRepository: SearchBarHistoryRepository

    @Inject
    lateinit var remoteDataSource: YLBioRemoteDataSource

    @Inject
    lateinit var activationManager: ActivationManager

    @Inject
    lateinit var exoPlayerInstancePool: ExoPlayerInstancePool

    private var _binding: FragmentBioBinding? = null
    private val binding get() = _binding!!

    /**
     * Built directly from the injected dependencies rather than obtained from a ViewModelProvider,
     * so it lives exactly as long as this fragment instance and is kept when the view is
     * recreated; it needs an attached activity on first access.
     */
    private val viewModel: YLBioViewModel? by lazy {
        val repository = YLBioRepository(remoteDataSource)

        YLBioViewModel(
            requireActivity().application,
            YLBioUseCase(requireActivity().application, repository, searchBarHistoryRepository),
            activationManager
        )
    }

    /**
     * Held per fragment instance like the view model, so the same adapter and its list are
     * reattached to each new RecyclerView.
     */
    private val adapter: YLBioAdapter? by lazy {
        YLBioAdapter(requireContext(), exoPlayerInstancePool, this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        Log.v(TAG, "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState")
        // progress hosts a Compose spinner whose visibility is toggled by showLoadingDialog and
        // hideLoadingDialog.
        _binding = FragmentBioBinding.inflate(inflater, container, false).apply {
            progress.setContent {
                CircularProgressIndicator()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Log.v(TAG, "[onViewCreated] savedInstanceState=$savedInstanceState")

        // With no attached context the whole RecyclerView setup is skipped and the list stays
        // without adapter or layout manager.
        context?.let { context ->
            // recyclerView
            binding.recyclerView.apply {
                // The pool comes from a singleton, so view holders can be reused across
                // RecyclerViews that share it.
                setRecycledViewPool(RecycledViewSingleton.getSharedRecyclerViewPool(context))
                adapter = this@YLBioFragment.adapter

                layoutManager = ScrollingFlexboxLayoutManager(context, binding.recyclerView).apply {
                    flexDirection = FlexDirection.ROW
                    flexWrap = FlexWrap.WRAP
                    // Returns children to the shared pool when the RecyclerView is detached
                    // instead of keeping them in this layout manager.
                    recycleChildrenOnDetach = true
                }

                // The adapter serves as both the preload model provider and size provider,
                // preloading images 10 items ahead of the scroll position.
                this@YLBioFragment.adapter?.let { adapter ->
                    addOnScrollListener(
                        FlexBoxLayoutToListViewScrollListener(
                            ListPreloader(
                                Glide.with(this@YLBioFragment),
                                adapter,
                                adapter,
                                10
                            )
                        ))
                    // Last scroll state seen by the listener below; it starts at IDLE so the first
                    // drag counts as a transition.
                    var current = RecyclerView.SCROLL_STATE_IDLE
                    binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                        override fun onScrollStateChanged(
                            recyclerView: RecyclerView,
                            newState: Int
                        ) {
                            super.onScrollStateChanged(recyclerView, newState)
                            // Only state changes matter, and the keyboard is hidden only when
                            // leaving IDLE, e.g. IDLE to DRAGGING hides it while DRAGGING to
                            // SETTLING does nothing.
                            if (current != newState) {
                                // Hide the keyboard when scrolling starts
                                if (current == RecyclerView.SCROLL_STATE_IDLE) {
                                    activity?.let {
                                        val autoCompleteTextView = it.currentFocus as? YLAutoCompleteTextView
                                        if (autoCompleteTextView != null) {
                                            hideSoftwareKeyboard(autoCompleteTextView)
                                        }
                                    }
                                }

                                current = newState
                            }
                        }
                    }
                    )
                }
            }
        }

        // The callback is set on every view creation but cleared only in onDestroy, so the view
        // model can still call back after onDestroyView when the binding is gone.
        viewModel?.apply {
            callBack = this@YLBioFragment
            tabbarLink = this@YLBioFragment.tabbarLink
            // Collection runs in the view lifecycle scope, so it stops in onDestroyView and
            // restarts with the next view.
            viewLifecycleOwner.lifecycleScope.launch {
                cells.collect {
                    adapter?.submitList(it)
                }
            }
        }
    }

    override fun sendScreen(title: String, id: String) {
        Log.v(TAG, "[sendScreen] title=$title, id=$id")
        Log.v(TAG, "[sendScreenTrackingForBio] title=$title, id=$id")
        // Screen tracking is skipped when the fragment sits inside a scroll menu.
        if (isInScrollMenu(this).not()) {
            activity?.let { AnalyticsManager.sendScreenTrackingForBio(it, title, id) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.v(TAG, "[onDestroy]")
        // Carousel cells in the current list are disposed before the binding is dropped; other
        // cell types are left as they are.
        viewModel?.cells?.value?.mapNotNull { it as? YLBioCarouselCell }?.forEach(YLBioCarouselCell::dispose)
        val autoCompleteTextView = activity?.currentFocus as? YLAutoCompleteTextView
        if (autoCompleteTextView != null) {
            hideSoftwareKeyboard(autoCompleteTextView)
        }
        // From here on, the binding getter throws until onCreateView runs again.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel?.callBack = null
    }

    override fun onResume() {
        super.onResume()

        Log.v(TAG, "[onResume]")

        viewModel?.onResume()

        // Inside a scroll menu, a RecyclerView with no children gets its visible range rebound;
        // e.g. positions 2 to 5 give four notifyItemChanged calls. If the layout manager isn't a
        // FlexboxLayoutManager, the range is 0..-1 and nothing happens.
        if (isInScrollMenu(this)) {
            if (binding.recyclerView.childCount == 0) {
                val manager = binding.recyclerView.layoutManager as? FlexboxLayoutManager
                val firstVisibleItemPosition = manager?.findFirstVisibleItemPosition() ?: 0
                val lastVisibleItemPosition = manager?.findLastVisibleItemPosition() ?: -1
                (firstVisibleItemPosition..lastVisibleItemPosition).forEach {
                    adapter?.notifyItemChanged(it, null)
                }
            }
        }

        // Data is reloaded on every resume, not only on first display.
        reloadData()

        // Video restarts after the reload request is issued, not after it completes.
        binding.apply { playPlayerViews(root) }
    }

    override fun onPause() {
        super.onPause()

        Log.v(TAG, "[onPause]")

        viewModel?.onPause()
        binding.apply { pausePlayerViews(root) }
    }

    override fun reloadData() {
        // The base class reload runs before the view model's reload.
        super.reloadData()

        Log.v(TAG, "[reloadData]")

        viewModel?.reloadData()
    }

    override fun redirect(link: YLLink) {
        // Routing is launched in the view lifecycle scope and is cancelled if the view is
        // destroyed before it runs.
        viewLifecycleOwner.lifecycleScope.launch {
            YLRouter.redirectToFakeEntry(this@YLBioFragment, link)
        }
    }

    override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String) {
        Log.v(TAG, "[redirectFromSearchEntry] link=$link, defaultHref=$defaultHref, searchText=$searchText")
        // redirect only launches the navigation, so the search history is saved without waiting
        // for it.
        redirect(link)
        viewModel?.saveSearchHistory(defaultHref, searchText)
    }

    override fun searchHistoryItemClick() {
        activity?.let {
            // IME_ACTION_DONE is sent only when the focused view is a YLAutoCompleteTextView, but
            // the keyboard is hidden for any focused view.
            val currentFocus = it.currentFocus
            (currentFocus as? YLAutoCompleteTextView)?.onEditorAction(EditorInfo.IME_ACTION_DONE)
            // Close keyboard
            if (currentFocus != null) {
                hideSoftwareKeyboard(currentFocus)
            }
        }
    }

    override fun updateNavigationBarTitle(title: String) {
        updateNavigationTitle(title)
    }

    override fun showErrorSnackbar(errorType: ErrorType) {
        Log.v(TAG, "[showErrorSnackbar]")
        // The snackbar's retry action triggers a full reloadData.
        showReloadDataErrorSnackbar(errorType) { reloadData() }
    }

    override fun showErrorScreen(errorType: ErrorType) {
        // Returns silently when the view is already destroyed.
        val root = _binding?.root ?: return
        showErrorView(
            errorType = errorType,
            action = ErrorActionType.fromErrorType(
                errorType,
                { reloadData() },
                { reloadData() },
            ),
            parentView = root
        )
    }

    override fun showLoadingDialog() {
        Log.v(TAG, "[showLoadingDialog]")
        val root = _binding?.root ?: return
        // A null transition uses the default one, so the visibility change is animated.
        TransitionManager.beginDelayedTransition(root, null)
        binding.progress.visibility = View.VISIBLE
    }

    override fun hideLoadingDialog() {
        Log.v(TAG, "[hideLoadingDialog]")
        val root = _binding?.root ?: return
        TransitionManager.beginDelayedTransition(root, null)
        // INVISIBLE keeps the spinner's layout space, unlike GONE.
        binding.progress.visibility = View.INVISIBLE
    }

    override fun hideSoftwareKeyboard(searchView: View) {
        Log.v(TAG, "[hideSoftwareKeyboard] searchView=$searchView")

        // A wrapped context hides the Activity, so one level of FragmentContextWrapper is unwrapped before the
        // check; deeper wrapping or a non-Activity context hides nothing.
        var context = searchView.context
        if (context is FragmentContextWrapper)
            context = context.baseContext
        if (context is Activity) {
            val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // The application window token is tried only when hiding through the view's own window
            // token succeeded.
            if (manager.hideSoftInputFromWindow(searchView.windowToken, 0))
                manager.hideSoftInputFromWindow(searchView.applicationWindowToken, 0)
        }
    }
}
