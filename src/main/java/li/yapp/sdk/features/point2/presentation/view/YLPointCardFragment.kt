/*
 * Hosts the point card screen. The view is a MotionLayout-rooted binding whose root, card and
 * close button are wired to helper observers, binders and click listeners fed by the view model,
 * and a content child fragment is added once. The background is set up in setupBackground: a video
 * player when a movie URL is present, otherwise an endlessly paging, slowly zooming image pager,
 * otherwise a plain color. The video player's state is shared through movieUrl. releasePlayer,
 * startPlayer and stopPlayer only act while movieUrl is non-null, so pause, resume and view
 * destruction are harmless when no video was loaded. Closing runs through MotionLayout
 * transitions, and cardTransition finishes the activity once a closing transition passes halfway.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.webkit.CookieManager
import android.webkit.MimeTypeMap
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.TransitionAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.Player
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import dagger.hilt.android.lifecycle.withCreationCallback
import com.google.android.material.snackbar.Snackbar
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import app.form.FragmentStateObserver
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.util.IconUtil
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.view.annotation.FullScreenActivitySettings
import li.yapp.sdk.core.presentation.view.annotation.HideNavigationBarInModal
import li.yapp.sdk.core.presentation.view.navigationController
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CellPointCardBackgroundImageBinding
import li.yapp.sdk.databinding.FragmentPointCardBinding
import li.yapp.sdk.features.point2.data.YLPointCardRepository
import li.yapp.sdk.features.point2.domain.entity.BackgroundAppearance
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLExoPlayer.Companion.VideoType
import app.pointcard.ui.PagerAutoScroller
import app.pointcard.ui.PointCardClickListener
import app.pointcard.ui.PointCardResultHandler
import app.pointcard.ui.PointCardScreenObserver
import app.pointcard.ui.PointCardViewBinder
import app.pointcard.ui.ResumedLifecycleCollector
import app.pointcard.ui.StartedLifecycleCollector

/**
 * ポイントカード画面のFragment
 */
@Instrumented
@AndroidEntryPoint
@FullScreenActivitySettings(
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
)
@HideNavigationBarInModal
class YLPointCardFragment : Hilt_YLPointCardFragment() {

    @Inject
    lateinit var repository: YLPointCardRepository

    @Inject
    lateinit var cookieManager: CookieManager

    companion object {
        private val TAG = YLPointCardFragment::class.simpleName
    }

    /**
     * Non-null only between onCreateView and onDestroyView. Later uses go through safe calls, so
     * observers or callbacks that fire after the view is gone do nothing.
     */
    var binding: FragmentPointCardBinding? = null

    /**
     * Built through the Hilt assisted factory from the tab link href, whether the host is
     * YLMainActivity, and isInScrollMenu().
     */
    val viewModel: YLPointCardViewModel by viewModels(extrasProducer = {
        defaultViewModelCreationExtras.withCreationCallback<YLPointCardViewModel.Factory> { factory ->
            factory.create(tabbarLink.href, activity is YLMainActivity, isInScrollMenu())
        }
    })

    /**
     * Both launchers are registered in onCreate, because registerForActivityResult has to be
     * called before the fragment is started. They are cleared in onDestroy. Each one gets its own
     * PointCardResultHandler, built with a different integer.
     */
    var loginLauncher: ActivityResultLauncher<Intent>? = null
    var fullScreenLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The current auto-scroll coroutine for the background pager. It is cancelled before a new one
     * is launched, so only one scroller drives the pager at a time.
     */
    private var backgroundImageJob: Job? = null
    /**
     * URL of the video that is loaded now. Null means no player exists, and the player helpers
     * then do nothing.
     */
    private var movieUrl: String? = null

