/*
 * Hosts the animated home screen. It inflates a base layout with a Compose progress spinner, asks
 * the view model to fetch the layout JSON, and reacts to the model's state and reload errors. A
 * standalone screen fetches on resume, but one embedded in a scroll menu fetches on start instead.
 * Thumbnail taps look up the entries that the state collector fills in and redirect to that
 * entry's link. The error view and the reload snackbar both lead back to the same fetch.
 */
package li.yapp.sdk.features.animationlayout.presentation.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.material3.CircularProgressIndicator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import animationlayout.home.homeViewModelCreationExtras
import animationlayout.home.redirectHomeEntry
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentHomeBaseBinding
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu

@AndroidEntryPoint
class YLHomeFragment : Hilt_YLHomeFragment(), YLHomeThumbnailFragment.OnThumbnailButtonClickListener {
    companion object
    var binding: FragmentHomeBaseBinding? = null
    /**
     * Creation extras come from homeViewModelCreationExtras for this fragment. The model is scoped
     * to the fragment, so it survives recreation of the view.
     */
    internal val viewModel: HomeViewModel by viewModels(extrasProducer = { homeViewModelCreationExtras(this) })
    /**
     * Null until it is set, and thumbnail taps are ignored while it is null.
     */
    var entries: List<YLHomeJSON.Entry>? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): FrameLayout
    {
        binding = FragmentHomeBaseBinding.inflate(inflater, container, false)
        // binding was assigned on the previous line, so the !! cannot fail here.
        binding!!.progress.setContent { CircularProgressIndicator() }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference once the view is gone keeps the binding from holding a destroyed
        // view hierarchy while the fragment itself lives on.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // On a standalone home screen, the data is fetched again each time the screen returns to
        // the foreground.
        if(!isInScrollMenu()) reloadData()
    }

    override fun onStart() {
        super.onStart()
        // Inside a scroll menu the fetch happens on start rather than on resume. The two
        // conditions are complementary, so only one of these hooks fetches.
        if(isInScrollMenu()) reloadData()
    }

    /**
     * List.get throws for an index outside entries, so itemIndex must match the list the
     * thumbnails were built from. An entry with no link or an empty first href is ignored. The
     * redirect runs in the view's scope and is cancelled if the view is destroyed.
     */
    override fun onThumbnailButtonClick(v: View?, itemIndex: Int) {
        (entries?.get(itemIndex))?.let { entry ->
            if (!entry.link.firstOrNull()?.href.isNullOrEmpty()) {
                viewLifecycleOwner.lifecycleScope.launch { redirectHomeEntry(this@YLHomeFragment, entry) }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.lifecycleScope.launch {
            // Both collectors stop when the view drops below STARTED and restart each time it
            // returns to STARTED.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each loaded state replaces entries, installs the home chosen by the feed and
                // sends one screen tracking event.
                launch { viewModel.state.collect(HomeStateCollector(this@YLHomeFragment)) }
                // A failed reload shows a snackbar whose action calls reloadData again.
                launch { viewModel.reloadSnackBarError.collect { showReloadDataErrorSnackbar(it) { reloadData() } } }
            }
        }
    }

    override fun reloadData() {
        // Results arrive through viewModel.state and reloadSnackBarError, which are collected in
        // onViewCreated.
        viewModel.fetchLayoutJSON()
    }

    // スクロールメニュー内に表示されている場合は送信しない
    fun sendScreenTrackingForHome(screenName: String, screenId: String) {
        if (!isInScrollMenu()) {
            // Nothing is sent while the fragment has no activity.
            activity?.let { AnalyticsManager.sendScreenTrackingForHome(it, screenName, screenId) }
        }
    }

    fun showErrorView(type: ErrorType) {
        // Every action that fromErrorType may attach retries the same fetch.
        showErrorView(
            type,
            ErrorActionType.fromErrorType(type, { reloadData() }, { reloadData() }),
        )
    }
}
