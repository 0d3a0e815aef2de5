/*
 * Shows the detail screen for one product. A view model built from the tab bar entry loads the
 * product and calls back into refreshView, which rebuilds a vertical container by walking the
 * appearance tree and inflating one section for each known component name. Nested adapters render
 * the image carousel, the color and size variations and the related items, while cart, favorite,
 * error and analytics events arrive as callbacks from the view model. The nullable binding is set
 * in onCreateView and cleared in onDestroyView, so the view-touching callbacks check it first and
 * do nothing without a view. The isDescriptionOpen flag is shared by the image zoom, the
 * description page and the close animation to keep them from overlapping, and the tab and
 * navigation bars are hidden from onStart until onStop or the close animation.
 */
package li.yapp.sdk.features.ecconnect.presentation.view

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.snackbar.Snackbar

import dagger.hilt.android.AndroidEntryPoint

import java.security.InvalidParameterException

import javax.inject.Inject

import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setSwipeDismissGestureCallback
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.core.util.YLIOSCompatibility
import li.yapp.sdk.core.util.animation.YLAnimationUtil
import li.yapp.sdk.databinding.CellEcConnectColorVariationItemBinding
import li.yapp.sdk.databinding.CellEcConnectLabelBinding
import li.yapp.sdk.databinding.CellEcConnectRelatedItemBinding
import li.yapp.sdk.databinding.CellEcConnectSizeVariationItemBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailDescriptionBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailImageBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailLabelBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailMessageBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailPriceBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailStockBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailTitleBinding
import li.yapp.sdk.databinding.ContentEcconnectDetailVariationBinding
import li.yapp.sdk.databinding.FragmentEcConnectItemDetailBinding
import li.yapp.sdk.features.ecconnect.data.api.AppearanceInfo
import li.yapp.sdk.features.ecconnect.data.api.mapper.appearance.TextAppearanceMapper
import li.yapp.sdk.features.ecconnect.domain.entity.appearance.DetailViewAppearance
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductDetailInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductInfo
import li.yapp.sdk.features.ecconnect.domain.entity.components.ProductSummaryInfo
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell
import li.yapp.sdk.features.ecconnect.presentation.model.YLEcConnectVariationCell.Companion.VariationType
import li.yapp.sdk.features.ecconnect.presentation.util.EcConnectImageLoader
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLCartDialog
import li.yapp.sdk.features.ecconnect.presentation.view.dialog.YLEcConnectImagePagerDialog
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel
import li.yapp.sdk.features.ecconnect.presentation.viewmodel.YLEcConnectDetailViewModel.Companion.CartStatus
import li.yapp.sdk.model.YLRedirectConfig
import li.yapp.sdk.model.gson.fragmented.YLTabbarJSON
import li.yapp.sdk.model.gson.YLEntry

/**
 * Acts as both the view model's callback and the description page's callback; the view model
 * receives this instance through provideFactory, so its calls land on the override methods below.
 */
@AndroidEntryPoint
internal class YLEcConnectDetailFragment : Hilt_YLEcConnectDetailFragment(), YLEcConnectDetailViewModel.Callback, YLEcConnectDescriptionFragment.Callback {

    companion object {
        private val TAG = YLEcConnectDetailFragment::class.java.simpleName

        /**
         * Puts the product id, the entry serialized to JSON and the appearance parcelable into the
         * arguments; the listener and animation callback are set directly on the new instance
         * rather than in the bundle.
         */
        fun newInstance(productId: String, tabBarEntry: YLEntry? = null, appearance: DetailViewAppearance, stateChangeListener: StateChangeListener? = null, animationCallback: YLAnimationUtil.AnimationCallback? = null) = YLEcConnectDetailFragment().also {
            val bundle = Bundle().apply {
                putString("bundle_key_item_id", productId)
                putString("entry", YLGsonUtil.gson().toJson(tabBarEntry))
                putParcelable("bundle_key_appearance", appearance)
            }
            it.arguments = bundle
            it.animationCallback = animationCallback
            it.stateChangeListener = stateChangeListener
        }
    }

    /**
     * Lets the host learn when a product's favorite state changes; it is fed from the view model's
     * onFavoriteChanged events in onViewCreated.
     */
    interface StateChangeListener {
        fun onChangeFavorite(id: String, isFavorite: Boolean)
    }

    @Inject
    lateinit var viewModelFactory: YLEcConnectDetailViewModel.Factory

    @Inject
    lateinit var textAppearanceMapper: TextAppearanceMapper

    @Inject
    lateinit var imageLoader: EcConnectImageLoader

