/*
 * Shows a list of coupons driven by YLCouponViewModel and implements its Callback, so the view
 * model can ask this fragment to send analytics, show snackbars or start other activities. The
 * fragment copies the view model's LiveData and flows into the view binding and into a
 * RecyclerView adapter. Data reloads on every resume and each time the used-coupon event stream
 * emits. Tapping a card plays a shrink-and-restore animation whose first half opens the detail
 * screen once, with viewModel.inAnimation blocking further taps until the whole animation set
 * ends. The binding and adapter exist only between onCreateView and onDestroyView, so view
 * collectors run in viewLifecycleOwner scopes.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.material3.CircularProgressIndicator
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.newrelic.agent.android.instrumentation.Instrumented
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.urlFitXY
import li.yapp.sdk.core.presentation.view.NoNavigationBarActivity
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.CellCouponListBinding
import li.yapp.sdk.databinding.FragmentCouponBinding
import li.yapp.sdk.event.EventSingleton
import li.yapp.sdk.features.coupon.domain.YLCouponCell
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponViewModel
import li.yapp.sdk.features.introduction.domain.entity.IntroductionItem
import li.yapp.sdk.features.introduction.presentation.view.YLWelcomeActivity
import li.yapp.sdk.features.scrollmenu.presentation.view.isInScrollMenu
import li.yapp.sdk.model.gson.YLCommonEntry

@Instrumented
@AndroidEntryPoint
class YLCouponFragment : Hilt_YLCouponFragment(), YLCouponViewModel.Callback {
    companion object {
        private const val TAG = "YLCouponFragment"
        /**
         * Tag for the adapter's log lines, taken from the inner adapter's simple class name.
         */
        private val ADAPTER_TAG = YLCouponAdapter::class.java.simpleName
    }

    val viewModel: YLCouponViewModel by viewModels()
    /**
     * Set in onCreateView and nulled in onDestroyView; the collectors read it through
     * requireNotNull, so they throw if they run while no view exists.
     */
    var binding: FragmentCouponBinding? = null
    var adapter: YLCouponAdapter? = null

    /**
     * Lives from onCreate to onDestroy rather than with the view, so used-coupon events are
     * handled even while the view is destroyed or the fragment is paused.
     */
    private lateinit var usedCouponScope: CoroutineScope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        usedCouponScope = CoroutineScope(Dispatchers.Main)
        // Every emission of the used-coupon event stream reloads the view model's data, whatever
        // lifecycle state the fragment is in.
        usedCouponScope.launch {
            EventSingleton.usedCoupon.events.collect {
                viewModel.reloadData()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Log.d(TAG, "[onCreateView] inflater=$inflater, container=$container, savedInstanceState=$savedInstanceState")

        // Passes attachToParent false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentCouponBinding.inflate(inflater, container, false)

        // The progress view hosts Compose content; the isLoading collector in onViewCreated only
        // toggles its visibility.
        binding!!.progress.setContent {
            CircularProgressIndicator()
        }

        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the used-coupon collector started in onCreate; without this it would keep
        // reloading a destroyed fragment's view model.
        usedCouponScope.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Log.d(TAG, "[onDestroyView]")
        // Drops view references so the fragment does not hold the destroyed view hierarchy; the
        // view model is then told the view is gone.
        binding = null
        adapter = null
        viewModel.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        Log.d(TAG, "[onPause]")
    }

    override fun onResume() {
        super.onResume()
        Log.d(TAG, "[onResume]")
        // Runs after onViewCreated on every resume, first display included, so requestUrl and
        // callback are already set when the view model loads.
        reloadData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The request URL and callback must be in place before any reload, because reloadData only
        // forwards to the view model.
        viewModel.requestUrl = tabbarLink.href
        viewModel.callback = this
        // The adapter uses the view's lifecycle owner, so each cell's favourite-state collector
        // stops with the view rather than with the fragment.
        adapter = YLCouponAdapter(viewLifecycleOwner)
        requireNotNull(binding).list.adapter = adapter

        // Any value other than VISIBLE hides the message with GONE; INVISIBLE, for example, also
        // becomes GONE.
        viewModel.noCouponVisibility.observe(viewLifecycleOwner) {
            when (it) {
                View.VISIBLE ->
                    requireNotNull(binding).emptyMessage.visibility = View.VISIBLE

                else ->
                    requireNotNull(binding).emptyMessage.visibility = View.GONE
            }
        }

        // This and the next collectors are cancelled when the view is destroyed, but they do not
        // pause while the fragment is stopped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isLoading.collect { isLoading ->
                requireNotNull(binding).progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.cellsFlow.collect { cells ->
                adapter?.cells = cells
                adapter?.notifyDataSetChanged()
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.backgroundColor.collect { color ->
                requireNotNull(binding).root.setBackgroundColor(color)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.emptyMessageColor.collect { color ->
                requireNotNull(binding).emptyMessage.setTextColor(color)
            }
        }
    }

    override fun reloadData() {
        // The base class's reload step runs first, then the view model fetches the data again.
        super.reloadData()
        Log.d(TAG, "[reloadData]")
        viewModel.reloadData()
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        Log.d(TAG, "[sendFavoriteEvent] couponId=$couponId, couponTitle=$couponTitle")
        // With no attached activity the favourite event is dropped and nothing is sent.
        activity?.also { activity ->
            AnalyticsManager.sendEventForCouponMasterFavorite(
                activity, couponId, couponTitle
            )
        }
    }

    override fun sendScreen(title: String, id: String) {
        Log.d(TAG, "[sendScreen] title=$title, id=$id")
        activity?.also { activity ->
            if (!isInScrollMenu()) {
                AnalyticsManager.sendScreenTrackingForCouponMaster(activity, title, id)
            }
        }
    }

    override fun showCacheWarning(errorType: ErrorType) {
        Log.d(TAG, "[showErrorSnackbar]")
        // The snackbar's retry action goes through this fragment's reloadData, so the base class's
        // reload step runs as well.
        showReloadDataErrorSnackbar(errorType) { reloadData() }
    }

    /**
     * startTransitionAnimation calls this with no shared elements, so the scene transition then
     * gets an empty array.
     */
    override fun showCouponDetail(cell: YLCouponCell, vararg sharedElements: Pair<View, String>) {
        Log.d(TAG, "[showCouponDetail] cell=$cell, sharedElements=$sharedElements")
        context?.also { context ->
            val intent = Intent(context, NoNavigationBarActivity::class.java)
            val arguments = Bundle()
            // The detail screen receives a common entry built from the cell's link, serialised to
            // JSON under the "entry" key.
            val entry = YLCommonEntry.makeFakeEntry(cell.link)

            arguments.putString("entry", YLGsonUtil.gson().toJson(entry))
            arguments.putString("KEY_COUPON_IMAGE_URL", cell.imageUrl)
            arguments.putString("KEY_COUPON_NO_IMAGE_URL", cell.textOnlyImageUrl)
            arguments.putInt("KEY_COUPON_NO_IMAGE_TITLE_COLOR", cell.controlColors.titleNoImageColor)
            arguments.putInt("KEY_COUPON_TITLE_BACKGROUND_COLOR", cell.controlColors.titleBackgroundColor)
            arguments.putString("KEY_COUPON_TITLE", cell.title)
            arguments.putInt("KEY_COUPON_TITLE_COLOR", cell.controlColors.titleColor)
            // The favourite flag is a snapshot of the cell's dynamic state at the moment of the
            // tap.
            arguments.putBoolean("KEY_FAVORITE", cell.dynamicState.value.isFavorite)
            arguments.putInt("KEY_FAVORITE_VISIBILITY", cell.controlVisibilities.favoriteVisibility)

            intent.putExtras(arguments)

            // Both a context and an activity are needed; if either is missing, no screen opens.
            activity?.also {
                startActivity(
                    intent,
                    ActivityOptions.makeSceneTransitionAnimation(
                        it,
                        *sharedElements
                    ).toBundle()
                )
            }
        }
    }

    override fun showFavoriteErrorMessage(errorType: ErrorType) {
        Log.d(TAG, "[showFavoriteErrorMessage]")
        activity?.also {
            // The snackbar factory may return null, in which case nothing is shown.
            it.makeErrorMessageSnackbar(
                requireView(),
                errorType,
                R.string.common_message_favorite_error
            )?.show()
        }
    }

    override fun startRegistrationActivity(cell: YLCouponCell) {
        Log.d(TAG, "[startRegistrationActivity] cell=$cell")
        activity?.also { activity ->
            val introductionItems = cell.registrationLinks.map { link ->
                IntroductionItem(link.href, link.type, true)
            }.toTypedArray()

            startActivity(
                YLWelcomeActivity.createStartIntent(activity, introductionItems, false,true)
            )
        }
    }

    override fun startTransitionAnimation(v: View, cell: YLCouponCell) {
        Log.d(TAG, "[startTransitionAnimation] v=$v")

        // Cards whose layout params do not carry margins are left as they are, with no animation.
        val params = v.layoutParams as? ViewGroup.MarginLayoutParams ?: return

        // 通常表示の状態の値を取得しておく
        val marginStart = params.marginStart
        val marginEnd = params.marginEnd
        val marginBottom = params.bottomMargin
        val width = v.width
        // Uses the taller of the photo image and the text-only background, so the bottom-margin
        // change fits whichever layout the cell shows.
        val height = Math.max(v.findViewById<ImageView>(R.id.image).height, v.findViewById<ImageView>(R.id.image_title_background).height)

        // 縮小表示の状態の値
        val imageTitleView = v.findViewById<TextView>(R.id.image_title)
        val imageTitlePadding = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_image_title_padding)
        // The padding target is 99% of the normal value, truncated; for example 20px gives 19.8,
        // so 19px.
        val deltaImageTitlePadding = (imageTitlePadding - imageTitlePadding * 0.01f).toInt()
        val imageTitleTextSize = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_image_title_text)
        // Text shrinks by 2%; for example 30px gives 29.4, so 29px. The title size below stays a
        // float.
        val deltaImageTitleTextSize = (imageTitleTextSize - 2 * 0.01f * imageTitleTextSize).toInt()
        val titleView = v.findViewById<TextView>(R.id.title)
        val titlePaddingStart = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_start)
        val deltaTitlePaddingStart = (titlePaddingStart - titlePaddingStart * 0.01f).toInt()
        val titlePaddingTop = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_top)
        val deltaTitlePaddingTop = (titlePaddingTop - titlePaddingTop * 0.01f).toInt()
        val titlePaddingEnd = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_end)
        val deltaTitlePaddingEnd = (titlePaddingEnd - titlePaddingEnd * 0.01f).toInt()
        val titlePaddingBottom = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_padding_bottom)
        val deltaTitlePaddingBottom = (titlePaddingBottom - 0.01f * titlePaddingBottom).toInt()
        val titleTextSize = resources.getDimensionPixelSize(R.dimen.coupon_list_cell_title_text).toFloat()
        val deltaTitleTextSize = titleTextSize - 2 * 0.01f * titleTextSize

        // アニメーターの定義
        val expandAnimator = ValueAnimator.ofFloat(0f, 0.01f)
        var transitionFlag = true
        expandAnimator.duration = 100
        expandAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            // Maps the animated value to a 0..1 progress used to blend each normal value toward
            // its reduced target.
            val rate = value / 0.01f
            params.marginStart = marginStart + (width * value).toInt()
            params.marginEnd = marginEnd + (width * value).toInt()
            params.bottomMargin = marginBottom + (height * value).toInt()
            v.layoutParams = params
            // Linear blend from normal to reduced padding; at rate 0.5 with 20px normal and 19px
            // target this gives 20 + (int)(-0.5) = 20.
            val imageTitlePaddingValue = imageTitlePadding + ((deltaImageTitlePadding - imageTitlePadding) * rate).toInt()
            imageTitleView.setPadding(imageTitlePaddingValue, imageTitlePaddingValue, imageTitlePaddingValue, imageTitlePaddingValue)
            imageTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                imageTitleTextSize + (deltaImageTitleTextSize - imageTitleTextSize) * rate
            )
            titleView.setPadding(
                titlePaddingStart + ((deltaTitlePaddingStart - titlePaddingStart) * rate).toInt(),
                titlePaddingTop + ((deltaTitlePaddingTop - titlePaddingTop) * rate).toInt(),
                titlePaddingEnd + ((deltaTitlePaddingEnd - titlePaddingEnd) * rate).toInt(),
                titlePaddingBottom + ((deltaTitlePaddingBottom - titlePaddingBottom) * rate).toInt(),
            )
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize + (deltaTitleTextSize - titleTextSize) * rate)
            // 縮小しきったところで一度だけ詳細画面を開く
            if (transitionFlag && value >= 0.01f) {
                transitionFlag = false
                showCouponDetail(cell)
            }
        }

        val shrinkAnimator = ValueAnimator.ofFloat(0.01f, 0f)
        shrinkAnimator.duration = 100
        // The restore starts 500ms after the reduction ends, while the detail screen is opening.
        shrinkAnimator.startDelay = 500
        shrinkAnimator.addUpdateListener { animator ->
            val value = animator.animatedValue as Float
            // Progress runs back from 0 to 1 as the value falls from 0.01 to 0; at 0.005 it is
            // 0.5.
            val rate = 1 - value / 0.01f
            params.marginStart = marginStart + (width * value).toInt()
            params.marginEnd = marginEnd + (width * value).toInt()
            params.bottomMargin = marginBottom + (height * value).toInt()
            v.layoutParams = params
            // Blends from the reduced values back to the normal ones, mirroring the reduction
            // listener.
            val imageTitlePaddingValue = deltaImageTitlePadding + ((imageTitlePadding - deltaImageTitlePadding) * rate).toInt()
            imageTitleView.setPadding(imageTitlePaddingValue, imageTitlePaddingValue, imageTitlePaddingValue, imageTitlePaddingValue)
            imageTitleView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                deltaImageTitleTextSize + (imageTitleTextSize - deltaImageTitleTextSize) * rate
            )
            titleView.setPadding(
                deltaTitlePaddingStart + ((titlePaddingStart - deltaTitlePaddingStart) * rate).toInt(),
                deltaTitlePaddingTop + ((titlePaddingTop - deltaTitlePaddingTop) * rate).toInt(),
                deltaTitlePaddingEnd + ((titlePaddingEnd - deltaTitlePaddingEnd) * rate).toInt(),
                deltaTitlePaddingBottom + ((titlePaddingBottom - deltaTitlePaddingBottom) * rate).toInt(),
            )
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, deltaTitleTextSize + (titleTextSize - deltaTitleTextSize) * rate)
        }

        // アニメーションセットの準備
        val animatorSet = AnimatorSet()
        // アニメーション：小さくなる -> 元に戻る
        animatorSet.playSequentially(
            expandAnimator,
            shrinkAnimator,
        )
        // リスナーの登録
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                Log.v(TAG, "[startTransitionAnimation][onAnimationEnd] animator=$animator")
                // Clearing the flag only after both animators finish keeps a second tap from
                // starting an overlapping animation.
                viewModel.inAnimation = false
            }
        })
        animatorSet.start()
    }

    // region Inner Class

    inner class YLCouponAdapter internal constructor(
        private val lifecycleOwner: LifecycleOwner,
    ) : RecyclerView.Adapter<YLCouponAdapter.YLCouponViewHolder>() {

        /**
         * Replaced as a whole by the cellsFlow collector; indexes in onBindViewHolder refer to the
         * current list.
         */
        var cells: List<YLCouponCell> = mutableListOf()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): YLCouponViewHolder {
            val binding = CellCouponListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return YLCouponViewHolder(binding)
        }

        override fun onBindViewHolder(holder: YLCouponViewHolder, position: Int) {
            Log.v(ADAPTER_TAG, "[onBindViewHolder] holder=$holder, position=$position")

            holder.bind(cells[position], lifecycleOwner)

            // Only the last row gets the bottom margin; every other row resets it to 0 because
            // recycled holders keep their earlier params.
            if (position == itemCount - 1) {
                val bottomMargin = holder.itemView.resources.getDimensionPixelSize(R.dimen.coupon_list_cell_margin)
                holder.setBottomMargin(bottomMargin)
            } else {
                holder.setBottomMargin(0)
            }
        }

        override fun onViewRecycled(holder: YLCouponViewHolder) {
            super.onViewRecycled(holder)
            // Every recycled holder drops its jobs, also one recycled with NO_POSITION after
            // notifyDataSetChanged, so no old cell's collector keeps writing to the view.
            holder.unbind()
        }

        override fun getItemCount(): Int = cells.size

        inner class YLCouponViewHolder internal constructor(val binding: CellCouponListBinding) : RecyclerView.ViewHolder(binding.root) {

            /**
             * Holds the collector jobs started by bind; they build up across binds until unbind
             * cancels them.
             */
            private val jobs = ArrayList<Job>()

            fun bind(cell: YLCouponCell, owner: LifecycleOwner) {
                binding.image.visibility = cell.controlVisibilities.imageVisibility
                binding.image.urlFitXY(cell.imageUrl)

                binding.imageTitleContainer.visibility = cell.controlVisibilities.textOnlyImageVisibility
                // A missing text-only image URL is passed on as an empty string.
                binding.imageTitleBackground.urlFitXY(cell.textOnlyImageUrl ?: "")

                binding.imageTitle.setText(cell.title)
                binding.imageTitle.setTextColor(cell.controlColors.titleNoImageColor)

                binding.title.setText(cell.title)
                binding.title.visibility = cell.controlVisibilities.titleVisibility
                binding.title.setBackgroundColor(cell.controlColors.titleBackgroundColor)
                binding.title.setTextColor(cell.controlColors.titleColor)

                binding.expirationDateLabel.setText(cell.expirationDateLabel)
                binding.expirationDateLabel.setTextColor(cell.controlColors.expirationLabelColor)

                binding.expirationUsedLabel.setTextColor(cell.controlColors.usedLabelColor)
                binding.expirationUsedDate.setTextColor(cell.controlColors.usedDateColor)

                binding.favoriteContainer.visibility = cell.controlVisibilities.favoriteVisibility

                binding.registrationLayout.visibility = cell.controlVisibilities.registrationVisibility
                binding.registrationContainer.setCardBackgroundColor(cell.controlColors.registrationBackgroundColor)
                binding.registrationMessage.setTextColor(cell.controlColors.registrationMessageColor)
                binding.registrationLink.setTextColor(cell.controlColors.registrationLinkColor)

                // Collects the cell's favourite state only while the owner is at least STARTED,
                // and starts again each time it returns to STARTED.
                val cellLifecycleCollectJob = owner.lifecycleScope.launch {
                    owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        cell.dynamicState.collect { state ->
                            binding.favorite.isSelected = state.isFavorite
                        }
                    }
                }
                jobs.add(cellLifecycleCollectJob)

                binding.card.setOnClickListener {
                    // Ignores taps while any card animation is running; the flag is set before the
                    // animation starts, so a second tap in the same frame is also refused.
                    if (!viewModel.inAnimation) {
                        viewModel.inAnimation = true
                        startTransitionAnimation(it, cell)
                    }
                }
                // The container and the heart icon both send the same favourite toggle to the view
                // model.
                binding.favoriteContainer.setOnClickListener {
                    viewModel.onFavoriteClick(cell)
                }
                binding.favorite.setOnClickListener {
                    viewModel.onFavoriteClick(cell)
                }

                // Gives the heart its on and off animation assets; which one plays follows the
                // selected state set by the collector above.
                binding.favorite.setLottieAnimationAssets(
                    "lottie_heart_on.json",
                    "lottie_heart_off.json"
                )
            }

            fun unbind() {
                for (job in jobs) {
                    job.cancel()
                }

                jobs.clear()
            }

            fun setBottomMargin(px: Int) {
                // Assumes the card's parent gives it margin layout params; any other type makes
                // the cast throw.
                val layoutParams = binding.card.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.bottomMargin = px
                binding.card.layoutParams = layoutParams
            }
        }
    }
    // endregion
}
