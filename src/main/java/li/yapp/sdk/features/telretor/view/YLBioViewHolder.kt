/*
 * Builds and fills the view for one Bio list cell. The constructor inflates one of six layout
 * bindings, picked by view type, for a holder whose item view is a bare LinearLayout. setData
 * later fills that item view from a YLBioCell, wrapping the binding root in a CardView when the
 * cell needs a background colour, rounded corners or elevation. It then hands off to one setup
 * method per cell subtype, which binds texts, borders, images, video, a search field, a carousel
 * or a like icon. Video players are borrowed from the ExoPlayerInstancePool once the player view
 * attaches, and onRecycled hands them back, clears image loads and cancels carousel auto-scroll.
 */
package li.yapp.sdk.features.telretor.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnAttach
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.model.KeyPath
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import com.airbnb.lottie.LottieProperty
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.getActivity
import li.yapp.sdk.core.presentation.extension.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.extension.setCornerRadiusPercent
import li.yapp.sdk.core.presentation.view.util.binding.setLayoutConstraintVerticalBias
import li.yapp.sdk.core.presentation.view.util.binding.setLayoutConstraintWidthPercent
import li.yapp.sdk.core.presentation.extension.setLayoutGravity
import li.yapp.sdk.core.presentation.extension.setTextStyle
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.customview.setSwitchOn
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellBioCarouselBinding
import li.yapp.sdk.databinding.CellBioDividedBinding
import li.yapp.sdk.databinding.CellBioLikeBinding
import li.yapp.sdk.databinding.CellBioNormalBinding
import li.yapp.sdk.databinding.CellBioPrDividedBinding
import li.yapp.sdk.databinding.CellBioSearchBarBinding
import li.yapp.sdk.features.telretor.data.IconType
import li.yapp.sdk.features.telretor.data.YLBioCarouselCell
import li.yapp.sdk.features.telretor.data.YLBioCell
import li.yapp.sdk.features.telretor.data.YLBioDividedCell
import li.yapp.sdk.features.telretor.data.YLBioLikeCell
import li.yapp.sdk.features.telretor.data.YLBioNormalCell
import li.yapp.sdk.features.telretor.data.YLBioPrDividedCell
import li.yapp.sdk.features.telretor.data.YLBioSearchBarCell
import li.yapp.sdk.features.telretor.view.customview.YLBorderLayout
import li.yapp.sdk.features.telretor.view.customview.loadImage
import li.yapp.sdk.features.telretor.view.extension.loadAccessoryImage
import li.yapp.sdk.features.telretor.view.extension.setAccessoryBackground
import li.yapp.sdk.features.telretor.view.extension.setScrollPosition
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.support.YLExoPlayer
import li.yapp.sdk.support.YLGlideSupport

/**
 * RecyclerView.ViewHolder for Bio cells.
 */