    /**
     * Non-null only between onCreateView and onDestroyView; methods that touch views read it first
     * and return early when it is null.
     */
    private var binding: FragmentEcConnectItemDetailBinding? = null
    /**
     * Holds the most recent carousel binding so the zoom dialog's callback can move the inline
     * pager to the page the user ended on.
     */
    private var imageBinding: ContentEcconnectDetailImageBinding? = null
    /**
     * Kept so onPause can dismiss the snackbar shown last; each new snackbar replaces the
     * reference.
     */
    private var snackbar: Snackbar? = null
    private var animationCallback: YLAnimationUtil.AnimationCallback? = null
    /**
     * True when the fragment manager already had back stack entries as the view was created; it
     * enables swipe to dismiss and keeps the navigation bar hidden in onStop and
     * startCloseAnimation.
     */
    private var isNested = false

    /**
     * The factory lambda runs on first access to viewModel, so the arguments and tabbarEntry must
     * be in place by then; a null entry throws InvalidParameterException, while a null href gives
     * a Uri parsed from an empty string instead of failing.
     */
    private val viewModel by viewModels<YLEcConnectDetailViewModel> {
        val uri = tabbarEntry?.let { Uri.parse(it.link?.get(0)?.href ?: "") } ?: throw InvalidParameterException()
        val appearance = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("bundle_key_appearance", DetailViewAppearance::class.java)
            } else {
                // Before API 33 the untyped getParcelable is used, and the safe cast turns any
                // other stored type into a null appearance.
                it.getParcelable<Parcelable>("bundle_key_appearance") as? DetailViewAppearance
            }
        }
        YLEcConnectDetailViewModel.provideFactory(viewModelFactory, uri, tabbarEntry?.title + "（詳細）", appearance, this)
    }

    /**
     * Guard flag shared by image zoom, the close animation and the description page; while it is
     * true, image taps, swipe dismiss and the back key's close animation are ignored.
     */
    var isDescriptionOpen = false
    private var stateChangeListener: StateChangeListener? = null

    /**
     * Prefers the explicit id argument; when that is missing or empty it takes the last path
     * segment of the entry link, which must have exactly seven segments with "product" at index 5.
     * For example, the path /a/b/c/d/e/product/123 yields "123", while any other shape throws
     * InvalidParameterException.
     */
    private val itemId by lazy {
        (arguments?.getString("bundle_key_item_id") ?: "").ifEmpty {
            val path = tabbarEntry?.link?.get(0)?.href ?: ""
            val segments = Uri.parse(path).pathSegments
            if (path.isEmpty() || segments.size != 7 || segments[5] != "product") throw InvalidParameterException()
            segments[6]
        }
    }

    /**
     * Scale factor applied to every numeric size read from appearance properties; because it is
     * lazy, the first read needs an attached activity.
     */
    private val widthRatio: Float by lazy {
        YLIOSCompatibility.widthRatio(requireActivity()).toFloat()
    }

    /**
     * Opens the full-screen image pager for a tapped carousel image, with isDescriptionOpen acting
     * as a 500 ms debounce against repeated taps.
     */
    private val imageClickListener = object : ImageClickListener {
        override fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int) {
            if (isDescriptionOpen) {
                return
            }
            isDescriptionOpen = true
            val binding = binding ?: return
            val activity = activity
            if (activity != null) {
                // The analytics label joins the product id and name with a hyphen; either side
                // prints as "null" when no item data is loaded yet.
                AnalyticsManager.sendEventForEcImageExpand(activity, tabbarEntry!!.title + "（詳細）", "拡大", viewModel.itemData.value?.id.toString() + "-" + viewModel.itemData.value?.name)
            }
            // offsetY is how far the image center sits from the screen center in content
            // coordinates: root height 1000, image y 200 and height 400 give imageY 400, and with
            // scrollY 100 the offset is 500 - 400 + 100 = 200.
            val imageY = imageView.y + imageView.height / 2
            val offsetY = (binding.root.height.toFloat() / 2f) - imageY + binding.scrollView.scrollY
            // The dialog reports its current page back, so the inline pager shows the same image
            // afterwards.
            YLEcConnectImagePagerDialog.newInstance(imageList, position, binding.root.height, offsetY, object : YLEcConnectImagePagerDialog.Callback {
                override fun changeImagePosition(position: Int) {
                    imageBinding?.imagePager?.setCurrentItem(position)
                }
            }).show(childFragmentManager, TAG)

            // Clears the flag after 500 ms so another tap can open the dialog.
            Handler().postDelayed({
                isDescriptionOpen = false
            }, 500)
        }
    }


    /**
     * One adapter instance lives as long as the fragment and is reused by every carousel that
     * refreshView inflates; its URL list is cleared and refilled on each refresh.
     */
    private val imagePagerAdapter by lazy { ImagePagerAdapter(imageLoader, imageClickListener) }

    /**
     * Pages are plain ImageViews created on demand; each page object is the view itself, which is
     * why isViewFromObject compares the two directly and destroyItem removes the object from the
     * container.
     */
    internal class ImagePagerAdapter(private val imageLoader: EcConnectImageLoader, private val imageClickListener: ImageClickListener) : PagerAdapter() {
        private var currentView: ImageView? = null

        override fun getCount(): Int = itemUrlList.size

        override fun isViewFromObject(view: View, any: Any): Boolean = view == any

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = ImageView(container.context)
            imageView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Loads the URL for this position fit-centered; the click handler captures the same
            // position so the zoom dialog opens on the tapped image.
            imageLoader.loadImage(imageView, null, itemUrlList[position], 0, ImageView.ScaleType.FIT_CENTER)

            imageView.setOnClickListener {
                imageClickListener.onImageClick(imageView, itemUrlList, position)
            }

            container.addView(imageView)
            return imageView
        }

        /**
         * Remembers the page the ViewPager reports as primary; an object that is not an ImageView
         * is stored as null.
         */
        override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
            if (currentView != `object`) {
                currentView = `object` as? ImageView
            }
            super.setPrimaryItem(container, position, `object`)
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }

        /**
         * Filled directly by refreshView; the PagerAdapter contract requires notifyDataSetChanged
         * after this list changes, which refreshView calls once the carousel is set up.
         */
        val itemUrlList = arrayListOf<String>()
    }

    interface ImageClickListener {
        fun onImageClick(imageView: ImageView, imageList: ArrayList<String>, position: Int)
    }

    /**
     * Only inflates and stores the binding; wiring happens in onViewCreated, and content arrives
     * later through refreshView.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentEcConnectItemDetailBinding.inflate(inflater, container, false).also { this.binding = it }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the isFavorite observers registered with the fragment itself as owner, since
        // that owner outlives the view, and then drops the binding.
        viewModel.isFavorite.removeObservers(this)
        binding = null
    }

    override fun onPause() {
        super.onPause()
        // Dismisses the last snackbar when the fragment pauses, whether it is showing or still
        // queued.
        if (snackbar?.isShownOrQueued == true) {
            snackbar?.dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, including the first, so the product is fetched again each time
        // this screen comes back to the foreground.
        reloadData()
    }

    override fun onStart() {
        super.onStart()
        (activity as? YLMainActivity)?.run {
            setTabBarVisibility(View.GONE)
            setNavigationBarVisibility(View.GONE)
        }
    }

    override fun onStop() {
        super.onStop()
        (activity as? YLMainActivity)?.run {
            setTabBarVisibility(View.VISIBLE)
            // Nested details leave the navigation bar hidden here; only the tab bar is restored.
            if (!isNested) {
                setNavigationBarVisibility(View.VISIBLE)
            }
        }
    }

    /**
     * The binding is nullable, so the adapters below bind through a safe call and skip the cell
     * when it is null.
     */
    internal class ColorVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CellEcConnectColorVariationItemBinding>(view)
    }

    internal class TypeVariationItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CellEcConnectSizeVariationItemBinding>(view)
    }

    /**
     * Each cell shows the variation thumbnail and, when the variation is out of stock, swaps the
     * frame for a sold-out icon whose drawable depends on selection.
     */
    internal class ColorVariationItemAdapter(private val imageLoader: EcConnectImageLoader, private val variationList: List<YLEcConnectVariationCell>) : RecyclerView.Adapter<ColorVariationItemViewHolder>() {
        override fun getItemCount(): Int = variationList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ColorVariationItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_color_variation_item, parent, false)
            return ColorVariationItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: ColorVariationItemViewHolder, position: Int) {
            val item = variationList[position]
            holder.binding?.let {
                it.item = item
                item.variation.thumbnail?.let { url ->
                    imageLoader.loadImage(it.variationImage, null, url, 0, ImageView.ScaleType.CENTER_CROP)
                }
                // INVISIBLE keeps the frame's layout space while the sold-out icon is shown in its
                // place.
                it.variationFrame.visibility = if (item.hasStock()) View.VISIBLE else View.INVISIBLE
                it.noStockImage.visibility = if (item.hasStock()) View.GONE else View.VISIBLE
                val drawableId = if (item.isSelected) R.drawable.ico_color_soldout_active else R.drawable.ico_color_soldout_default
                it.noStockImage.setImageResource(drawableId)
            }
        }
    }

    /**
     * Size chips: the selected chip swaps its text and background colors, and sold-out status
     * shows one of two icons depending on selection.
     */
    internal class TypeVariationItemAdapter(private val variationList: List<YLEcConnectVariationCell>) : RecyclerView.Adapter<TypeVariationItemViewHolder>() {
        override fun getItemCount(): Int = variationList.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TypeVariationItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_size_variation_item, parent, false)
            return TypeVariationItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: TypeVariationItemViewHolder, position: Int) {
            val item = variationList[position]
            holder.binding?.let {
                it.item = item
                // 選択状態の表示変更
                if (item.isSelected) {
                    it.typeText.setTextColor(Color.WHITE)
                    it.typeText.setBackgroundColor(Color.parseColor("#001960"))
                } else {
                    it.typeText.setTextColor(Color.parseColor("#001960"))
                    it.typeText.setBackgroundColor(Color.WHITE)
                }
                // 在庫状態の表示変更
                it.noStockDefaultImage.visibility = if (item.isSelected || item.hasStock()) View.GONE else View.VISIBLE
                // At most one sold-out icon shows: the default icon for an unselected sold-out
                // chip, the active icon for a selected sold-out chip, and neither when the chip is
                // in stock.
                it.noStockActiveImage.visibility = if (item.isSelected && item.hasStock().not()) View.VISIBLE else View.GONE
                // マージンの調整
                when (position) {
                    // The last item is tested first, so with a single chip, position 0 is also
                    // itemCount - 1 and gets 8 left and 12 right instead of the first item's 12
                    // left.
                    itemCount - 1 -> {
                        it.root.setMargin(8, 0, 12, 0)
                    }
                    0 -> {
                        it.root.setMargin(12, 0, 0, 0)
                    }
                    else -> {
                        it.root.setMargin(8, 0, 0, 0)
                    }
                }
            }
        }
    }

    /**
     * Horizontal spacing for the related items list, using multiples of dp; with dp 2 and
     * totalCount 3, position 0 gets left 56 and right 24, position 1 gets left 56, and position 2
     * gets left 24.
     */
    internal class RelatedItemDecoration(private val totalCount: Int, val dp: Float) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.right = (dp * 12f).toInt()
            }
            // Any position at or beyond totalCount - 1 gets the narrower 12 left offset;
            // RecyclerView.NO_POSITION, which is -1, falls to 28.
            outRect.left = (dp * (if (position >= totalCount - 1) 12f else 28f)).toInt()
        }
    }

    internal class RelatedItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = DataBindingUtil.bind<CellEcConnectRelatedItemBinding>(view)
    }

    /**
     * Related product cells; taxText is shared by every row, and the shown price switches to the
     * sale price only when the item is on sale and has one.
     */
    internal class RelatedItemAdapter(private val taxText: String, private val list: List<ProductSummaryInfo>) : RecyclerView.Adapter<RelatedItemViewHolder>() {
        override fun getItemCount(): Int = list.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RelatedItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.cell_ec_connect_related_item, parent, false)
            return RelatedItemViewHolder(view)
        }

        override fun onBindViewHolder(holder: RelatedItemViewHolder, position: Int) {
            val item = list[position]
            holder.binding?.let {
                it.item = item
                it.price.text =
                    if (item.status.isSale && item.salePrice != null) item.salePrice.text
                    else item.price.text
                it.tax.text = taxText
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null fragmentManager counts as not nested; the result is computed once for each
        // created view.
        isNested = (fragmentManager?.backStackEntryCount ?: 0) > 0
        // Asks the animation callback, if one was given, to remove its animation view now that
        // this view exists.
        animationCallback?.removeAnimationView()
        // onCreateView sets the binding before this runs, so a null here throws
        // IllegalStateException.
        val binding = this.binding ?: throw IllegalStateException()
        // The lifecycle owner lets LiveData bound in the layout update while the view lives and
        // stop with it.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        if (isNested) {
            // Swipe to dismiss is wired only for nested details and is ignored while the guard
            // flag is set.
            binding.scrollView.setSwipeDismissGestureCallback(binding.headerContainer) {
                if (!isDescriptionOpen) {
                    startCloseAnimation()
                }
            }
        }

        binding.root.apply {
            // The root must be focusable and focused for its key listener to receive the back key;
            // closeDescription requests focus again after the description page closes.
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { _, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    startCloseAnimation()
                    true
                } else {
                    false
                }
            }
        }
        // Each change arrives as an id and flag pair and is forwarded to the listener given to
        // newInstance, if there is one.
        viewModel.onFavoriteChanged.observe(viewLifecycleOwner) { (id, isFavorite) ->
            stateChangeListener?.onChangeFavorite(id, isFavorite)
        }
    }

    /**
     * Sets the guard and does not clear it here, so repeated triggers start only one close; the
     * bars fade in over 200 ms while popBackStack removes this fragment.
     */
    private fun startCloseAnimation() {
        if (isDescriptionOpen) return
        isDescriptionOpen = true
        (activity as? YLMainActivity)?.run {
            navigationBarLayout?.let { view ->
                if (!isNested) {
                    YLAnimationUtil.fadeIn(view, { setNavigationBarVisibility(View.VISIBLE) }, 200L)
                }
            }
            tabbar?.let { view ->
                YLAnimationUtil.fadeIn(view, { setTabBarVisibility(View.VISIBLE) }, 200L)

            }
        }
        fragmentManager?.popBackStack()
    }

    /**
     * Makes the label row visible and appends one badge with the given text and colors; badges
     * line up in the order of the calls.
     */
    private fun addLabel(layout: LinearLayout, @StringRes stringRes: Int, @ColorInt backgroundColor: Int, @ColorInt fontColor: Int) {
        layout.visibility = View.VISIBLE
        val labelBinding = CellEcConnectLabelBinding.inflate(layoutInflater, layout, false)
        labelBinding.labelName.setText(stringRes)
        labelBinding.labelName.setTextColor(fontColor)
        labelBinding.labelBackground.setBackgroundColor(backgroundColor)
        layout.addView(labelBinding.root)
    }

    /**
     * Adds a tappable row that opens the full text in a separate description fragment; appearance
     * properties adjust the row's margins and line limit.
     */
    private fun addDescription(inflater: LayoutInflater, title: String, content: String, resource: AppearanceInfo.Resource) {
        val binding = binding ?: return
        val container = binding.detailContainer
        val descriptionContainer = ContentEcconnectDetailDescriptionBinding.inflate(inflater, container, false)

        resource.properties.forEach { property ->
            when (property.name) {
                "Padding" -> {
                    // Padding holds space-separated numbers in top right bottom left order, and
                    // only right and left are used; with "0 16 0 20" and widthRatio 1.5, the title
                    // gets a left margin of 30 and the icon a right margin of 24.
                    val params = property.value.split(" ")
                    if (params.size >= 4) {
                        descriptionContainer.title.setMargin((widthRatio * Integer.parseInt(params[3])).toInt(), 0, 0, 0)
                        descriptionContainer.titleIcon.setMargin(0, 0, (widthRatio * Integer.parseInt(params[1])).toInt(), 0)
                    }
                }
                "MaxLines" -> {
                    // A value that is not an integer makes parseInt throw NumberFormatException.
                    descriptionContainer.title.setMaxLines(Integer.parseInt(property.value))
                }
            }
        }

        descriptionContainer.title.text = title
        descriptionContainer.root.setOnClickListener {
            // The page is added on top of R.id.content_fragment with the back stack name
            // "description" and is given this fragment as its callback, so it can call
            // closeDescription.
            parentFragmentManager.beginTransaction().add(R.id.content_fragment, YLEcConnectDescriptionFragment.newInstance(title, content, this@YLEcConnectDetailFragment)).addToBackStack("description").commit()
        }

        container.addView(descriptionContainer.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Shared by ProductName and BrandName: the resource's properties are mapped to text styling
     * and applied to the name view.
     */
    private fun addTitle(inflater: LayoutInflater, title: String, resource: AppearanceInfo.Resource) {
        val binding = binding ?: return
        val container = binding.detailContainer
        val titleContainer = ContentEcconnectDetailTitleBinding.inflate(inflater, container, false)
        titleContainer.itemName.text = title

        val styleAttributes = textAppearanceMapper.mapToEntity(resource.properties)
        styleAttributes.attachAppearance(titleContainer.itemName)
        container.addView(titleContainer.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Adds a horizontal variation list with the color or size adapter; an empty list still adds
     * the section, but with GONE visibility.
     */
    private fun addVariation(inflater: LayoutInflater, title: String, variationList: List<YLEcConnectVariationCell>, variationType: VariationType) {
        val binding = binding ?: return
        val container = binding.detailContainer
        val variationContainer = ContentEcconnectDetailVariationBinding.inflate(inflater, container, false)

        // 変更アニメーションを無効にする
        (variationContainer.variationList.itemAnimator as? DefaultItemAnimator)?.supportsChangeAnimations = false

        if (variationList.isNotEmpty()) {
            variationContainer.root.visibility = View.VISIBLE
            variationContainer.variationList.adapter = when (variationType) {
                VariationType.COLOR -> ColorVariationItemAdapter(imageLoader, variationList)
                VariationType.SIZE -> TypeVariationItemAdapter(variationList)
            }
            // Scrolls so the selected variation is in view when the list first appears.
            val selectedIndex = variationList.indexOfFirst { it.isSelected }
            variationContainer.variationList.scrollToPosition(selectedIndex)
            variationContainer.variationLabel.text = when (variationType) {
                // The label string is formatted with the current color or size name, which is
                // passed in as title.
                VariationType.COLOR -> getString(R.string.ec_connect_detail_color_variation_label, title)
                VariationType.SIZE -> getString(R.string.ec_connect_detail_size_variation_label, title)
            }
        } else {
            variationContainer.root.visibility = View.GONE
        }

        container.addView(variationContainer.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * Called by the view model with fresh product data; it wipes the container and the URL list
     * first, so each call rebuilds every section in the order the appearance tree lists them.
     */
    override fun refreshView(
        productDetail: ProductDetailInfo,
        taxText: String,
        imageList: List<ProductInfo.Image>,
        colorList: List<YLEcConnectVariationCell>,
        sizeList: List<YLEcConnectVariationCell>,
        relatedList: List<ProductSummaryInfo>,
        appearance: DetailViewAppearance
    ) {
        binding?.detailContainer?.removeAllViews()
        imagePagerAdapter.itemUrlList.clear()

        binding?.let {
            // The buy button is enabled only when the stock quantity is above zero; otherwise its
            // tint and text switch to the no-stock state.
            val isEnabled = productDetail.stock.quantity > 0
            it.buyButtonContainer.isEnabled = isEnabled
            val buttonColor = if (isEnabled) Color.parseColor("#14244A") else Color.parseColor("#CCCCCC")
            it.buyButtonBackground.setColorFilter(buttonColor, PorterDuff.Mode.SRC_IN)
            it.buyButton.setText(if (isEnabled) R.string.ec_connect_detail_add_cart else R.string.ec_connect_detail_no_stock)
        }
        // Without a context the button state is still updated, but no sections are built.
        val context = context ?: return
        val inflater = LayoutInflater.from(context)

        // Component names not matched below are skipped; return@forEach ends only the current
        // component, so a missing part does not stop the rest.
        appearance.children.forEach { target ->
            target.resource.componentName.run {
                when (this) {
                    "DetailViewHeader" -> {
                        // The header is not added to the container; it only takes the style of its
                        // ProductName child for headerText.
                        val resource = target.children.firstOrNull { it.resource.componentName == "ProductName" }?.resource ?: return@forEach
                        val binding = binding ?: return@forEach
                        val styleAttributes = textAppearanceMapper.mapToEntity(resource.properties)
                        styleAttributes.attachAppearance(binding.headerText)
                    }
                    "Carousel" -> {
                        val resource = target.resource
                        val binding = binding ?: return@forEach
                        // The shared adapter receives this product's URLs; notifyDataSetChanged
                        // further down publishes them to the pager.
                        imagePagerAdapter.itemUrlList += imageList.map { it.url }
                        val imageBinding = DataBindingUtil.inflate<ContentEcconnectDetailImageBinding>(inflater, R.layout.content_ecconnect_detail_image, binding.detailContainer, false)
                            .also { this@YLEcConnectDetailFragment.imageBinding = it } ?: return@forEach
                        imageBinding.lifecycleOwner = viewLifecycleOwner
                        imageBinding.viewModel = viewModel
                        // "H,1:1" is a ConstraintLayout ratio that derives height from width; an
                        // AspectRatio of "4:3" becomes "H,4:3".
                        var aspectRatioMax = "H,1:1"

                        resource.properties.forEach { property ->
                            when (property.name) {
                                "AspectRatio" -> {
                                    aspectRatioMax = "H," + property.value
                                }
                                "AltTextMargin" -> {
                                    val params = property.value.split(" ")
                                    if (params.size >= 4) {
                                        //  top right bottom left
                                        val margin = (widthRatio * Integer.parseInt(params[3]))

                                        imageBinding.imageComment.setMargin(
                                            margin.toInt(),
                                            (widthRatio * Integer.parseInt(params[0])).toInt(),
                                            (widthRatio * Integer.parseInt(params[1])).toInt(),
                                            (widthRatio * Integer.parseInt(params[2])).toInt()
                                        )
                                    }
                                }
                                "PagerArrowMargin" -> {
                                    // The value is scaled by widthRatio, and 8 dp converted to
                                    // pixels is subtracted; the result becomes the left margin of
                                    // the left arrow and the right margin of the right arrow.
                                    val marginDp = (widthRatio * Integer.parseInt(property.value)).toInt()
                                    val margin = marginDp - 8.dp.toPixel(resources)
                                    imageBinding.leftArrow.setMargin(margin, 0, 0, 0)
                                    imageBinding.rightArrow.setMargin(0, 0, margin, 0)
                                }
                                "PagerIndicatorMargin" -> {
                                    val margin = (widthRatio * Integer.parseInt(property.value)).toInt()
                                    imageBinding.imageIndicator.setMargin(0, 0, 0, margin)
                                }
                            }
                        }

                        // Reassigning the params makes the pager request a new layout with the
                        // ratio.
                        val layoutParams = imageBinding.imagePager.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.dimensionRatio = aspectRatioMax
                        imageBinding.imagePager.layoutParams = layoutParams
                        imageBinding.imagePager.setOverScrollMode(View.OVER_SCROLL_NEVER)
                        imageBinding.imagePager.adapter = imagePagerAdapter
                        imageBinding.imagePager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                            override fun onPageScrollStateChanged(state: Int) {
                            }

                            override fun onPageSelected(position: Int) {
                                // The caption shows the string form of the image entry, or null
                                // when the position lies past the image list.
                                imageBinding.imageComment.text = imageList.getOrNull(position)?.toString()
                            }

                            override fun onPageScrolled(
                                position: Int,
                                positionOffset: Float,
                                positionOffsetPixels: Int
                            ) {
                            }
                        })
                        // Needed after itemUrlList changed and before the indicator attaches, so
                        // the pager and the indicator see the new count.
                        imagePagerAdapter.notifyDataSetChanged()
                        // ViewPager clamps out-of-range positions in setCurrentItem, so the arrows
                        // do nothing at either end.
                        imageBinding.leftArrow.setOnClickListener { imageBinding.imagePager.setCurrentItem(imageBinding.imagePager.currentItem - 1) }
                        val rightArrow = imageBinding.rightArrow
                        // The right arrow is made visible only with two or more images; it is not
                        // hidden here when there are fewer.
                        if (imageList.size >= 2) {
                            rightArrow.visibility = View.VISIBLE
                        }
                        rightArrow.setOnClickListener { imageBinding.imagePager.setCurrentItem(imageBinding.imagePager.currentItem + 1) }
                        val indicator = imageBinding.imageIndicator
                        indicator.setViewPager(imageBinding.imagePager)
                        indicator.visibility = if (imageList.size >= 2) View.VISIBLE else View.GONE
                        // Registers the indicator's observer so later dataset changes on the
                        // shared adapter update it.
                        imagePagerAdapter.registerDataSetObserver(imageBinding.imageIndicator.dataSetObserver)
                        imageBinding.favorite.setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")

                        imageBinding.favorite.visibility = View.VISIBLE

                        binding.detailContainer.addView(imageBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    "ProductName" -> {
                        addTitle(inflater, productDetail.name, target.resource)
                    }
                    "ProductPrice" -> {
                        val resource = target.resource
                        val binding = binding ?: return@forEach
                        // The price and tax labels take styling from the same properties, and the
                        // tax label's call passes true; the tax text comes from refreshView's
                        // taxText argument.
                        val priceBinding = DataBindingUtil.inflate<ContentEcconnectDetailPriceBinding>(inflater, R.layout.content_ecconnect_detail_price, binding.detailContainer, false)
                        val priceAttributes = textAppearanceMapper.mapToEntity(resource.properties)
                        priceAttributes.attachAppearance(priceBinding.priceLabel)
                        val taxAttributes = textAppearanceMapper.mapToEntity(resource.properties)
                        taxAttributes.attachAppearance(priceBinding.taxLabel, true)
                        priceBinding.lifecycleOwner = viewLifecycleOwner
                        priceBinding.viewModel = viewModel

                        priceBinding.taxLabel.text = taxText

                        binding.detailContainer.addView(priceBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    "HorizontalStructure" -> {
                        // The sale and new badges are added only when the tree lists them as
                        // children and the matching status flag is set; the row itself is added
                        // when either flag is set.
                        val status = productDetail.status

                        val binding = binding ?: return@forEach
                        val statusContainer =
                            ContentEcconnectDetailLabelBinding.inflate(inflater, binding.detailContainer, false)
                        target.children.forEach { childTarget ->
                            when (childTarget.resource.componentName) {
                                "SaleBadge" -> {
                                    if (status.isSale) {
                                        addLabel(statusContainer.labelContainer, R.string.ec_connect_list_sale_icon, Color.parseColor("#FF4E64"), Color.WHITE)
                                    }
                                }
                                "NewArrivalBadge" -> {
                                    if (status.isNew) {
                                        addLabel(statusContainer.labelContainer, R.string.ec_connect_list_new_icon, Color.parseColor("#B10016"), Color.WHITE)
                                    }
                                }
                            }
                        }
                        if (status.isNew || status.isSale) {
                            binding.detailContainer.addView(statusContainer.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        }
                    }
                    "ProductStock" -> {
                        val binding = binding ?: return@forEach
                        val stockBinding = DataBindingUtil.inflate<ContentEcconnectDetailStockBinding>(inflater, R.layout.content_ecconnect_detail_stock, binding.detailContainer, false)
                        stockBinding.lifecycleOwner = viewLifecycleOwner
                        stockBinding.viewModel = viewModel

                        binding.detailContainer.addView(stockBinding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                    "ProductColor" -> {
                        addVariation(inflater, productDetail.color, colorList, VariationType.COLOR)
                    }
                    "BrandName" -> {
                        addTitle(inflater, productDetail.brandName, target.resource)
                    }
                    "ProductSize" -> {
                        addVariation(inflater, productDetail.size, sizeList, VariationType.SIZE)
                    }
                    "SizeDescription" -> {
                        // return@run leaves only the run block, so this component is skipped and
                        // the loop moves on; the size text serves both as the check and as the
                        // page content.
                        if (productDetail.size.isEmpty()) return@run
                        val size = getString(R.string.ec_connect_size_detail_title)
                        val content = productDetail.size
                        addDescription(inflater, size, content, target.resource)
                    }
                    "Description" -> {
                        val title = getString(R.string.ec_connect_description_title)
                        addDescription(inflater, title, productDetail.comment, target.resource)
                    }
                    "Structure" -> {
                        val resource = target.resource
                        val binding = binding ?: return@forEach
                        // The divider is added with a params object that is then edited in place;
                        // without properties it uses the default border color and a height of 1.
                        val line = View(context)
                        binding.detailContainer.addView(line, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                        var borderColor = Color.parseColor("#ebeef6")
                        var borderWidth = 1

                        val layoutParams = line.layoutParams as LinearLayout.LayoutParams

                        resource.properties.forEach { property ->
                            when (property.name) {
                                "BorderColor" -> {
                                    borderColor = Color.parseColor(property.value)
                                }
                                "BorderWidth" -> {
                                    borderWidth = (widthRatio * Integer.parseInt(property.value)).toInt()
                                }
                                "Margin" -> {
                                    // Margin is given as top right bottom left and passed to
                                    // setMargins as left top right bottom; "8 16 8 16" with ratio
                                    // 1.5 gives left 24, top 12, right 24 and bottom 12.
                                    val params = property.value.split(" ")
                                    if (params.size >= 4) {
                                        //  top right bottom left
                                        layoutParams.setMargins(
                                            (widthRatio * Integer.parseInt(params[3])).toInt(),
                                            (Integer.parseInt(params[0]) * widthRatio).toInt(),
                                            (Integer.parseInt(params[1]) * widthRatio).toInt(),
                                            (Integer.parseInt(params[2]) * widthRatio).toInt()
                                        )
                                    }
                                }
                            }
                        }

                        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                        // The divider's height is the scaled BorderWidth, or 1 when no BorderWidth
                        // is given.
                        layoutParams.height = borderWidth
                        line.setBackgroundColor(borderColor)
                    }
                    "Caution" -> {
                        val caution = productDetail.caution
                        val resource = target.resource
                        val binding = binding ?: return@forEach
                        // Shows the caution text, styled from the component's properties.
                        val messageContainer = ContentEcconnectDetailMessageBinding.inflate(inflater, binding.detailContainer, false)
                        val styleAttributes = textAppearanceMapper.mapToEntity(resource.properties)
                        styleAttributes.attachAppearance(messageContainer.message)
                        messageContainer.message.text = caution

                        binding.detailContainer.addView(messageContainer.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                    }
                }
            }
        }
    }

    /**
     * BEFORE restores the add-to-cart label and hides the progress bar; ADDING hides the button
     * with INVISIBLE, so it keeps its space, while the progress bar shows; other statuses leave
     * the views unchanged.
     */
    override fun changeCartButton(status: CartStatus) {
        val binding = binding ?: return

        when (status) {
            CartStatus.BEFORE -> {
                binding.buyButton.visibility = View.VISIBLE
                binding.buyButton.setText(R.string.ec_connect_detail_add_cart)
                binding.progressBar.visibility = View.GONE
            }
            CartStatus.ADDING -> {
                binding.buyButton.visibility = View.INVISIBLE
                binding.progressBar.visibility = View.VISIBLE
            }
            else -> {
            }
        }
    }

    /**
     * Called from the description page; clears the guard and refocuses the root so the back key
     * listener receives keys again.
     */
    override fun closeDescription() {
        isDescriptionOpen = false
        binding?.root?.requestFocus()
    }

    /**
     * itemId is resolved lazily, so the first reload, normally from onResume, is where an unusable
     * entry link throws.
     */
    override fun reloadData() {
        if (itemId.isNotEmpty()) {
            viewModel.reloadData(itemId)
        }
    }

    override fun showErrorSnackbar() {
        // Without a view it does nothing; otherwise the request error snackbar offers reloadData
        // as its retry and is stored so onPause can dismiss it.
        val binding = binding ?: return
        // ネットワークエラーのスナックバー表示
        snackbar = activity?.makeRequestErrorSnackbar(binding.root) { reloadData() }
        snackbar?.show()
    }

    /**
     * A plain message snackbar without an action, also stored for onPause.
     */
    override fun showFavoriteErrorSnackbar() {
        val binding = binding ?: return
        snackbar = activity?.makeSnackbar(binding.root, R.string.common_message_favorite_error)
        snackbar?.show()
    }

    override fun showAddCartErrorSnackbar() {
        val binding = binding ?: return
        snackbar = activity?.makeSnackbar(binding.root, R.string.ec_connect_detail_add_cart_failed)
        snackbar?.show()
    }

    /**
     * Reads the entry's id with a non-null assertion; nothing is sent while detached from an
     * activity.
     */
    override fun sendScreen(title: String, screenNameId: String) {
        activity?.let {
            AnalyticsManager.sendScreenTrackingForEcDetail(
                it,
                title,
                tabbarEntry!!.id,
                screenNameId
            )
        }
    }

    /**
     * The dialog is given the view model itself and is shown on the child fragment manager under
     * TAG.
     */
    override fun openCartDialog() {
        YLCartDialog.newInstance(viewModel)
            .show(childFragmentManager, TAG)
    }

    /**
     * Sends the cart URL through the redirect config as an entry built from the URL, with this
     * fragment as the starting point.
     */
    override fun openCartWeb(url: String) {
        YLRedirectConfig.from(this)
            .fakeEntry(url)
            .redirect()
    }

    /**
     * This and the following event methods forward to AnalyticsManager only while attached to an
     * activity; events that arrive without one are dropped.
     */
    override fun sendEventForMoveCart(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcMoveCart(it, category, action, label)
        }
    }

    override fun sendEventForSizeChange(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcSizeChange(it, category, action, label)
        }
    }

    override fun sendEventForColorChange(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcColorChange(it, category, action, label)
        }
    }

    override fun sendEventForAddCart(category: String, action: String, label: String) {
        activity?.let {
            AnalyticsManager.sendEventForEcAddCart(it, category, action, label)
        }
    }
}
