/*
 * A card view that shows one shop's details: a header with name, address and distance, description
 * and favorite switch, then an image pager, then a column of detail rows. The host calls init with
 * a CallBack and optional YLShopDetailData, which builds the pager adapter and wires the route
 * button, favorite switch and card taps; data reaches the view model through init or setData.
 * While the card is attached, it collects the view model's state, and each Success rebuilds the
 * header, the image list and the detail rows. Every rebuild cancels the design-settings collectors
 * started for the previous rows, which are tracked in jobs. The host also drives the collapse and
 * expand animation through the ratio methods near the end.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.painterResource
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.shop2.LifecycleDesignSettingsBindingCollector
import app.shop2.LifecycleDesignSettingsLayoutCollector
import app.shop2.LifecycleDesignSettingsCardCollector
import app.shop2.ShopDetailCardClickListener
import app.shop2.ShopDetailCardRouteAction
import app.shop2.ShopItemSpacingDecoration
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.clipToRoundedCorner
import li.yapp.sdk.core.presentation.view.composable.SmallTextButton
import li.yapp.sdk.core.util.YLAPIUtil
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.databinding.CardShopDetailBinding
import li.yapp.sdk.databinding.CellShopBioBinding
import li.yapp.sdk.databinding.CellShopDetailCardBinding
import li.yapp.sdk.features.shop.data.api.YLShopJSON
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopDetailCardViewModel
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.fragmented.YLBioJSON
import li.yapp.sdk.support.WovnSupport
import li.yapp.sdk.support.YLGlideSupport

/**
 * The view model and the translation helper are injected fields, so they are not ready until the
 * superclass constructor has run; the card only uses them from init and onAttachedToWindow onward.
 */
@Instrumented
class YLShopDetailCard : Hilt_YLShopDetailCard {

    companion object {
        /**
         * Tag used by every debug log line in this file, including those in ShopBioViewHolder.
         */
        private val logTag = "YLShopDetailCard"
    }

