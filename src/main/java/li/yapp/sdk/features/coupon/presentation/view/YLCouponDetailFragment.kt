/*
 * Hosts the coupon detail screen in an XML layout with two embedded Compose areas, and acts as the
 * view model's callback for every visible change. onViewCreated parses the entry JSON for the
 * request URL, registers the fragment as callback, seeds the view model from the arguments, wires
 * the click listeners and binds LiveData to the views. The couponData observer supplies texts,
 * while the use, confirmation and countdown containers are switched only by the callback methods.
 * onResume reloads the data unless the view model asks it to skip one resume.
 */
package li.yapp.sdk.features.coupon.presentation.view

import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.coupon.ui.CouponDetailActions
import app.coupon.ui.DetailClickListener
import app.coupon.ui.launchCouponDetail
import app.coupon.ui.launchScreenBrightness
import app.coupon.ui.redirectCouponWebLink
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.core.presentation.extension.makeErrorMessageSnackbar
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.extension.urlFitXY
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.features.coupon2.presentation.ScanQrContract
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.databinding.FragmentCouponDetailBinding
import li.yapp.sdk.features.coupon.presentation.viewmodel.YLCouponDetailViewModel
import li.yapp.sdk.model.gson.YLCommonEntry

/**
 * Coupon detail screen, opened from the coupon list with the coupon's link in the "entry"
 * argument and the list cell's look in the KEY_COUPON_* arguments.
 */
@AndroidEntryPoint
class YLCouponDetailFragment : Hilt_YLCouponDetailFragment(), YLCouponDetailViewModel.Callback {

    companion object {
        private const val TAG = "YLCouponDetailFragment"
        /**
         * Converted to px in onCreateView. For example, at density 2.0 the threshold becomes 160
         * px.
         */
        private const val BACK_THRESHOLD_DP = 80f
    }

    @Inject
    lateinit var router: Router

    lateinit var binding: FragmentCouponDetailBinding

    val viewModel: YLCouponDetailViewModel by viewModels()

    /**
     * Registered as a property initializer, so it exists before the fragment starts, as the
     * activity result API requires. A null result, as from leaving the reader without a code, is
     * ignored.
     */
    private val scanQr = registerForActivityResult(ScanQrContract()) { url -> url?.let(viewModel::useQrCoupon) }

    /**
     * Over-scroll distance in px past which the screen closes.
     */
    var backThreshold: Float = 0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        Log.d(TAG, "[onCreateView]")
        binding = FragmentCouponDetailBinding.inflate(inflater, container, false)
        // Computed here rather than at construction, because it needs the resources' display
        // metrics.
        backThreshold = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, BACK_THRESHOLD_DP, resources.displayMetrics
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing arguments bundle is treated as empty, so every lookup below falls back to
        // null, 0, false or its given default.
        val args = arguments ?: Bundle()
        // An absent entry becomes an empty string. Gson returns null for empty input, which is why
        // the calls below are null-safe, and requestUrl stays null when there is no link.
        val entry = YLGsonUtil.gson().fromJson(args.getString("entry") ?: "", YLCommonEntry::class.java)
        viewModel.requestUrl = entry?.link?.firstOrNull()?.href
        // Set before initViews, which already asks the screen to load the coupon's images.
        viewModel.callback = this
        // The visibility values are View constants. Favourite visibility defaults to GONE when it
        // is not passed, and the close action is always visible.
        viewModel.initViews(
            imageUrl = args.getString("KEY_COUPON_IMAGE_URL"),
            titleBackgroundUrl = args.getString("KEY_COUPON_NO_IMAGE_URL"),
            imageTitleColor = args.getInt("KEY_COUPON_NO_IMAGE_TITLE_COLOR"),
            titleBackgroundColor = args.getInt("KEY_COUPON_TITLE_BACKGROUND_COLOR"),
            title = args.getString("KEY_COUPON_TITLE"),
            titleColor = args.getInt("KEY_COUPON_TITLE_COLOR"),
            isFavorite = args.getBoolean("KEY_FAVORITE"),
            favoriteVisibility = args.getInt("KEY_FAVORITE_VISIBILITY", View.GONE),
            closeVisibility = View.VISIBLE,
        )