@Instrumented
class YLBioViewHolder(
    context: Context,
    viewType: Int,
    private val exoPlayerInstancePool: ExoPlayerInstancePool,
    private val bioViewHolderCallBack: Callback?
) : RecyclerView.ViewHolder(LinearLayout(context)) {

    companion object {
        private const val TAG = "YLBioViewHolder"
    }

    /**
     * Callback interface for dealing with UI events in Bio search bars.
     */
    interface Callback : YLBioSearchBarCell.YLBioSearchBarViewModelCallback {
        /**
         * Called after a tapped history row has been copied into the search field.
         */
        fun searchHistoryItemClick()
        /**
         * Called with the search field when the keyboard's search action arrives, before the
         * cell's search runs.
         */
        fun hideSoftwareKeyboard(searchView: View)
        /**
         * setupSearchBarView stores this holder's callback in cell.callback, so the search bar
         * cell receives this method through that field.
         */
        override fun redirectFromSearchEntry(link: YLLink, defaultHref: String, searchText: String)
    }

    /**
     * Read lazily because property initializers run in declaration order, and binding is assigned
     * below this line. The view getters further down search this inflated root, not the outer
     * LinearLayout item view.
     */
    val itemViewLazy: Lazy<View> = lazy {
        binding.root
    }

    /**
     * Chosen once for the holder's lifetime, so setData must receive a cell of the matching
     * subtype or its cast fails. Unknown view types fall back to the normal layout. The root is
     * inflated without a parent; setData attaches it.
     */
    private val binding: ViewBinding = when (viewType) {
        R.layout.cell_bio_normal -> CellBioNormalBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        R.layout.cell_bio_divided -> CellBioDividedBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        R.layout.cell_bio_search_bar -> CellBioSearchBarBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        R.layout.cell_bio_carousel -> CellBioCarouselBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        R.layout.cell_bio_pr_divided -> CellBioPrDividedBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        R.layout.cell_bio_like -> CellBioLikeBinding.inflate(LayoutInflater.from(itemView.context), null, false)
        else -> CellBioNormalBinding.inflate(LayoutInflater.from(itemView.context), null, false)
    }

    /**
     * A single listener instance is added to every player this holder uses, so releasePlayer can
     * remove exactly this object before the player goes back to the pool.
     */
    private val playerListener = object : Player.Listener {
        // The spinner shows only while loading and not yet playing. For example, isLoading true
        // with isPlaying false makes it VISIBLE, and once playback starts it becomes GONE.
        override fun onIsLoadingChanged(isLoading: Boolean) {
            val playerView = playerView
            val isPlaying = playerView?.player?.isPlaying ?: false
            loadingView?.visibility = when {
                isLoading && !isPlaying -> View.VISIBLE
                else -> View.GONE
            }
        }

        // Applies the same rule from the other side: GONE unless the player is loading and not
        // playing.
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            val playerView = playerView
            val isLoading = playerView?.player?.isLoading ?: false
            loadingView?.visibility = when {
                !isLoading || isPlaying -> View.GONE
                else -> View.VISIBLE
            }
        }

        // loadVideo sets alpha to 0, so the view stays invisible until the first frame has been
        // rendered.
        override fun onRenderedFirstFrame() {
            playerView.alpha = 1f
        }

        // Overlay and replay button change only while playWhenReady is set. Other states, such as
        // buffering or idle, leave their visibility as it is.
        override fun onPlaybackStateChanged(playbackState: Int) {
            val player = playerView.player
            if (player != null && player.playWhenReady) {
                when (playbackState) {
                    Player.STATE_READY -> {
                        // Hide this overlay when buffering is complete.
                        playerOverlay?.visibility = View.GONE
                        replayView?.visibility = View.GONE
                    }
                    Player.STATE_ENDED -> {
                        playerOverlay?.visibility = View.VISIBLE
                        replayView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Each access runs a fresh findViewById on the inflated root. It yields null when the layout
     * has no such id or its stub is not inflated yet, which is why callers use safe calls.
     */
    val playerView
        get() = itemViewLazy.value.findViewById<PlayerView>(R.id.player_view)

    private val loadingView
        get() = itemViewLazy.value.findViewById<LottieAnimationView>(R.id.player_loading)

    private val playerOverlay
        get() = itemViewLazy.value.findViewById<View>(R.id.player_overlay)

    private val replayView
        get() = itemViewLazy.value.findViewById<ImageView>(R.id.play_button)

    init {
        // The listener stays registered for the holder's lifetime and runs before every frame;
        // returning true lets the frame draw.
        itemView.viewTreeObserver.addOnPreDrawListener {
            // setMinimumHeight always requests a layout: set it only when it differs, or every frame lays out again.
            if (itemView.minimumHeight != 1) itemView.minimumHeight = 1
            true
        }
    }

    /**
     * Tears down what setData and the setup methods created, so the holder can be bound to another
     * cell.
     */
    fun onRecycled() {
        LogInstrumentation.d(TAG, "[onRecycled]")
        // Without an activity behind the context, nothing below runs and nothing is released.
        val activity = itemView.context.getActivity() ?: return

        // Only the layouts with a video stub hold pooled players; the search bar and carousel
        // layouts are skipped.
        if (binding is CellBioNormalBinding || binding is CellBioDividedBinding ||
            binding is CellBioPrDividedBinding || binding is CellBioLikeBinding
        ) {
            playerView?.let {
                releasePlayer(it)
            }
        }
        YLImageUtil.cleanupImage(itemView)
        // Glide is not called for a destroyed activity, because it rejects loads for one; in that
        // case pendingImageTarget keeps its value.
        if (!activity.isDestroyed) {
            Glide.with(
                itemView
            ).clear(pendingImageTarget)
            pendingImageTarget = null
        }
        (cell as? YLBioCarouselCell)?.dispose()
        cell = null

        (binding.root.parent as? ViewGroup)?.removeAllViews()

        (binding as? CellBioCarouselBinding)?.carousel?.let { carouselView ->
            carouselView.adapter = null
        }
        // Stops the auto-scroll loop so it does not keep scrolling a carousel that is bound to
        // another cell.
        carouselAutoScrollJob?.cancel()
        carouselAutoScrollJob = null
    }

    /**
     * Only the most recent Glide target started by loadImage is kept, so that onRecycled can clear
     * it.
     */
    private var pendingImageTarget: Target<Drawable>? = null

    /**
     * Load the Image at the given URL into the provided image view.
     */
    private fun loadImage(imageView: ImageView, url: String) {
        imageView.setImageDrawable(null)
        if (url.isNotEmpty()) {
            // When a size can be derived from the url, a transparent drawable of that size is set
            // at once, so the image view takes its final size before the bitmap arrives.
            val imageSize = YLImageUtil.parseImageUrlToSize(
                    imageView.context,
                    url
                )
            imageSize?.let {
                val drawable = GradientDrawable()
                drawable.setColor(Color.TRANSPARENT)

                val viewSize = it
                drawable.setSize(viewSize.width, viewSize.height)
                imageView.setImageDrawable(drawable)
            }
            // The download is skipped only when measuring and a size is known. For example,
            // onlyMeasure true with a parsed size sets the placeholder alone, while onlyMeasure
            // true with a null size still downloads, because nothing else gives the view its size.
            if (!onlyMeasure || imageSize == null) {
                pendingImageTarget = YLGlideSupport.with(imageView.context)
                    .getRequest(url).into(object : CustomTarget<Drawable>() {
                        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                            imageView.setImageDrawable(resource)
                        }

                        // A cleared load leaves whatever drawable is currently shown.
                        override fun onLoadCleared(placeholder: Drawable?) {
                        }
                    })
            }
        }
    }

    /**
     * Load the video at the given URL into the provided video view.
     */
    private fun loadVideo(border: YLBorderLayout, stub: ViewStub, url: String, type: String, repeatVideo: Boolean) {
        if (url.isNotEmpty() && type.isNotEmpty()) {
            // Making the stub visible inflates it on first use, so the view lookups below can only
            // find their views after this step.
            stub.visibility = View.VISIBLE

            loadingView?.apply {
                // The "**" key path matches every layer, tinting the whole loading animation
                // white.
                addValueCallback(KeyPath("**"), LottieProperty.COLOR_FILTER) {
                    PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
                }
                // Starts hidden; playerListener shows it while the player loads.
                visibility = View.GONE
            }
            playerOverlay?.setBackgroundColor(
                border.context.getColor(R.color.free_layout_video_overlay)
            )
            replayView?.apply {
                setImageResource(R.drawable.ic_free_layout_video_replay)
            }

            playerView?.apply {
                visibility = View.VISIBLE
                LogInstrumentation.d(TAG, "[loadVideo] playerView=$this, url=$url, type=$type")
                alpha = 0f
                context?.let { context ->
                    val mediaSource = YLExoPlayer.createMediaSource(
                        context,
                        Uri.parse(url),
                        type,
                        YLExoPlayer.Companion.VideoType.EmbedVideo
                    )

                    // doOnAttach runs at once if the view is already attached, otherwise on
                    // attach. A lifecycle owner can only be found from an attached view tree. The
                    // coroutine runs in that owner's lifecycleScope, so it ends with the owner.
                    doOnAttach { view ->
                        view.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
                            // If the pool yields no player, nothing is attached and the view stays
                            // transparent.
                            val player = exoPlayerInstancePool.retain(mediaSource) ?: return@launch
                            player.addListener(playerListener)
                            player.repeatMode = if (repeatVideo) Player.REPEAT_MODE_ONE else Player.REPEAT_MODE_OFF
                            player.setMediaSource(mediaSource)
                            player.prepare()
                            player.playWhenReady = true
                            // Assigned only after the player is prepared and set to play, so the
                            // view receives a player that is ready to run.
                            this@apply.player = player
                        }
                    }
                }
                // Replay seeks to the start and resumes. It does nothing when no player is
                // attached.
                replayView?.setOnClickListener {
                    this.player?.let {
                        it.seekTo(0)
                        it.playWhenReady = true
                    }
                }
            }
        } else {
            // Returns a player kept from an earlier bind, then hides the views. The lookups are
            // null if the stub was never inflated.
            playerView?.let {
                releasePlayer(it)
            }
            playerView?.visibility = View.GONE
            stub.visibility = View.GONE
        }
    }

    /**
     * Only an ExoPlayer goes back to the pool. The listener is removed first so that, once the
     * player is reused elsewhere, it no longer drives this holder's views. The view is detached
     * from its player in every case.
     */
    internal fun releasePlayer(playerView: PlayerView) {
        (playerView.player as? ExoPlayer)?.let {
            it.removeListener(playerListener)
            exoPlayerInstancePool.release(it)
        }
        playerView.player = null
    }

    /**
     * Holds at most one auto-scroll coroutine; it is cancelled before a new one starts and again
     * on recycle.
     */
    private var carouselAutoScrollJob: Job? = null

    /**
     * Remembers the watcher added in the last search bar bind, so it can be removed before the
     * next one. Otherwise old watchers would keep writing text into cells that are no longer
     * shown.
     */
    var searchTextWatcher: TextWatcher? = null

    /** Contains the cell data for recycling. */
    var cell: YLBioCell? = null
        /**
         * Set on each setData and cleared in onRecycled, which uses it to dispose a carousel cell.
         */
        private set

    /**
     * The enclosing list; its width decides whether the carousel scroll restore waits for a layout
     * pass.
     */
    var recyclerView: RecyclerView? = null

    /**
     * When true, downloads are skipped wherever a size is known, and normal cells leave out the
     * border's background image.
     */
    var onlyMeasure = false

    /**
     *
     * @param cell YLBioCell subclass to represent different layouts
     * @param alignment LinearLayout.setGravity(int)
     * @param lifecycle to start coroutines on.
     */
    fun setData(
        cell: YLBioCell,
        alignment: Int,
        lifecycle: Lifecycle?
    ) {
        // Rebuilds the whole item view on every call: padding from the cell margins, an optional
        // card wrapper, the subtype's bindings, and finally the binding root.
        LogInstrumentation.d(TAG, "[setData] viewModelList=$cell")

        this.cell = cell

        val context = itemView.context ?: return
        // The cast holds because the constructor passes a LinearLayout as the item view.
        // removeAllViews drops the card or root added by the previous bind.
        val itemView = itemView as LinearLayout
        itemView.removeAllViews()

        itemView.gravity = alignment
        // The cell's margins become the item view's padding, so the wrapped content sits inside
        // them.
        itemView.setPadding(
            cell.cellAppearance.margin.left,
            cell.cellAppearance.margin.top,
            cell.cellAppearance.margin.right,
            cell.cellAppearance.margin.bottom
        )

        // A card is used unless the cell has a fully transparent background, no corner radius and
        // zero elevation. For example, background 0x00000000, radius 0 and elevation 0 put the
        // root straight into the item view. In the card case clipping is turned off so the card's
        // shadow, which is drawn outside its bounds, is not cut off.
        val background =
            if (Color.alpha(cell.cellAppearance.backgroundColor) == 0 &&
                cell.cellAppearance.cornerRadius == 0f &&
                cell.cellAppearance.elevation == 0
            ) {
                itemView.setClipChildren(true)
                itemView.setClipToPadding(true)
                itemView
            } else {
                itemView.setClipChildren(false)
                itemView.setClipToPadding(false)
                CardView(context, null).apply {
                    layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    setCardBackgroundColor(
                        cell
                            .cellAppearance.backgroundColor
                    )
                    setCardCornerRadiusPercent(
                        cell
                            .cellAppearance.cornerRadius
                    )
                    // An opaque background (alpha 255) always gets the cell's elevation. A
                    // translucent one gets it only for a normal cell with a non-empty image or
                    // background image url. For example, alpha 128 on a divided cell gives 0.
                    elevation =
                        if (Color.alpha(cell.cellAppearance.backgroundColor) != 255) {
                            /**
                             * Only shows elevation when there is an image_url or background_image_url.
                             */
                            when {
                                cell is YLBioNormalCell && cell.imageUrl != null && cell.imageUrl.length > 0 -> cell.cellAppearance.elevation.toFloat()
                                cell is YLBioNormalCell && cell.backgroundImageUrl != null && cell.backgroundImageUrl.length > 0 -> cell.cellAppearance.elevation.toFloat()
                                else -> 0f
                            }
                        } else {
                            cell.cellAppearance.elevation.toFloat()
                        }

                    itemView.addView(this)
                }
            }

        // Each branch casts binding to the layout for that subtype. Subtypes not listed here leave
        // the binding unfilled.
        when (cell) {
            is YLBioNormalCell -> {
                setupNormalView(binding as CellBioNormalBinding, cell)
            }
            is YLBioDividedCell -> {
                setupDividedView(binding as CellBioDividedBinding, cell)
            }
            is YLBioSearchBarCell -> {
                setupSearchBarView(binding as CellBioSearchBarBinding, cell)
            }
            is YLBioCarouselCell -> {
                setupCarouselView(binding as CellBioCarouselBinding, cell, lifecycle)
            }
            is YLBioPrDividedCell -> {
                setupPrDividedView(binding as CellBioPrDividedBinding, cell)
            }
            is YLBioLikeCell -> {
                setupLikeView(binding as CellBioLikeBinding, cell)
            }
        }

        // Layouts without a view of id border skip this. Otherwise the border view's minimum
        // height is cleared.
        val borderView = binding.root.findViewById<View>(R.id.border)
        borderView?.minimumHeight = 0

        // The root is attached last, after every setup method has filled it, into either the item
        // view or the card.
        background.addView(binding.root, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        )
    }

    private fun setupNormalView(binding: CellBioNormalBinding, cell: YLBioNormalCell) {
        LogInstrumentation.d(TAG, "[setupNormalView] binding=$binding, cell=$cell")

        // When measuring, an empty imageUrl falls back to the background image url, unless that
        // image fits the content height. For example, imageUrl "" and a background url with
        // fit-content false loads the background url into backgroundImageOnce, so that view gives
        // the cell its height.
        var imageUrl: String
        if (onlyMeasure) {
            imageUrl = cell.imageUrl
            if (imageUrl.isEmpty()) {
                imageUrl = cell.backgroundImageUrl.let { url ->
                    if (cell.backgroundImageHeightFitContent) {
                        ""
                    } else {
                        url
                    }
                } ?: ""
            }
        } else {
            imageUrl = cell.imageUrl
        }
        loadImage(binding.backgroundImageOnce, imageUrl)

        loadVideo(binding.root, binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)

        binding.border.apply {
            setOnClickListener {
                cell.onClick()
            }
            // Repeat and fit-content flags go with the background image; in measure mode no
            // background image is loaded.
            loadImage(if (onlyMeasure) "" else cell.backgroundImageUrl, cell.repeatBackgroundImage, cell.backgroundImageHeightFitContent)
            setBorder(cell.border.width.left, cell.border.width.top, cell.border.width.right, cell.border.width.bottom, cell.border.color)
            borderCornerRadiusPercent = cell.cellAppearance.cornerRadius
            cornerRadiusPercent = cell.imageCornerRadius
        }

        binding.backgroundImageOnce.setCornerRadiusPercent(cell.imageCornerRadius)

        binding.accessoryContainer.apply {
            // The start padding comes from the bio_space_text_to_accessory dimension, while the
            // other three sides use the cell's padding.
            setPadding(
                resources.getDimensionPixelSize(R.dimen.bio_space_text_to_accessory),
                cell.cellAppearance.padding.top,
                cell.cellAppearance.padding.right,
                cell.cellAppearance.padding.bottom
            )
            visibility = cell.accessory.visibility
            setAccessoryBackground(cell.accessory.hasBackground, cell.accessory.text.color)
        }

        binding.accessoryImage.loadAccessoryImage(cell.accessory)

        binding.accessoryText.apply {
            text = cell.accessory.text.string
            textSize = cell.accessory.text.size
            setTextColor(cell.accessory.text.color)
            setLayoutGravity(cell.accessory.text.gravity)
            visibility = cell.accessory.text.visibility
        }

        // The end padding is textMarginEnd rather than the cell's right padding.
        binding.textContainer.apply {
            setPadding(
                cell.cellAppearance.padding.left,
                cell.cellAppearance.padding.top,
                cell.textMarginEnd,
                cell.cellAppearance.padding.bottom
            )
            visibility = cell.bodyContainerVisibility
        }

        binding.title.apply {
            text = cell.title.string
            textSize = cell.title.size
            setTextColor(cell.title.color)
            setTextStyle(cell.title.style)
            gravity = cell.title.gravity
            visibility = cell.title.visibility
        }

        // The publish text borrows the accessory text's size and colour.
        binding.publish.apply {
            text = cell.publish
            textSize = cell.accessory.text.size
            setTextColor(cell.accessory.text.color)
            gravity = cell.publishGravity
            visibility = cell.publishVisibility
        }

        binding.body.apply {
            text = cell.body.string
            textSize = cell.body.size
            setTextColor(cell.body.color)
            setTextStyle(cell.body.style)
            gravity = cell.body.gravity
            visibility = cell.body.visibility
        }
    }

    private fun setupDividedView(binding: CellBioDividedBinding, cell: YLBioDividedCell) {
        LogInstrumentation.d(TAG, "[setupDividedView] binding=$binding, cell=$cell")

        loadImage(binding.backgroundImageOnce, cell.imageUrl)

        loadVideo(binding.root, binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)

        binding.border.apply {
            setOnClickListener {
                cell.onClick()
            }
            setBorder(cell.border.width.left, cell.border.width.top, cell.border.width.right, cell.border.width.bottom, cell.border.color)
            borderCornerRadiusPercent = cell.cellAppearance.cornerRadius
        }

        // In this layout the cell's padding becomes margins on the divided container.
        binding.dividedContainer.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.leftMargin = cell.cellAppearance.padding.left
                it.topMargin = cell.cellAppearance.padding.top
                it.rightMargin = cell.cellAppearance.padding.right
                it.bottomMargin = cell.cellAppearance.padding.bottom
            }
        }

        // The image column takes what the primary column leaves. For example, a fraction of 0.6
        // gives the image 0.4 of the width.
        binding.imageContainer.setLayoutConstraintWidthPercent(1.0f - cell.primaryColumnWidthFraction)

        binding.backgroundImageOnce.setCornerRadiusPercent(cell.imageCornerRadius)

        // With no body text the title block is centred vertically (bias 0.5); otherwise it is
        // pinned to the top (bias 0).
        binding.textContainer.setLayoutConstraintVerticalBias(
            if (cell.body.string.isEmpty()) {
                0.5f
            } else {
                0f
            }
        )

        binding.title.apply {
            text = cell.title.string
            textSize = cell.title.size
            setTextColor(cell.title.color)
            setTextStyle(cell.title.style)
            gravity = cell.title.gravity
            visibility = cell.title.visibility
        }

        binding.body.apply {
            text = cell.body.string
            textSize = cell.body.size
            setTextColor(cell.body.color)
            setTextStyle(cell.body.style)
            gravity = cell.body.gravity
            visibility = cell.body.visibility
        }

        binding.accessoryContainer.apply {
            visibility = cell.accessory.visibility
            setAccessoryBackground(cell.accessory.hasBackground, cell.accessory.text.color)
        }

        binding.accessoryImage.loadAccessoryImage(cell.accessory)

        binding.accessoryText.apply {
            text = cell.accessory.text.string
            textSize = cell.accessory.text.size
            setTextColor(cell.accessory.text.color)
            setLayoutGravity(cell.accessory.text.gravity)
            visibility = cell.accessory.text.visibility
        }
    }

    private fun setupSearchBarView(binding: CellBioSearchBarBinding, cell: YLBioSearchBarCell) {
        LogInstrumentation.d(TAG, "[setupSearchBarView] binding=$binding, cell=$cell")

        binding.root.apply {
            isFocusable = true
            isFocusableInTouchMode = true
        }

        binding.root.context?.let { itemContext ->
            binding.search.apply {
                val layoutId = R.layout.cell_bio_search_bar_history
                val viewId = R.id.keyword
                // Each history entry shows in a row inflated from cell_bio_search_bar_history,
                // with its text in the keyword view.
                val adapter = ArrayAdapter(itemContext, layoutId, viewId, cell.histories)
                val maxItemSize = adapter.count
                val cellHeight = binding.search.cellHeight
                // The drop-down shows at most three rows.
                val popupHeight: Int =
                    (if (maxItemSize < 3) {
                        maxItemSize * cellHeight
                    } else {
                        3 * cellHeight
                    }).toInt()
                // The old watcher is removed before setText below, so loading this cell's text
                // neither fires it nor writes into the previous cell. The new watcher is added
                // only after that.
                searchTextWatcher?.let {
                    removeTextChangedListener(it)
                }
                setAdapter(adapter)
                defaultDropDownHeight = popupHeight
                dropDownHeight = popupHeight
                binding.search.scrollBarStyle

                hint = cell.hint
                setHintTextColor(cell.hintTextColor)
                textSize = cell.inputTextSize
                setText(cell.searchText)
                setTextColor(cell.inputTextColor)
                setPadding(
                    cell.cellAppearance.padding.left,
                    cell.cellAppearance.padding.top,
                    cell.cellAppearance.padding.right,
                    cell.cellAppearance.padding.bottom
                )

                // Handles the search action of the soft keyboard.
                cell.callback = bioViewHolderCallBack
                // Consumes only the search action; any other editor action is passed on by
                // returning false.
                setOnEditorActionListener { v, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        bioViewHolderCallBack?.hideSoftwareKeyboard(v)
                        cell.onClickSearchButton(v.context)
                        true
                    } else {
                        false
                    }
                }
                // The tapped row's text replaces the field's text, and the watcher then stores it
                // in cell.searchText.
                setOnItemClickListener { _, view, _, _ ->
                    binding.search.setText((view as TextView).text)
                    bioViewHolderCallBack?.searchHistoryItemClick()
                }
                // Keeps cell.searchText equal to the field's content; null text is stored as an
                // empty string.
                val watcher = object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        cell.searchText = s?.toString() ?: ""
                    }
                }
                searchTextWatcher = watcher
                addTextChangedListener(watcher)
            }
        }

        loadImage(binding.backgroundImageOnce, cell.imageUrl)

        binding.border.apply {
            setBorder(cell.border.width.left, cell.border.width.top, cell.border.width.right, cell.border.width.bottom, cell.border.color)
            // Layout params persist across binds, so the rule is always removed first. It is then
            // added back only when there is an image, which makes the border end at the image's
            // bottom.
            layoutParams = (layoutParams as RelativeLayout.LayoutParams).apply {
                removeRule(RelativeLayout.ALIGN_BOTTOM)
                if (cell.imageUrl.isNotEmpty()) {
                    addRule(RelativeLayout.ALIGN_BOTTOM, R.id.background_image_once)
                }
            }
        }
    }

    private fun setupCarouselView(
        binding: CellBioCarouselBinding,
        cell: YLBioCarouselCell,
        lifecycle: Lifecycle?
    ) {
        LogInstrumentation.d(TAG, "[setupCarouselView] binding=$binding, cell=$cell")

        // The adapter lives on the cell and is created only once, so rebinding the same cell
        // reuses it.
        if (cell.adapter == null) {
            cell.adapter = YLBioCarouselAdapter(
                binding.root.context,
                exoPlayerInstancePool,
                bioViewHolderCallBack,
                cell.isLoop,
                cell.verticalAlignment
            )
        }

        binding.backgroundImageRepeat.setRepeatImage(cell.backgroundImageUrl, cell.isBackgroundImageRepeat)

        val carousel = binding.carousel
        carousel.apply {
            // Takes the pool that RecycledViewSingleton returns for this context.
            val pool = RecycledViewSingleton.getSharedRecyclerViewPool(itemView.context)
            setRecycledViewPool(pool)

            // Both are cleared because this view may have been set up before. attachToRecyclerView
            // below throws when an OnFlingListener is already set.
            clearOnScrollListeners()
            onFlingListener = null
            setHasFixedSize(true)
            // Horizontal scrolling is disabled when the carousel has one item or none.
            layoutManager = object : LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                override fun canScrollHorizontally(): Boolean =
                    cell.cells.size > 1 && super.canScrollHorizontally()
            }

            // The adapter is reassigned only when it differs, so rebinding the same cell does not
            // reset the list.
            if (carousel.adapter != cell.adapter) {
                adapter = cell.adapter
            }
            (adapter as? YLBioCarouselAdapter)?.submitList(cell.cells)
            if (cell.isAutoScroll) {
                // Cancelling first leaves at most one scroll loop per holder.
                carouselAutoScrollJob?.cancel()
                carouselAutoScrollJob = lifecycle?.let { currentLifecycle ->
                    currentLifecycle.coroutineScope.launch {
                        currentLifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                            // Every interval, the carousel scrolls to the item after the last fully
                            // visible one, which moves the next item into view. repeatOnLifecycle stops and
                            // restarts the loop with the STARTED state. If lifecycle is null, no
                            // auto-scroll runs.
                            while (currentLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                                delay(cell.autoScrollTimeInterval.toLong())
                                // For example, if the last fully visible item is 2, the carousel
                                // scrolls to 3; if none is fully visible, -1 + 1 scrolls to 0.
                                smoothScrollToPosition(((layoutManager as? LinearLayoutManager)?.findLastCompletelyVisibleItemPosition() ?: -1) + 1)
                            }
                        }
                    }
                }
            }
            if (cell.isPaging) {
                // A new snap helper is created on each bind with paging; that is possible because
                // the fling listener was cleared above.
                val snapHelper = YLLinearSnapHelper()
                snapHelper.attachToRecyclerView(carousel)
            }
            // Restores the position saved in the cell, so rebinding returns to where the user left
            // off.
            setScrollPosition(cell.scrollPosition, cell.scrollOffset)

            // Saves the first visible position and its left edge. For example, item 4 shifted 30
            // px off-screen is stored as position 4 with offset -30.
            this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val manager = carousel.layoutManager as? LinearLayoutManager ?: return
                    val position = manager.findFirstVisibleItemPosition()
                    cell.scrollPosition = position
                    cell.scrollOffset = manager.findViewByPosition(position)?.left ?: 0
                }
            })
        }

        // Restores again once the outer list has a width. When the list is not laid out yet, the
        // listener waits for one global layout pass and then removes itself. When recyclerView is
        // null, only the restore above takes effect.
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                recyclerView?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                binding.carousel.setScrollPosition(cell.scrollPosition, cell.scrollOffset)
            }
        }
        (recyclerView?.width ?: 0).let { width ->
            if (width <= 0) {
                recyclerView?.viewTreeObserver?.addOnGlobalLayoutListener(listener)
            } else {
                listener.onGlobalLayout()
            }
        }
    }

    /**
     * Follows setupDividedView, but the click handler receives the view's context and the layout
     * constraints are set directly.
     */
    private fun setupPrDividedView(binding: CellBioPrDividedBinding, cell: YLBioPrDividedCell) {
        LogInstrumentation.d(TAG, "[setupPrDividedView] binding=$binding, cell=$cell")

        binding.backgroundImageOnce.apply {
            loadImage(this, cell.imageUrl)
            setCornerRadiusPercent(cell.imageCornerRadius)
        }

        loadVideo(binding.root, binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)

        binding.border.apply {
            setOnClickListener {
                cell.onClick(it.context)
            }
            setBorder(cell.border.width.left, cell.border.width.top, cell.border.width.right, cell.border.width.bottom, cell.border.color)
            borderCornerRadiusPercent = cell.cellAppearance.cornerRadius
        }

        binding.dividedContainer.apply {
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).also {
                it.leftMargin = cell.cellAppearance.padding.left
                it.topMargin = cell.cellAppearance.padding.top
                it.rightMargin = cell.cellAppearance.padding.right
                it.bottomMargin = cell.cellAppearance.padding.bottom
            }
        }

        binding.imageContainer.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // As in the divided layout, the image column gets the remainder: 0.7 for the
                // primary column leaves 0.3.
                it.matchConstraintPercentWidth = 1.0f - cell.primaryColumnWidthFraction
            }
        }

        binding.textContainer.apply {
            layoutParams = (layoutParams as ConstraintLayout.LayoutParams).also {
                // Centres the title only when both publish and body are empty.
                it.verticalBias = if (cell.publish.isEmpty() && cell.body.string.isEmpty()) {
                    0.5f
                } else {
                    0f
                }
            }
        }

        binding.title.apply {
            text = cell.title.string
            textSize = cell.title.size
            setTextColor(cell.title.color)
            setTextStyle(cell.title.style)
            gravity = cell.title.gravity
            visibility = cell.title.visibility
        }

        binding.publish.apply {
            text = cell.publish
            textSize = cell.accessory.text.size
            setTextColor(cell.accessory.text.color)
            gravity = cell.publishGravity
            visibility = cell.publishVisibility
        }

        binding.body.apply {
            text = cell.body.string
            textSize = cell.body.size
            setTextColor(cell.body.color)
            setTextStyle(cell.body.style)
            gravity = cell.body.gravity
            visibility = cell.body.visibility
        }

        binding.accessoryContainer.apply {
            setAccessoryBackground(cell.accessory.hasBackground, cell.accessory.text.color)
            visibility = cell.accessory.visibility
        }

        binding.accessoryImage.loadAccessoryImage(cell.accessory)

        binding.accessoryText.apply {
            text = cell.accessory.text.string
            textSize = cell.accessory.text.size
            setTextColor(cell.accessory.text.color)
            setLayoutGravity(cell.accessory.text.gravity)
            visibility = cell.accessory.text.visibility
        }
    }

    private fun setupLikeView(binding: CellBioLikeBinding, cell: YLBioLikeCell) {
        // Without like data nothing in the layout is bound, not even the click listener.
        val like = cell.like ?: return

        binding.root.setOnClickListener {
            cell.onClick()
        }

        binding.border.apply {
            loadImage(cell.backgroundImageUrl, cell.repeatBackgroundImage, cell.backgroundImageHeightFitContent)
            setBorder(cell.border.width.left, cell.border.width.top, cell.border.width.right, cell.border.width.bottom, cell.border.color)
            borderCornerRadiusPercent = cell.cellAppearance.cornerRadius
            cornerRadiusPercent = cell.imageCornerRadius
        }

        binding.contentContainer.apply {
            setPadding(
                cell.cellAppearance.padding.left,
                cell.cellAppearance.padding.top,
                cell.cellAppearance.padding.right,
                cell.cellAppearance.padding.bottom
            )
        }

        binding.likeImage.apply {
            val isBold = cell.title.style == Typeface.BOLD
            // The asset pair depends on icon type and on whether the title is bold; any other icon
            // type uses the regular heart.
            when {
                like.iconType == IconType.Heart && !isBold ->
                    setLottieAnimationAssets("heart_on_regular.json", "heart_off_regular.json")
                like.iconType == IconType.Heart && isBold ->
                    setLottieAnimationAssets("heart_on_bold.json", "heart_off_bold.json")
                like.iconType == IconType.Good && !isBold ->
                    setLottieAnimationAssets("good_on_regular.json", "good_off_regular.json")
                like.iconType == IconType.Good && isBold ->
                    setLottieAnimationAssets("good_on_bold.json", "good_off_bold.json")
                else ->
                    setLottieAnimationAssets("heart_on_regular.json", "heart_off_regular.json")
            }
            // A width fraction of exactly 0 hides the icon; any other value shows it at that
            // fraction of the width.
            visibility = if (like.likeIconWidthFraction == 0f) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // To prevent running animation, set isSwitchOn before setAnimationListener
            setSwitchOn(like.isLiked)
            apply {
                setLayoutConstraintWidthPercent(like.likeIconWidthFraction)
            }
            setBorderColor(like.iconBorderColor)
            setTintColor(like.iconTintColor)

            // When an animation ends, the cell's callback receives this cell, if a callback is
            // set.
            setAnimationListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cell.callback?.onLikeAnimationEnd(cell)
                }
            })
        }

        // The title shows the like count text, styled with the title's settings.
        binding.title.apply {
            gravity = cell.title.gravity
            text = cell.likeCountText
            textSize = cell.title.size
            setTextColor(cell.title.color)
            setTextStyle(cell.title.style)
            visibility = cell.title.visibility
        }

        binding.body.apply {
            gravity = cell.body.gravity
            text = cell.body.string
            textSize = cell.body.size
            setTextColor(cell.body.color)
            setTextStyle(cell.body.style)
            visibility = cell.body.visibility
        }

        loadVideo(binding.root, binding.video, cell.videoUrl, cell.videoType, cell.isVideoLoop)
    }

    /**
     * Refreshes only the count label, without rebinding the cell; the holder must have been built
     * with the like layout or the cast throws.
     */
    fun updateLikeCellText(cell: YLBioLikeCell) {
        (binding as CellBioLikeBinding).title.text = cell.likeCountText
    }
}