    /**
     * Enabled from the start and registered only for hosts other than YLMainActivity. Instead of
     * popping, it plays the end_open to end_close transition, and cardTransition then finishes the
     * activity.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            binding?.root?.setTransition(R.id.end_open, R.id.end_close)
            binding?.root?.transitionToEnd()
        }
    }

    // Background images cross-fade in place while the auto scroller moves the pager.
    private val backgroundPageTransformer: ViewPager2.PageTransformer = ViewPager2.PageTransformer { page, position ->
        page.translationX = -position * page.width
        // Translating by -position * width cancels the pager's own slide, so the pages stay
        // stacked and only their opacity changes. At an offset of a quarter page, the outgoing
        // page (position -0.25) has alpha 0.75 and the incoming page (position 0.75) has alpha
        // 0.25.
        page.alpha = 1f - abs(position)
    }

    /**
     * Watches the transitions from end_open to end_swipe or to end_close. Once either one reaches
     * progress 0.5, it finishes the host activity with a fade.
     */
    private val cardTransition = object : TransitionAdapter() {
        var isFinished = false

        override fun onTransitionChange(
            motionLayout: MotionLayout?,
            startId: Int,
            endId: Int,
            progress: Float
        ) {
            super.onTransitionChange(motionLayout, startId, endId, progress)
            if (((startId == R.id.end_open && endId == R.id.end_swipe) || (startId == R.id.end_open && endId == R.id.end_close))
                && progress >= 0.5f && !isFinished
            ) {
                // onTransitionChange keeps firing while progress stays above 0.5. The flag makes
                // finish and the exit animation run only once.
                isFinished = true
                activity?.finish()
                activity?.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The integer passed to PointCardResultHandler is the only difference between the two
        // launchers' handlers.
        loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PointCardResultHandler(this, 0)
        )
        fullScreenLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            PointCardResultHandler(this, 1)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        LogInstrumentation.d(
            TAG,
            "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState"
        )
        // Inflate the layout for this fragment
        binding = FragmentPointCardBinding.inflate(inflater, container, false).apply {
            // The card transitions report to cardTransition, which is what finishes the activity
            // on swipe or close.
            root.setTransitionListener(cardTransition)
            backgroundImagePager.setPageTransformer(backgroundPageTransformer)
            // Swiping is turned off so that only programmatic scrolling moves the background
            // pager.
            backgroundImagePager.isUserInputEnabled = false
        }
        // The binding was assigned just above, so it cannot be null here.
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        loginLauncher = null
        fullScreenLauncher = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        LogInstrumentation.d(TAG, "[onDestroyView]")
        // Mirrors the addObserver in onViewCreated. Each new view has its own viewLifecycleOwner,
        // so without this the view model would stay attached to the lifecycle of a destroyed view.
        viewLifecycleOwner.lifecycle.removeObserver(viewModel)
        // releasePlayer reaches the player through binding. It has to run before binding is
        // cleared, or the player would never be released.
        releasePlayer()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        LogInstrumentation.d(TAG, "[onPause]")
        // Pauses the video without releasing it. This does nothing when no movie is loaded.
        stopPlayer()
    }

    override fun onResume() {
        super.onResume()
        LogInstrumentation.d(TAG, "[onResume]")
        // Resumes a video that is already loaded. A new player is only created in setupBackground.
        startPlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LogInstrumentation.d(
            TAG,
            "[onViewCreated] view=$view, savedInstanceState=$savedInstanceState"
        )
        // The view model receives the view's lifecycle events until onDestroyView removes it.
        viewLifecycleOwner.lifecycle.addObserver(viewModel)

        // Passing this as the lifecycle owner delivers the result only while the fragment is at
        // least started.
        parentFragmentManager.setFragmentResultListener(
            "REQUEST_KEY_REDIRECT_TRANSITION",
            this
        ) { _, bundle ->
            // The view model hears the transition finished even when no redirect follows.
            viewModel.onTransitionFinished()
            val transitionUrl = bundle.getString("EX_TRANSITION_URL")
            // A missing type falls back to "application/json".
            val transitionType = bundle.getString("EX_TRANSITION_TYPE") ?: "application/json"
            // With no URL, nothing follows the notification above.
            if (transitionUrl.isNullOrEmpty()) return@setFragmentResultListener
            (activity?.application as? BaseApplication)?.runOnMainActivity { mainActivity ->
                YLRedirectConfig.from(mainActivity).fakeEntry(transitionUrl, transitionType).redirect(mainActivity)
            }
            // The redirect runs in the main activity. A standalone host activity is then finished
            // so the redirected screen becomes visible.
            if (activity !is YLMainActivity) activity?.finish()
        }

        LogInstrumentation.d(TAG, "[observeScreen]")
        // asLiveData ties collection of the screen flow to the view lifecycle. The observer is
        // built with the integer 1.
        viewModel.screen.asLiveData().observe(viewLifecycleOwner, PointCardScreenObserver(this,1))

        LogInstrumentation.d(TAG, "[observeMode]")
        // Runs in the view lifecycle scope, so it is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { ResumedLifecycleCollector(this@YLPointCardFragment).run() }

        LogInstrumentation.d(TAG, "[observeState]")
        binding?.let {
            viewModel.state.observe(viewLifecycleOwner, FragmentStateObserver(1, it, this))
        }

        LogInstrumentation.d(TAG, "[observeBrightnessState]")
        // Uses the same observer type as the screen stream, built with 0 instead of 1.
        viewModel.brightnessState.observe(viewLifecycleOwner, PointCardScreenObserver(this,0))


        // A content fragment is added into card_content_container unless one is already there.
        if (childFragmentManager.findFragmentById(R.id.card_content_container) == null) {
            // On recreation the child fragment manager restores the existing content fragment
            // itself. Adding another one would stack a duplicate in the container.
            childFragmentManager
                .beginTransaction()
                .add(R.id.card_content_container, YLPointCardContentFragment.newInstance(), null)
                .commit()
        }

        // YLMainActivity以外の場合のみバックキーの処理を登録
        activity?.takeIf { it !is YLMainActivity }
            ?.onBackPressedDispatcher
            ?.addCallback(viewLifecycleOwner, backPressedCallback)



        val containerHeight = YLWindowUtil.getDisplayHeight(requireContext())
        val width = YLWindowUtil.getDisplayWidth(requireContext())
        // 画面中央に置いたカード(幅80%、300:485)の上端までの距離
        val baseMargin = (containerHeight / 2 - (width * 0.8) / 300 * 485 / 2).toInt()
        // Example: a display 1000 px wide and 2000 px high gives a card 800 px wide and 800 / 300
        // * 485 ≈ 1293 px high. That makes baseMargin = 1000 − 646.67 = 353.33, truncated by toInt
        // to 353.
        viewModel.updateCloseButtonMargin(baseMargin)

        binding?.close?.background = IconUtil.createZabuton(requireContext(), 0f)

        binding?.let {
            val card =it.card
            // Before the first layout pass, or while a new layout is pending, the card's width is
            // 0 or stale. The ratio is therefore computed on the next layout change.
            if (!card.isLaidOut
                || card.isLayoutRequested
            ) {
                card.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View,
                        left: Int,
                        top: Int,
                        right: Int,
                        bottom: Int,
                        oldLeft: Int,
                        oldTop: Int,
                        oldRight: Int,
                        oldBottom: Int
                    ) {
                        // The listener removes itself, so the ratio is sent once and later layouts
                        // do not resend it.
                        v.removeOnLayoutChangeListener(this)
                        var cardWidth = v.width.toFloat()
                        var designWidth = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            300f,
                            resources.displayMetrics
                        )
                        // The ratio is the card width against a 300 dp design width. At density 3,
                        // 300 dp is 900 px, so a card 864 px wide gives 0.96.
                        viewModel.setViewLayoutInfo(cardWidth / designWidth)

                    }
                })
            } else {
                // The card's current size is already valid, so the same ratio is computed right
                // away.
                var cardWidth = card.width.toFloat()
                var designWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    300f,
                    resources.displayMetrics
                )
                viewModel.setViewLayoutInfo(cardWidth / designWidth)
            }
            it.root.setOnClickListener(PointCardClickListener(this,1))

            viewLifecycleOwner.lifecycleScope.launch { StartedLifecycleCollector(this@YLPointCardFragment, it).run() }
            // The card, the close button's bottom margin and its vertical bias each feed a
            // PointCardViewBinder over the same binding, told apart by the integer.
            viewModel.card.observe(viewLifecycleOwner, PointCardViewBinder(it,2))
            viewModel.closeButtonBottomMargin.observe(viewLifecycleOwner, PointCardViewBinder(it,0))
            it.close.setOnClickListener(PointCardClickListener(this,0))
            viewModel.closeButtonVerticalBias.observe(viewLifecycleOwner, PointCardViewBinder(it,1))
        }
    }

    /**
     * Offline shows an error snackbar on this fragment's root. An empty title picks the offline
     * message, and any other title picks the server error message. Maintenance and Demo anchor on
     * the navigation controller's view, so they show nothing when that view is absent. Other modes
     * show nothing.
     */
    fun showMessage(mode: YLPointCardViewModel.Mode) {
        when (mode) {
            is YLPointCardViewModel.Mode.Offline -> {
                binding?.let {
                    val message = if (mode.title.isEmpty()) {
                        R.string.point_card_message_offline
                    } else {
                        R.string.point_card_message_server_error
                    }
                    activity?.makeErrorMessageSnackbar(it.root, ErrorType.NetworkError, message)?.show()
                }
            }
            YLPointCardViewModel.Mode.Maintenance -> {
                navigationController?.view?.let { view ->
                    activity?.makeErrorMessageSnackbar(
                        view,
                        ErrorType.UnknownError,
                        R.string.point_card_message_maintenance
                    )?.show()
                }
            }
            YLPointCardViewModel.Mode.Demo -> {
                navigationController?.view?.let { view ->
                    activity?.makeSnackbar(view, R.string.point_card_message_demo, Snackbar.LENGTH_LONG)?.show()
                }
            }
            else -> Unit
        }
    }

    /**
     * Exactly one source is used, in this priority: a movie URL, then image URLs, then a plain
     * color. A movie URL equal to the loaded one only resumes playback, and a different one
     * replaces the player.
     */
    internal fun setupBackground(appearance: BackgroundAppearance) {
        if (appearance.movieUrl.isNotEmpty()) {
            val url = appearance.movieUrl
            LogInstrumentation.d(TAG, "[setupPlayer] movieUrl=$url")
            if (url.isEmpty()) {
                releasePlayer()
            } else if (url != movieUrl) {
                releasePlayer()
                LogInstrumentation.d(TAG, "[createPlayer] url=$url")
                context?.let { context ->
                    val fileExtension = MimeTypeMap.getFileExtensionFromUrl(url)
                    // The MIME type comes from the URL's file extension. If no type is known, it
                    // falls back to "application/json".
                    val mimeType =
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)
                            ?: "application/json"
                    // releasePlayer leaves the view GONE. The listener shows it only once the
                    // player reaches STATE_READY while set to play, so an empty surface is never
                    // shown.
                    binding?.backgroundPlayer?.player = YLExoPlayer.createPlayer(
                        context, url, mimeType, true,
                        object : Player.Listener {
                            override fun onPlaybackStateChanged(playbackState: Int) {
                                LogInstrumentation.d(TAG, "[startMovie][onPlaybackStateChanged]")
                                if (binding?.backgroundPlayer?.player?.playWhenReady == true
                                    && playbackState == Player.STATE_READY
                                ) {
                                    binding?.backgroundPlayer?.visibility = View.VISIBLE
                                }
                            }
                        },
                        VideoType.PointVideo
                    )
                }
            } else {
                startPlayer()
            }

            // Recording the URL is what later lets startPlayer, stopPlayer and releasePlayer act,
            // and what lets a repeat call with the same URL only resume playback.
            movieUrl = url
        } else if (appearance.imageUrls.isNotEmpty()) {
            val images = appearance.imageUrls
            val pager = binding?.backgroundImagePager
            pager
                ?.run {
                    // Reuses the pager's adapter if it is already a BackgroundImageAdapter, and
                    // otherwise installs a new one.
                    val imageAdapter = adapter as? BackgroundImageAdapter
                        ?: BackgroundImageAdapter().also { adapter = it }
                    // The images are reset only when their count changes. A new list of the same
                    // size leaves the shown images and the running scroller as they are.
                    if (imageAdapter.images.size != images.size) {
                        imageAdapter.images.clear()
                        imageAdapter.images.addAll(images)
                        imageAdapter.notifyDataSetChanged()
                        if (imageAdapter.images.isNotEmpty()) {
                            // Posted so the jump runs after the data change is processed. With 3
                            // images, 1073741823 % 3 = 0, so the start is 1073741823, which maps
                            // to index 0. With 2 images it is 1073741822, also index 0. Starting
                            // mid-range leaves room to page in either direction.
                            post {
                                setCurrentItem(
                                    Int.MAX_VALUE / 2 - ((Int.MAX_VALUE / 2) % imageAdapter.images.size),
                                    false
                                )
                            }
                        }
                        // Cancelling first keeps two scrollers from driving the same pager. The
                        // new one lives in the view lifecycle scope.
                        backgroundImageJob?.cancel()
                        backgroundImageJob = viewLifecycleOwner.lifecycleScope.launch { PagerAutoScroller(this@run).run() }
                    }
                }
        } else {
            // Used only when there is neither a movie nor any image.
            binding?.backgroundImagePager?.setBackgroundColor(appearance.color)
        }
    }

    /**
     * Acts only while a movie is loaded. It releases and detaches the player, hides the view, and
     * clears movieUrl so that startPlayer and stopPlayer become no-ops.
     */
    private fun releasePlayer() {
        LogInstrumentation.d(TAG, "[releasePlayer]")
        movieUrl?.let {
            binding?.backgroundPlayer?.player?.release()
            binding?.backgroundPlayer?.player = null
            binding?.backgroundPlayer?.visibility = View.GONE
            movieUrl = null
        }
    }

    private fun startPlayer() {
        LogInstrumentation.d(TAG, "[startPlayer]")
        movieUrl?.let {
            // Toggling playWhenReady pauses or resumes the existing player without rebuilding it.
            binding?.backgroundPlayer?.player?.playWhenReady = true
        }
    }

    private fun stopPlayer() {
        LogInstrumentation.d(TAG, "[stopPlayer]")
        movieUrl?.let {
            binding?.backgroundPlayer?.player?.playWhenReady = false
        }
    }

    private class BackgroundImageAdapter : RecyclerView.Adapter<BackgroundImageViewHolder>() {

        val images: MutableList<String> = mutableListOf()

        /**
         * With two or more images the pager has Int.MAX_VALUE virtual pages, so it can keep
         * scrolling. With one image there is a single page and no zoom.
         */
        override fun getItemCount(): Int =
            when (images.size) {
                0 -> 0
                1 -> 1
                else -> Int.MAX_VALUE
            }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BackgroundImageViewHolder {
            return BackgroundImageViewHolder(
                CellPointCardBackgroundImageBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

        override fun onBindViewHolder(holder: BackgroundImageViewHolder, position: Int) {
            // The virtual position maps back onto the list. With 3 images, position 1073741825
            // shows index 2.
            holder.bind(images[position % images.size])
            // A lone image stays unscaled. With several images, each bound page starts its slow
            // zoom.
            if (images.size > 1) holder.startAnimation()
        }
    }

    private class BackgroundImageViewHolder(val binding: CellPointCardBackgroundImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: String) {
            binding.backgroundImage.loadImage(image)
        }

        fun startAnimation() {
            // Scales linearly to 1.3 times over 9 seconds. The targets are absolute, so a view
            // already at 1.3 does not zoom any further.
            binding.backgroundImage.animate()
                .setDuration(1000L * 9)
                .setInterpolator(LinearInterpolator())
                .scaleX(1.3f)
                .scaleY(1.3f)
                .start()
        }
    }
}