        // Each of the four views gets its own DetailClickListener, built with this fragment and a
        // distinct index from 0 to 3.
        binding.useButton.setOnClickListener(DetailClickListener(this, 0))
        binding.confirmationUse.setOnClickListener(DetailClickListener(this, 1))
        binding.barcode.setOnClickListener(DetailClickListener(this, 2))
        binding.favorite.setOnClickListener(DetailClickListener(this, 3))
        // Both Compose areas sit inside the XML layout, so their content can only be set once the
        // binding exists.
        binding.webLinkButtonsContainer.setContent { renderWebLinks() }
        binding.composableContainer.setContent { Content() }

        // Only texts and some visibilities are bound here. The use, confirmation and countdown
        // containers are left to the callbacks, so a new emission does not undo what those
        // callbacks showed.
        viewModel.couponData.observe(viewLifecycleOwner) { cell ->
            binding.title.text = cell.title
            binding.title.visibility = cell.titleVisibility
            binding.imageTitle.text = cell.title
            binding.image.visibility = cell.imageVisibility
            binding.imageTitleContainer.visibility = cell.textOnlyImageVisibility
            binding.favoriteContainer.visibility = cell.favoriteVisibility
            binding.expirationDateLabel.text = cell.expirationLabel
            binding.expirationUsedLabel.text = cell.usedLabelText
            binding.useCouponButtonText.text = cell.useButtonText
            binding.confirmationTitle.text = cell.confirmationTitle
            binding.confirmationDescription.text = cell.confirmationMessage
            binding.codeLabel.text = cell.couponCode
        }
        viewModel.expirationDate.observe(viewLifecycleOwner) { binding.expirationDate.text = it }
        viewModel.usedDate.observe(viewLifecycleOwner) { binding.expirationUsedDate.text = it }
        // Each observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // is registered again for the next view.
        viewModel.countdownRemain.observe(viewLifecycleOwner) { binding.restTime.text = it }

