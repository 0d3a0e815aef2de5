/*
 * Shows one shop as a card and binds it to its own YLShopListCardViewModel. Each constructor
 * inflates the layout into this view and creates the view model; init must then be called with the
 * hosting fragment, which applies optional colors, ties the view model's LiveData to the
 * fragment's view lifecycle, loads the shop data and wires the favorite icon and card tap. Taps go
 * out through CallBack, the favorite one via the view model, and setFavorite lets outside code
 * push a changed favorite state back into both the icon and the view model.
 */
package li.yapp.sdk.features.shop.presentation.view.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.Observer
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.databinding.CardShopListBinding
import li.yapp.sdk.features.shop.domain.entity.ShopListCardDesignSettings
import li.yapp.sdk.features.shop.domain.entity.YLShopDetailData
import li.yapp.sdk.features.shop.presentation.view.YLShopMapFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopListCardViewModel

@Instrumented
class YLShopListCard : RelativeLayout {
    private val binding: CardShopListBinding
    /**
     * Created directly rather than through a ViewModel provider, so it belongs to this view
     * instance and is not shared.
     */
    val viewModel: YLShopListCardViewModel
    var callBack: CallBack? = null

    interface CallBack {
        fun favoriteClick(favoriteId: String, isFavorite: Boolean, category: String, label: String)
        fun onCardClick()
    }

    constructor(context: Context) : super(context) {
        LogInstrumentation.d(LOG_TAG, "[init][start]")
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(LOG_TAG, "[init][end]")
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LogInstrumentation.d(LOG_TAG, "[init][start]")
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(LOG_TAG, "[init][end]")
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LogInstrumentation.d(LOG_TAG, "[init][start]")
        binding = CardShopListBinding.inflate(LayoutInflater.from(context), this, true)
        viewModel = YLShopListCardViewModel()
        LogInstrumentation.d(LOG_TAG, "[init][end]")
    }

    /**
     * 初期化
     */
    fun init(
        fragment: YLShopMapFragment,
        data: YLShopDetailData?,
        designSettings: ShopListCardDesignSettings?,
        callBack: CallBack
    ) {
        // Must run while the fragment has a view, since the observers below use
        // viewLifecycleOwner; they stop updating when that view is destroyed.
        LogInstrumentation.d(LOG_TAG, "[init][start]")
        // コールバックを設定
        this.callBack = callBack

        //Observerの設定
        with(binding) {
            // デザイン設定を適用
            designSettings?.let { settings ->
                card.setCardBackgroundColor(settings.contentBackgroundColor)
                // Applied only when designSettings is non-null; otherwise the layout's own colors
                // stay.
                background.setBackgroundColor(settings.backgroundColor)
                shopName.setTextColor(settings.shopNameColor)
                shopAddress.setTextColor(settings.shopAddressColor)
                shopDistance.setTextColor(settings.shopDistanceColor)
                shopDescription.setTextColor(settings.shopDescriptionColor)
            }

            // observer
            with(viewModel) {
                // Each call to init registers another observer on every LiveData.
                shopName.observe(fragment.viewLifecycleOwner, Observer { value -> binding.shopName.text = value })
                shopAddress.observe(fragment.viewLifecycleOwner, Observer { value -> binding.shopAddress.text = value })
                shopDistance.observe(fragment.viewLifecycleOwner, Observer { value -> binding.shopDistance.text = value })
                shopDescription.observe(fragment.viewLifecycleOwner, Observer { value -> binding.shopDescription.text = value })
                // The view model holds the visibility itself; null hides the favorite icon.
                showFavorite.observe(fragment.viewLifecycleOwner, Observer { value ->
                    binding.favoriteImage.visibility = value ?: View.GONE
                })
            }
        }

        // 渡ってきたcellをviewModelにセットする
        if (data != null) {
            // With null data setCell is skipped, so the views show whatever the view model already
            // holds.
            viewModel.setCell(data)
        }

        // 初期化
        initView()

        LogInstrumentation.d(LOG_TAG, "[init][end]")
    }

    /**
     * 表示などの初期化
     */
    private fun initView() {
        // Runs after setCell in init, so the favorite icon below starts from the isFavorite value
        // present after setCell.
        LogInstrumentation.d(LOG_TAG, "[initView][start]")

        // お気に入りの表示の初期化
        initFavoriteImage()

        //カードタップ
        initCardTap()

        LogInstrumentation.d(LOG_TAG, "[initView][end]")
    }


    /**
     * お気に入り関連の初期化
     */
    private fun initFavoriteImage() {
        LogInstrumentation.d(LOG_TAG, "[initFavoriteImage][start]")

        with(binding.favoriteImage) {
            // 表示するLottieを設定する
            setLottieAnimationAssets("lottie_heart_on.json", "lottie_heart_off.json")

            // 状態を反映
            changeSwitchStatus(viewModel.isFavorite)
        }

        // Viewのイベントハンドリング
        binding.favoriteImage.setOnClickListener {
            // callBack is read at click time, so the view model gets whichever callback is set
            // then, possibly null.
            viewModel.onFavoriteClick(callBack)
        }

        LogInstrumentation.d(LOG_TAG, "[initFavoriteImage][end]")
    }

    /**
     * カードタップの初期化
     */
    private fun initCardTap() {
        LogInstrumentation.d(LOG_TAG, "[initCardTap][start]")
        // A null callBack makes the tap do nothing.
        binding.card.setOnClickListener {
            callBack?.onCardClick()
        }
        LogInstrumentation.d(LOG_TAG, "[initCardTap][end]")
    }

    /**
     * お気に入りの設定
     */
    fun setFavorite(isFavorite: Boolean) {
        LogInstrumentation.d(LOG_TAG, "[setFavorite][start] isFavorite=$isFavorite")
        with(binding.favoriteImage) {
            // changeSwitchStatus runs only when the icon's state differs from isFavorite; setting
            // true on an icon already on leaves it untouched.
            if (isSwitchOn != isFavorite) {
                changeSwitchStatus(isFavorite)
            }
        }

        // Stored even when the icon was unchanged, so the view model's isFavorite matches what the
        // card shows for the next click.
        viewModel.isFavorite = isFavorite
        LogInstrumentation.d(LOG_TAG, "[setFavorite][end]")
    }

    companion object {
        private const val LOG_TAG = "YLShopListCard"
    }
}