    /**
     * Implemented by the host, which receives taps, favorite changes and image selections from the
     * card.
     */
    interface CallBack {
        fun onCardClick()
        fun onButtonClick(link: YLLink, analyticsEvent: YLAnalyticsEvent?)
        fun onRowClick(link: YLLink)
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String)
        fun showSnackBar()
        fun onInitListData()
        fun onImageClick(index: Int)
    }

    /**
     * Holds the card's state flow, the design settings, the favorite flag and the analytics screen
     * that the methods below read.
     */
    @Inject lateinit var viewModel: YLShopDetailCardViewModel
    @Inject lateinit var wovnSupport: WovnSupport

    /**
     * Set by init. Every click path goes through this nullable reference, so taps before init are
     * ignored.
     */
    var callBack: CallBack? = null
    internal val binding: CardShopDetailBinding

    /**
     * Jobs of the design-settings collectors started for the current detail rows. renderDetail
     * cancels them before building new rows, so collectors for removed rows stop.
     */
    private val jobs = mutableListOf<Job>()
    /**
     * Exists only between attach and detach. While it is null, launches in createTopBorder and
     * createDetailCell are skipped, so the rows get no design-settings collector.
     */
    private var scope: CoroutineScope? = null
    var lifecycleOwner: LifecycleOwner? = null
    /**
     * Created in init. renderImageList does nothing to the pager until it exists.
     */
    private var adapter: MyAdapter? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // If no lifecycle owner is found in the view tree, the scope stays null and no state or
        // design settings are collected.
        lifecycleOwner = findViewTreeLifecycleOwner()
        // The new SupervisorJob is a child of the lifecycle job, so everything launched here stops
        // when the lifecycle ends. Cancelling this scope on detach does not cancel lifecycleScope
        // itself, and a failing collector does not cancel its siblings.
        scope = lifecycleOwner?.lifecycleScope?.let { rootScope ->
            CoroutineScope(rootScope.coroutineContext + SupervisorJob(parent = rootScope.coroutineContext[Job]))
        }

        // Keeps the card's own colours in step with the design settings for as long as it is
        // attached.
        scope?.launch { LifecycleDesignSettingsCardCollector(this@YLShopDetailCard) }
        scope?.launch {
            // The progress overlay shows only while the state is Loading. A Success with null
            // viewData, or any other state, leaves the last rendered content in place.
            viewModel.state.collect { state ->
                binding.progressContainer.visibility = if (state is YLShopDetailCardViewModel.State.Loading) View.VISIBLE else View.GONE
                if (state is YLShopDetailCardViewModel.State.Success) {
                    state.viewData?.let { viewData ->
                        binding.shopName.text = viewData.shopName
                        // Address and distance are joined with one space into a single line.
                        binding.shopAddressAndDistance.text = viewData.shopAddress + " " + viewData.shopDistance
                        binding.shopDescription.text = viewData.shopDescription
                        binding.favoriteContainer.visibility = viewData.favoriteVisibility
                        renderImageList(viewData.images)
                        // The rows are rebuilt from scratch on every Success, so repeated
                        // emissions do not stack duplicate rows.
                        renderDetail(viewData)
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Cancelling the scope also ends the row collectors recorded in jobs, so the list is only
        // cleared here, not cancelled job by job.
        scope?.cancel()
        scope = null
        lifecycleOwner = null
        jobs.clear()
    }

    constructor(context: Context) : super(context) {
        LogInstrumentation.d(logTag, "[init][start]")
        // The binding inflates with attachToRoot set to true, so the layout root becomes a child
        // of this view. The other two constructors do the same.
        this.binding = CardShopDetailBinding.inflate(LayoutInflater.from(this.context), this, true)
        LogInstrumentation.d(logTag, "[init][end]")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LogInstrumentation.d(logTag, "[init][start]")
        this.binding = CardShopDetailBinding.inflate(LayoutInflater.from(this.context), this, true)
        LogInstrumentation.d(logTag, "[init][end]")
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LogInstrumentation.d(logTag, "[init][start]")
        this.binding = CardShopDetailBinding.inflate(LayoutInflater.from(this.context), this, true)
        LogInstrumentation.d(logTag, "[init][end]")
    }

    /**
     * View holder used outside any RecyclerView: createBioCell builds one per bio row and calls
     * bindElse once to style and fill it.
     */
    class ShopBioViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        private val context = itemView.context
        private val binding = CellShopBioBinding.bind(itemView)
        private val density = YLWindowUtil.getDensity(context)

        init {
            // Negative horizontal padding equal to the window's extra padding lets the image
            // column extend past the side insets.
            val minus = YLWindowUtil.getAdditionalPadding(context) * -1
            binding.imageFraction.setPadding(minus, 0, minus, 0)
        }

        /**
         * Every element is shown or hidden explicitly, and the appearance lists are read as left,
         * top, right, bottom, so the result depends only on this entry and its category
         * appearance.
         */
        fun bindElse(bio: YLBioJSON.Entry) {
            val bioCategoryAppearance = bio.getCategoryAppearance(context)
            bioCategoryAppearance.margin?.let {
                // The appearance margin is applied as padding on the item view itself, because the
                // cell is added to a plain LinearLayout.
                if (it.isNotEmpty()) { itemView.setPadding(it[0], it[1], it[2], it[3]) }
            }
            bioCategoryAppearance.padding?.let {
                if (it.isNotEmpty()) { binding.innerView.setPadding(it[0], it[1], it[2], it[3]) }
            }
            bioCategoryAppearance.borderWidth?.let {
                if (it.isNotEmpty()) {
                    // Border widths go in the same left, top, right, bottom order. With no border
                    // colour the border is transparent.
                    binding.borderLayout.setBorder(it[0], it[1], it[2], it[3], bioCategoryAppearance.borderColor ?: Color.TRANSPARENT)
                }
            }
            binding.title.let { view ->
                if (bio.title?.length?:0 > 0) {
                    view.text = bio.title
                    view.visibility = VISIBLE
                    bioCategoryAppearance.textColor?.let { view.setTextColor(it) }
                    bioCategoryAppearance.textFontSize?.let { view.textSize = it }
                    bioCategoryAppearance.textGravity?.let { view.gravity = it }
                } else {
                    view.visibility = GONE
                }
            }
            binding.publish.let { view ->
                val published = bio.published
                if (published != null) {
                    try {
                        // The pattern expects an ISO-like timestamp with an RFC 822 zone such as
                        // +0900. Any other shape throws ParseException and the date line is
                        // hidden.
                        val formatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(published)
                        // The output uses kk, a 1 to 24 hour clock, so midnight shows as 24.
                        view.text = DateFormat.format("yyyy/MM/dd kk:mm", formatter) as String
                        view.visibility = VISIBLE
                        bioCategoryAppearance.accessoryTextColor?.let { view.setTextColor(it) }
                        bioCategoryAppearance.accessoryTextFontSize?.let { view.textSize = it }
                        bioCategoryAppearance.accessoryextGravity?.let { view.gravity = it }
                    } catch (e: ParseException) {
                        // The parse failure is reported to New Relic together with the raw string,
                        // and the cell still renders without a date.
                        NewRelic.recordHandledException(
                            e,
                            mapOf("errorNo" to "202311-262", "data" to published)
                        )
                        view.visibility = GONE
                    }
                } else {
                    view.visibility = GONE
                }
            }
            binding.summary.let { view ->
                if (bio.summary.length?:0 > 0) {
                    view.text = bio.summary
                    view.visibility = VISIBLE
                    bioCategoryAppearance.detailTextColor?.let { view.setTextColor(it) }
                    bioCategoryAppearance.detailTextFontSize?.let { view.textSize = it }
                    bioCategoryAppearance.detailTextGravity?.let { view.gravity = it }
                } else {
                    view.visibility = GONE
                }
            }
            // A title-only cell lets the text column fill the row height
            if (binding.title.isVisible && binding.publish.isGone && binding.summary.isGone) {
                (binding.textComponent.layoutParams as LinearLayout.LayoutParams).height =
                    ViewGroup.LayoutParams.MATCH_PARENT
            }
            // The fraction is the text column's share of the row. A missing value counts as 0,
            // which takes the else branch below.
            val imageFraction = bioCategoryAppearance.primaryColumnWidthFraction ?: 0f
            val contentImageUrl = bio.contentImageUrl
            binding.imageFraction.visibility = GONE
            binding.imageComponent.visibility = GONE
            binding.borderLayout.background = ColorDrawable(bioCategoryAppearance.backgroundColor)
            if (contentImageUrl?.length?:0 > 0) {
                // With a fraction strictly between 0 and 1 the row splits into image and text: for
                // 0.3 the image gets weight 0.7 and the text gets 0.3.
                if (0.0.toFloat() < imageFraction && imageFraction < 1.0.toFloat()) {
                    val imageSize = bio.getContentImageSize(context)
                    if (imageSize != null) {
                        // An empty ALPHA_8 bitmap of the expected size reserves the image's space
                        // before Glide delivers the real bitmap, so the row does not jump when it
                        // loads.
                        binding.imageFraction.setImageBitmap(
                            Bitmap.createBitmap(
                                imageSize.width,
                                imageSize.height,
                                Bitmap.Config.ALPHA_8
                            )
                        )
                    }
                    YLGlideSupport.with(context).load(contentImageUrl.orEmpty(), binding.imageFraction, imageSize)
                    binding.imageComponent.layoutParams = (binding.imageComponent.layoutParams as LinearLayout.LayoutParams).also {
                        it.weight = 1f - imageFraction
                        // Width 0 with a weight makes the LinearLayout divide the row by weight
                        // alone.
                        it.width = 0
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.textComponent.layoutParams = (binding.textComponent.layoutParams as LinearLayout.LayoutParams).also {
                        it.weight = imageFraction
                        it.width = 0
                        it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    }
                    binding.innerView.invalidate()
                    if (bio.summary?.length == 0) {
                        // A single space keeps the summary visible next to the image so the text
                        // column keeps its height.
                        binding.summary.text = " "
                        binding.summary.visibility = VISIBLE
                    }
                    binding.imageFraction.visibility = VISIBLE
                    binding.imageComponent.visibility = VISIBLE
                } else {
                    // A row with no text that is not a search bar shows the image across the full
                    // width, with weight 1.
                    if (!bio.hasText() && !bio.isSearchBar) {
                        val imageSize = bio.getContentImageSize(context)
                        if (imageSize != null) {
                            binding.imageFraction.setImageBitmap(
                                Bitmap.createBitmap(
                                    imageSize.width,
                                    imageSize.height,
                                    Bitmap.Config.ALPHA_8
                                )
                            )
                        }
                        YLGlideSupport.with(context).load(contentImageUrl.orEmpty(), binding.imageFraction, imageSize)
                        binding.imageComponent.layoutParams = (binding.imageComponent.layoutParams as LinearLayout.LayoutParams).also {
                            it.weight = 1f
                            it.width = 0
                            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                        binding.imageFraction.visibility = VISIBLE
                        binding.imageComponent.visibility = VISIBLE
                    } else {
                        // Rows with text, or search bars, use the image as the row background
                        // instead, tiled when backgroundRepeat is non-zero.
                        if (bioCategoryAppearance.backgroundRepeat != 0) {
                            binding.borderLayout.setRepeatBackground(contentImageUrl, true)
                        } else {
                            binding.borderLayout.setRepeatBackground(contentImageUrl, false)
                            val padding = bioCategoryAppearance.padding?.takeIf { it.isNotEmpty() } ?: listOf(0, 0, 0, 0)
                            // The ratio converts the top padding by the iOS width ratio divided by
                            // the density. For example, width ratio 1.5 on a density-3 screen
                            // gives 0.5, so a top padding of 20 becomes 10.
                            val ratio = YLIOSCompatibility.widthRatio(context) / YLWindowUtil.getDensity(context)
                            // An empty padding list falls back to zeros; otherwise this reads
                            // padding[0..3], assuming the appearance padding holds four values.
                            binding.innerView.setPadding(padding[0], (padding[1] * ratio).toInt(), padding[2], padding[3])
                        }
                    }
                }
            }
            // The image button comes from the entry's image link. Without one, the branch below
            // hides and zero-sizes it.
            val imageButtonUrl = bio.findImageLink()?.href
            if (!imageButtonUrl.isNullOrEmpty()) {
                binding.imageButton.visibility = VISIBLE
                binding.imageButtonContainer.visibility = VISIBLE
                LogInstrumentation.d(YLShopDetailCard.logTag, "link = $imageButtonUrl")
                val bitmapSize = YLImageUtil.parseImageUrlToSize(context, imageButtonUrl)
                if (bitmapSize != null) {
                    binding.imageButton.setImageBitmap(
                        Bitmap.createBitmap(
                            bitmapSize.width,
                            bitmapSize.height,
                            Bitmap.Config.ALPHA_8
                        )
                    )
                }
                // SRC_ATOP tints the opaque pixels of the icon with the accessory text colour. A
                // missing colour yields a transparent filter.
                binding.imageButton.setColorFilter(
                    bioCategoryAppearance.accessoryTextColor ?: Color.TRANSPARENT,
                    PorterDuff.Mode.SRC_ATOP
                )
                binding.imageButton.layoutParams.also { layoutParams ->
                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                YLGlideSupport.with(context).loadWithDontTransform(
                    imageButtonUrl,
                    binding.imageButton,
                    object : RequestListener<Bitmap> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Bitmap>,
                            isFirstResource: Boolean
                        ): Boolean {
                            return false
                        }
                        override fun onResourceReady(
                            resource: Bitmap,
                            model: Any,
                            target: Target<Bitmap>,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            val ratio = YLIOSCompatibility.widthRatio(context)
                            // The container is sized from the bitmap's own width scaled by density
                            // and width ratio: a 40-pixel icon at density 2 and ratio 1.5 gives a
                            // 120-pixel container. The button then fills it.
                            binding.imageButtonContainer.layoutParams.width = (resource.width * density * ratio).toInt()
                            binding.imageButton.layoutParams.apply {
                                width = ViewGroup.LayoutParams.MATCH_PARENT
                                height = ViewGroup.LayoutParams.MATCH_PARENT
                            }
                            // Returning false here and in onLoadFailed lets Glide go on to put the
                            // bitmap, or the error drawable, into the view.
                            return false
                        }
                    })
            } else {
                binding.imageButton.clearColorFilter()
                binding.imageButton.visibility = GONE
                binding.imageButtonContainer.visibility = GONE
                binding.imageButton.layoutParams.apply {
                    width = 0
                    height = 0
                }
            }

            // A cell with no title, summary, image column or image button collapses completely,
            // padding included, so it leaves no gap in the list.
            if (binding.title.isGone && binding.summary.isGone && binding.imageButton.isGone && binding.imageComponent.isGone) {
                itemView.setPadding(0, 0, 0, 0)
                itemView.visibility = GONE
                binding.borderLayout.visibility = GONE
            } else {
                itemView.visibility = VISIBLE
            }
            // When an image column is shown, the text column gets a 10dp start gap from it; at
            // density 3 that is 30 pixels.
            val leftMargin = if (binding.imageComponent.isVisible) {
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    10f,
                    context.resources.displayMetrics
                )
            } else {
                0f
            }
            binding.textComponent.setPadding(leftMargin.toInt(), 0, 0, 0)
        }
    }

    /**
     * Pager adapter for the shop images, shown in binding.imageList. It always creates the same
     * kind of holder, an ImageView.
     */
    class MyAdapter(val context: Context, val callBack: CallBack) : RecyclerView.Adapter<MyAdapter.PagerViewHolder>() {

        interface CallBack {
            fun onImageTap(index: Int)
        }

        inner class PagerViewHolder(private val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {

            fun bind(image: YLLink) {
                // The bitmap is loaded into a CustomTarget and set on the view by hand. Clearing
                // is a no-op, so a recycled holder keeps its old image until the new one arrives.
                YLGlideSupport.with(context).load(image.href, object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageView.setImageBitmap(resource)
                    }
                    override fun onLoadCleared(placeholder: Drawable?) = Unit
                })
                // adapterPosition is read at tap time, so the index reported to the card matches
                // the page's current position.
                imageView.setOnClickListener { callBack.onImageTap(adapterPosition) }
            }
        }

        /**
         * Replaced wholesale by renderImageList, which then calls notifyDataSetChanged. There is
         * no diffing.
         */
        var images: List<YLLink> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
            return when (viewType) {
                else -> {
                    val imageView = ImageView(context).apply {
                        layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // The corner radius comes from a dimension resource, so every page has the
                        // same rounding.
                        clipToRoundedCorner(
                            context.resources.getDimension(R.dimen.shop_map_detail_card_detail_image_list_cell_radius)
                        )
                    }
                    PagerViewHolder(imageView)
                }
            }
        }

        override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
            holder.bind(images[position])
        }

        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            // Turning off clipping on the pager's RecyclerView lets neighbouring pages show inside
            // the padding set in init.
            recyclerView.clipChildren = false
        }

        override fun getItemCount(): Int = images.size
    }

    private fun renderImageList(images: List<YLLink>) {
        LogInstrumentation.d(logTag, "[renderImageList][start] images=$images")
        // An empty list hides the pager entirely instead of showing a blank strip.
        binding.imageList.visibility = if (images.isNotEmpty()) View.VISIBLE else View.GONE
        adapter?.also {
            it.images = ArrayList()
            it.images = images
            it.notifyDataSetChanged()
        }
        LogInstrumentation.d(logTag, "[renderImageList][end]")
    }

    private fun renderDetail(viewData: YLShopDetailCardViewModel.ViewData) {
        LogInstrumentation.d(logTag, "[renderDetail][start]")
        // Collectors bound to the rows about to be removed are stopped first, so none of them
        // outlives its views.
        jobs.forEach { it.cancel() }
        jobs.clear()

        val container = binding.detailContainer
        // The container is hidden only when there are no cells, no summary and no address.
        container.visibility =
            if (viewData.cells.isEmpty() && viewData.shopSummary.isEmpty() && viewData.shopAddress.isEmpty()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // Rows always come in the same order: border, summary, address with route, then the cells
        // in list order.
        container.removeAllViews()

        createTopBorder(container)
        createSummaryRow(viewData.shopSummary, container)
        createSearchRouteRow(viewData.shopAddress, container)
        viewData.cells.forEach { cell ->
            if (cell.category.isNotEmpty()) {
                createBioCell(cell, container)
            } else {
                createDetailCell(cell, container)
            }
        }
        LogInstrumentation.d(logTag, "[renderDetail][end]")
    }

    private fun createTopBorder(container: LinearLayout) {
        LogInstrumentation.d(logTag, "[createTopBorder][start] container=$container")
        val border = RelativeLayout(context)
        border.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            context.resources.getDimension(R.dimen.shop_map_detail_card_border_height).toInt()
        )
        // The border's look follows the design settings for as long as this render lasts. The
        // returned job is kept so the next render can cancel it.
        scope?.launch { LifecycleDesignSettingsLayoutCollector(this@YLShopDetailCard, border) }
            ?.let { jobs.add(it) }
        container.addView(border)
        LogInstrumentation.d(logTag, "[createTopBorder][end]")
    }

    private fun createSummaryRow(summary: String, container: LinearLayout) {
        LogInstrumentation.d(logTag, "[createSummaryRow][start] container=$container")
        // An empty summary adds no row at all.
        if (summary.isNotEmpty()) {
            val entry = YLShopJSON.Entry()
            entry.summary = summary
            createDetailCell(entry, container)
        }
        LogInstrumentation.d(logTag, "[createSummaryRow][end]")
    }

    /**
     * The address row is added even when the address is empty. It carries the pin icon and a link
     * starting with route:, which getButtonClickListener turns into the route click handler.
     */
    private fun createSearchRouteRow(address: String, container: LinearLayout) {
        LogInstrumentation.d(logTag, "[createSearchRouteRow][start] container=$container")
        val entry = YLShopJSON.Entry()
        entry.title = resources.getString(R.string.shop_detail_title_address)
        entry.summary = address
        entry.imageResId = R.drawable.ic_pin
        entry.link = listOf(YLLink().apply { href = "route:" })
        createDetailCell(entry, container)
        LogInstrumentation.d(logTag, "[createSearchRouteRow][end]")
    }

    private fun createBioCell(cell: YLShopJSON.Entry, container: LinearLayout) {
        LogInstrumentation.d(logTag, "[createBioCell][start] cell=$cell container=$container")
        // Inflated with attachToRoot set to false so the row can be bound before addView puts it
        // in the container.
        val view = LayoutInflater.from(context).inflate(R.layout.cell_shop_bio, container, false)
        view.setOnClickListener {
            // Only the first link is passed on. A cell with no links does nothing on tap.
            cell.link.firstOrNull()?.let { link -> callBack?.onRowClick(link) }
        }
        // The entry is turned into a YLBioJSON.Entry by writing it to JSON with Gson and reading
        // it back, so only fields whose JSON names match carry over.
        ShopBioViewHolder(view).bindElse(YLGsonUtil.gson().fromJson(YLGsonUtil.gson().toJson(cell), YLBioJSON.Entry::class.java))
        container.addView(view)
        LogInstrumentation.d(logTag, "[createBioCell][end]")
    }

    /**
     * The switch is changed only when it differs from the requested value. The view model flag is
     * updated in either case.
     */
    fun setFavorite(isFavorite: Boolean) {
        LogInstrumentation.d(logTag, "[setFavorite][start] isFavorite=$isFavorite")
        binding.favoriteImage.also { view ->
            if (view.isSwitchOn != isFavorite) {
                view.changeSwitchStatus(isFavorite)
            }
        }
        viewModel.isFavorite = isFavorite
        LogInstrumentation.d(logTag, "[setFavorite][end]")
    }

    fun getScreenName(): String? {
        LogInstrumentation.v(logTag, "[getScreenName]")
        return viewModel.analyticsScreen?.screenName
    }

    fun getImages(): List<YLLink> {
        LogInstrumentation.d(logTag, "[getImages]")
        // Returns an empty list unless the current state is a Success with view data.
        return (viewModel.state.value as? YLShopDetailCardViewModel.State.Success)?.viewData?.images ?: listOf()
    }

    fun setData(detailData: YLShopDetailData) {
        LogInstrumentation.d(logTag, "[setData][start] detailData=$detailData")

        // The view model will emit the new state, which the attached card renders. The switch is
        // set straight from the data without comparing it to its current state.
        viewModel.setCell(detailData)
        binding.favoriteImage.changeSwitchStatus(detailData.isFavorite)

        LogInstrumentation.d(logTag, "[setData][end]")
    }

    /**
     * Must run before content is expected in the image pager, because the adapter is created here
     * and renderImageList skips the pager while it is null.
     */
    fun init(detailData: YLShopDetailData?, callBack: CallBack) {
        LogInstrumentation.d(logTag, "[init][start]")
        this.callBack = callBack
        detailData?.also { viewModel.setCell(it) }

        // Image taps reach the host through the card's current callBack, read at tap time.
        adapter = MyAdapter(context, object : MyAdapter.CallBack {
            override fun onImageTap(index: Int) {
                this@YLShopDetailCard.callBack?.onImageClick(index)
            }
        }).also { myAdapter ->
            binding.imageList.also { p ->
                p.offscreenPageLimit = 2
                p.adapter = myAdapter

                val padding = resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_list_padding)
                val pageMarginPx =
                    resources.getDimensionPixelSize(R.dimen.shop_map_detail_card_detail_image_page_margin)
                p.setPadding(padding, 0, padding, 0)
                val offsetDecoration = ShopItemSpacingDecoration(pageMarginPx)
                p.addItemDecoration(offsetDecoration)
            }
        }
        initView()

        LogInstrumentation.d(logTag, "[init][end]")
    }

    private fun initView() {
        LogInstrumentation.d(logTag, "[initView][start]")

        val title = resources.getString(R.string.shop_detail_title_route)
        // The label is translated once here. The composable keeps this string and does not
        // translate it again.
        val text = wovnSupport.translate(title)
        binding.routeButton.setContent {
            val designSettings by viewModel.designSettings.collectAsState(initial = null)
            // In any state other than Success nothing is emitted, so the button disappears while
            // loading or on failure; without design settings the button keeps its default colours.
            if (viewModel.state.collectAsState().value is YLShopDetailCardViewModel.State.Success) {
                // The click is handled by ShopDetailCardRouteAction with this card and index 1,
                // the same index the route listener uses.
                SmallTextButton(
                    text = text,
                    textColor = designSettings?.let { androidx.compose.ui.graphics.Color(it.buttonTextColor) },
                    icon = painterResource(R.drawable.ic_walk),
                    contentColor = designSettings?.let { androidx.compose.ui.graphics.Color(it.buttonImageColor) },
                    backgroundColor = designSettings?.let { androidx.compose.ui.graphics.Color(it.buttonColor) },
                    onClick = { ShopDetailCardRouteAction(this@YLShopDetailCard, 1).invoke() },
                )
            }
        }

        initFavoriteImage()
        initCardTap()

        LogInstrumentation.d(logTag, "[initView][end]")
    }

    private fun initFavoriteImage() {
        LogInstrumentation.d(logTag, "[initFavoriteImage][start]")
        binding.favoriteImage.apply {
            setLottieAnimationAssets(
                "lottie_heart_on.json",
                "lottie_heart_off.json"
            )
            // The switch starts from the view model's favorite flag and taps go to
            // ShopDetailCardClickListener with index 0.
            changeSwitchStatus(viewModel.isFavorite)
            setOnClickListener(ShopDetailCardClickListener(this@YLShopDetailCard, 0))
        }
        LogInstrumentation.d(logTag, "[initFavoriteImage][end]")
    }

    private fun initCardTap() {
        LogInstrumentation.d(logTag, "[initCardTap][start]")
        // The card and its top container each get their own listener, with indexes 2 and 3.
        binding.card.setOnClickListener(ShopDetailCardClickListener(this, 2))
        binding.topContainer.setOnClickListener(ShopDetailCardClickListener(this, 3))
        LogInstrumentation.d(logTag, "[initCardTap][end]")
    }

    fun setImagePagerItem(imagePosition: Int) {
        // Jumps straight to the page without a smooth-scroll animation.
        binding.imageList.setCurrentItem(imagePosition, false)
    }

    private fun getRouteButtonClickListener(): OnClickListener {
        LogInstrumentation.d(logTag, "[getRouteButtonClickListener]")
        return ShopDetailCardClickListener(this, 1)
    }

    // The last matching non-image link decides the listener
    private fun getButtonClickListener(createList: YLShopJSON.Entry): OnClickListener? {
        // Non-image links are checked in order. A link that matches neither branch leaves the
        // earlier result in place, so with links https then route the route listener wins.
        var listener: OnClickListener? = null
        createList.link.filter { !it.type.startsWith("image/") }.forEach { linkHref ->
            val href = linkHref.href
            // Web, in-app browser, phone and mail links go to the host through onButtonClick,
            // along with the entry's analytics events.
            if (href.startsWith("http:") || href.startsWith("https:")
                || href.startsWith("native:/action/browser") || href.startsWith("tel:")
                || href.startsWith("mailto:")) {
                val events = createList.analytics
                LogInstrumentation.d(logTag, "[getButtonClickListener] linkHref=$linkHref analyticsEvent=$events")
                listener = when {
                    linkHref.href?.length ?: 0 > 0 -> {
                        LogInstrumentation.d(logTag, "[getButtonClickListener][end][return listener]")
                        View.OnClickListener { callBack?.onButtonClick(linkHref, events) }
                    }
                    else -> {
                        LogInstrumentation.d(logTag, "[getButtonClickListener][end][null]")
                        null
                    }
                }
            } else if (href.startsWith("route:")) {
                listener = getRouteButtonClickListener()
            }
        }
        return listener
    }

    private fun createDetailCell(createList: YLShopJSON.Entry, container: LinearLayout) {
        LogInstrumentation.d(logTag, "[createDetailCell][start] cell=$createList container=$container")

        val cellBinding = CellShopDetailCardBinding.inflate(LayoutInflater.from(context), container, false)

        val job = scope?.launch { LifecycleDesignSettingsBindingCollector(
            this@YLShopDetailCard,
            cellBinding,
        ) }
        job?.let { jobs.add(it) }


        // The row is added to the container before its contents are filled, so what follows only
        // changes views that are already attached.
        val cell = cellBinding.root
        val title = cellBinding.title
        val summary = cellBinding.summary
        val space = cellBinding.space
        val image = cellBinding.image
        container.addView(cell)

        if (createList.title.isEmpty()) {
            title.visibility = View.GONE
        } else {
            title.text = createList.title
            title.visibility = View.VISIBLE
        }

        if (createList.summary.isEmpty()) {
            summary.visibility = View.GONE
        } else {
            summary.text = createList.summary
            summary.visibility = View.VISIBLE
        }

        // The spacer is shown only between a visible title and a visible summary.
        space.visibility = if (title.isVisible && summary.isVisible) View.VISIBLE else View.GONE

        // A bundled icon takes priority. Without one, the first link whose type starts with image/
        // is loaded as a remote icon, and without either the image stays hidden.
        image.visibility = View.GONE
        createList.imageResId?.also {
            image.setImageResource(it)
            image.visibility = View.VISIBLE
        } ?: createList.link?.find { "^image/.*".toRegex().matches(it.type) }?.also { imageUrl ->
            val url = YLAPIUtil.getIconPath(imageUrl.href)
            YLGlideSupport.with(context).load(url, image)
            image.visibility = View.VISIBLE
        }

        // Rows with no usable link get no click listener.
        getButtonClickListener(createList)?.also {
            cell.setOnClickListener(it)
        }

        LogInstrumentation.d(logTag, "[createDetailCell][end]")
    }

    fun changePaddingRatio(ratio: Float) {
        LogInstrumentation.d(logTag, "[changePaddingRatio][start] ratio=$ratio")

        val cardLayoutParams = binding.card.layoutParams as MarginLayoutParams
        // Both side margins scale with the ratio: a 16-pixel outer padding at ratio 0.5 gives 8
        // pixels each side.
        val paddingPx = (context.resources.getDimension(R.dimen.shop_map_detail_card_outer_padding) * ratio).toInt()
        cardLayoutParams.marginStart = paddingPx
        cardLayoutParams.marginEnd = paddingPx
        // The params are assigned back so the card is laid out again with the new margins.
        binding.card.layoutParams = cardLayoutParams
        LogInstrumentation.d(logTag, "[changePaddingRatio][end]")
    }

    /**
     * ratio runs from 0 (collapsed) to 1 (expanded). In edge-to-edge the expanded card moves down
     * by the status bar height, so its content is not drawn under the status bar.
     */
    fun changeMarginRatio(ratio: Float, isEdgeToEdge: Boolean) {
        val statusBarHeight = if (isEdgeToEdge) YLWindowUtil.statusBarHeight(resources) else 0
        val cardLayoutParams = binding.card.layoutParams as MarginLayoutParams
        // With a 72-pixel status bar and ratio 0.5 the top margin is 36 pixels. Without
        // edge-to-edge it stays 0.
        cardLayoutParams.topMargin = (statusBarHeight * ratio).toInt()
        binding.card.layoutParams = cardLayoutParams
    }

    /**
     * ratio runs from 0 (collapsed) to 1 (expanded). The info content is fully shown on the
     * collapsed card and fades out as the card expands, where the navigation bar shows the name.
     */
    fun changeInfoContentAlphaRatio(ratio: Float) {
        // Ratio 0.25, for example, gives alpha 0.75.
        binding.infoContainer.alpha = 1f - ratio
    }

    fun resetScroll() {
        // fling(0) stops any fling already in progress before the smooth scroll back to the top
        // starts.
        binding.scroll.also { scrollView ->
            scrollView.fling(0)
            scrollView.smoothScrollTo(0, 0)
        }
    }

    fun sendShopRouteAnalytics(activity: Activity) {
        // Category and label come from the view model's analytics screen and may be null when none
        // is set.
        AnalyticsManager.sendEventForShopRouteButton(
            activity,
            viewModel.analyticsScreen?.category,
            viewModel.analyticsScreen?.label
        )
    }
}