        // These are two separate coroutines on the view's scope, so neither waits for the other
        // and both are cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch { launchCouponDetail() }
        viewLifecycleOwner.lifecycleScope.launch { launchScreenBrightness(this@YLCouponDetailFragment) }
    }

    override fun onResume() {
        super.onResume()
        // The flag suppresses exactly one reload. It is cleared here so that the following resume
        // reloads again.
        if (viewModel.skipResume) {
            viewModel.skipResume = false
        } else {
            reloadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.onDestroyView()
    }

    override fun reloadData() {
        viewModel.reloadData()
    }

    /**
     * Closes the screen by finishing its activity.
     */
    override fun finish() {
        activity?.finish()
    }

    // region YLCouponDetailViewModel.Callback: what the view model asks the screen to show

    override fun startTransitionAnimation() {
        // Both image callbacks call this, so the activity's postponed enter transition is started
        // as soon as an image load is issued.
        activity?.startPostponedEnterTransition()
    }

    override fun showErrorScreen(errorType: ErrorType) {
        // ErrorActionType chooses the error view's action from the error type, given a
        // CouponDetailActions for this fragment and finish as the candidates.
        showErrorView(errorType, ErrorActionType.fromErrorType(errorType, CouponDetailActions(this, 1), ::finish))
    }

    override fun downloadTitleBackground(url: String) {
        binding.imageTitleBackground.urlFitXY(url)
        startTransitionAnimation()
    }

    override fun downloadImage(url: String) {
        binding.image.urlFitXY(url)
        startTransitionAnimation()
    }

    override fun switchFavorite(isFavorite: Boolean) {
        binding.favorite.isSelected = isFavorite
    }

    override fun createViews() {
        // Does nothing until couponData holds a value. It sets the state-dependent visibilities
        // that the couponData observer leaves alone, and hides the use area for a used coupon.
        val cell = viewModel.couponData.value ?: return
        binding.expirationUsedLabel.visibility = cell.usedLabelVisibility
        binding.expirationUsedDate.visibility = cell.usedDateVisibility
        binding.useContainer.visibility = if (cell.isUsed) View.GONE else View.VISIBLE
        binding.countdownContainer.visibility = cell.countdownContainerVisibility
        binding.barcode.visibility = cell.barcodeVisibility
        binding.codeLabel.visibility = cell.couponCodeVisibility
    }

    /**
     * Using a countdown coupon only switches the screen to the countdown. The remaining-time text
     * comes from the countdownRemain observer.
     */
    override fun useCountdownCoupon() = showCountdownCoupon()

    override fun showCountdownCoupon() {
        // Hides the confirmation and use areas before showing the countdown, so the countdown
        // alone fills that part of the screen.
        binding.confirmationContainer.visibility = View.GONE
        binding.useContainer.visibility = View.GONE
        binding.countdownContainer.visibility = View.VISIBLE
    }

    override fun showUsedCoupon() {
        // Replaces both action areas with the used label and date, whose texts come from the
        // couponData and usedDate observers.
        binding.confirmationContainer.visibility = View.GONE
        binding.useContainer.visibility = View.GONE
        binding.expirationUsedLabel.visibility = View.VISIBLE
        binding.expirationUsedDate.visibility = View.VISIBLE
    }

    /**
     * Both warnings reuse the reload error snackbar, and the network case always passes
     * NetworkError.
     */
    override fun showNetworkWarning() = showReloadDataErrorSnackbar(ErrorType.NetworkError)

    override fun showCacheError(errorType: ErrorType) = showReloadDataErrorSnackbar(errorType)

    override fun hideConfirmation() {
        binding.confirmationContainer.visibility = View.GONE
        // The use button is re-enabled whenever the confirmation closes, and again in
        // showConfirmation and showQrCodeReader.
        viewModel.useButtonEnabled = true
    }

    // The next tap on the use button (or the confirmation's use button) uses the coupon.
    override fun showConfirmation() {
        binding.confirmationContainer.visibility = View.VISIBLE
        viewModel.useButtonEnabled = true
    }

    override fun useCoupon() = viewModel.useCoupon()

    override fun sendScreen(title: String, id: String) {
        // requireContext throws if the view model calls this while the fragment is detached.
        AnalyticsManager.sendScreenTrackingForCouponMaster(requireContext(), title, id)
    }

    override fun sendFavoriteEvent(couponId: String, couponTitle: String) {
        AnalyticsManager.sendEventForCouponMasterFavorite(requireContext(), couponId, couponTitle)
    }

    // AnalyticsManager has no use event for the coupon (v1) detail: nothing is sent.
    override fun sendUseEvent(label: String?, couponId: String, couponTitle: String) = Unit

    override fun showUseErrorMessage(errorType: ErrorType) {
        // Skipped silently when the fragment has no activity, because the snackbar is built
        // through it.
        activity?.makeErrorMessageSnackbar(binding.root, errorType)?.show()
    }

    override fun showFavoriteErrorMessage(errorType: ErrorType) {
        activity?.makeErrorMessageSnackbar(binding.root, errorType, R.string.common_message_favorite_error)?.show()
    }

    // The reader's answer comes back to viewModel.useQrCoupon.
    override fun showQrCodeReader() {
        // The result arrives later through scanQr, so the use button is re-enabled right after the
        // launch rather than after the scan.
        scanQr.launch(Unit)
        viewModel.useButtonEnabled = true
    }

    override fun showInvalidQrMessage() {
        activity?.makeErrorMessageSnackbar(binding.root, ErrorType.UnknownError, R.string.coupon_invalid_qr_code)?.show()
    }

    // endregion

    /**
     * The close action over the coupon; tapping it closes the screen.
     */
    @Composable
    fun Content() {
        // Stays hidden until the view model's flow emits, and recomposes on each emission. A tap
        // runs CouponDetailActions with index 2.
        val isCloseVisible by viewModel.isCloseVisible.collectAsState(false)
        if (isCloseVisible) {
            Button(onClick = CouponDetailActions(this, 2)) {
                Text(text = "×")
            }
        }
    }

    /**
     * One button per web link of the coupon, coloured by the coupon's design; a tap opens the link.
     */
    @Composable
    fun renderWebLinks() {
        // remember keeps a single LiveData-backed flow across recompositions, so collection is not
        // restarted with a new flow on every recomposition.
        val cellFlow = remember { viewModel.couponData.asFlow() }
        // Starts from the current LiveData value so the first frame needs no emission. While that
        // value is null, nothing is drawn.
        val cell by cellFlow.collectAsState(viewModel.couponData.value)
        val current = cell ?: return
        Column {
            current.webLinks.forEachIndexed { index, link ->
                val colors = current.designConfig.webLinkButton.getOrNull(index)
                Button(
                    onClick = {
                        val activity = requireActivity()
                        viewModel.onWebLinkClick(activity, link)
                        viewModel.viewModelScope.launch { redirectCouponWebLink(activity, link) }
                    },
                    colors = if (colors != null) {
                        ButtonDefaults.buttonColors(
                            containerColor = Color(colors.backgroundColor),
                            contentColor = Color(colors.textColor),
                        )
                    } else {
                        ButtonDefaults.buttonColors()
                    },
                ) {
                    Text(text = link.label)
                }
            }
        }
    }
}
