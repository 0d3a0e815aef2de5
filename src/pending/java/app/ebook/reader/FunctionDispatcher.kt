/*
 * Holds one callable object that runs one of many unrelated bodies, chosen by the integer `kind`
 * and fed with three untyped captured values plus the single call argument. Each branch casts
 * `first`, `second` and `third` to the types it expects, so the values given at construction must
 * match what that kind reads; a mismatch fails at call time with a cast error. Some kinds return a
 * value (a state, a flow, a result, a dispose handle), while the rest fall through and return
 * Unit. Kinds 22 and 25 build a new instance with kinds 23 and 26, which later maps the fetched
 * data for them.
 */
package app.ebook.reader

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.PointMode
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewbinding.ViewBinding
import coil.compose.AsyncImagePainter
import coil.request.NullRequestDataException
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.util.NoSuchElementException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Ratio
import li.yapp.sdk.core.presentation.extension.makeRequestErrorSnackbar
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.extension.showErrorView
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.dialog.YLShareMenuDialog
import li.yapp.sdk.core.presentation.view.model.ErrorActionType
import li.yapp.sdk.core.presentation.view.model.ErrorType
import li.yapp.sdk.databinding.FragmentForm2Binding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.animationlayout.presentation.viewmodel.HomeViewModel
import li.yapp.sdk.features.atom.data.api.mapper.block.HealthCareBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.PointCardBlockMapper
import li.yapp.sdk.features.atom.data.api.mapper.block.WebSearchBlockMapper
import li.yapp.sdk.features.atom.data.api.response.AtomDataJSON
import li.yapp.sdk.features.atom.data.api.response.AtomLayoutJSON
import li.yapp.sdk.features.atom.data.api.response.Cookie
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.block.TitleButtonHeight
import li.yapp.sdk.features.atom.presentation.view.composable.item.VideoItemAOnDispose
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceBoundsState
import li.yapp.sdk.features.atom.presentation.view.composable.space.AtomSpaceItemProvider
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.barcode.presentation.view.composable.CaptureFrameLayout
import li.yapp.sdk.features.coupon2.presentation.CouponListInterface
import li.yapp.sdk.features.coupon2.presentation.entity.ListCoupon
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListItemsLambda1
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListItemsLambda2
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListItemsLambda3
import li.yapp.sdk.features.coupon2.presentation.view.composable.CouponListItemsLambda4
import li.yapp.sdk.features.coupon2.presentation.viewmodel.ListViewData
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookReaderViewModel
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment
import li.yapp.sdk.features.form2.presentation.view.item.input.InputSelectComponentItem
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.features.notification.data.api.YLNotificationJSON
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenId
import li.yapp.sdk.features.point2.data.apiStringToCodeType
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.view.setBlur
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel
import li.yapp.sdk.features.video.presentation.view.composable.VideoPlayerLifecycleOnDispose
import li.yapp.sdk.features.webview.presentation.customview.YLSwipeRefreshWebView
import li.yapp.sdk.features.webview.presentation.view.WebviewAction
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryItemsLambda1
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryItemsLambda3
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryItemsLambda4
import li.yapp.sdk.features.websearch.presentation.view.composable.SearchHistoryListSingletons
import app.callbacks.ClickDispatcher
import app.form2.input.CollapseBottomSheetCoroutine
import app.coupon.ui2.MapperLambda
import app.layout.LayoutBounds
import app.list.ReadOnlyList
import app.player.VideoPlayer
import app.saveable.KeyDisposable
import app.saveable.KeyHolder
import app.saveable.KeyValue
import app.screens.BlueprintContentLambda

/**
 * Runs one of several function bodies, selected by [kind], on the captured values.
 */
class FunctionDispatcher(
    val second: Any?,
    val first: Any?,
    val third: Any?,
    val kind: Int,
): (Any?) -> Any?
{
    /**
     * Fills the three slots so that kind 4 finds each image-state listener where it reads it:
     * `onLoading` goes to `first`, `onSuccess` to `second` and `onError` to `third`. The primary
     * constructor takes `second` before `first`, so the argument order differs from the slot
     * order. Any of the three may be null, and kind 4 then skips that state.
     */
    constructor(
        onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
        onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
        onError: ((AsyncImagePainter.State.Error) -> Unit)?,
    ) : this(onSuccess, onLoading, onError, 4)

    /**
     * Feeds kind 20: the list data goes to `second`, the click callback to `first` and the list
     * interface to `third`, matching the casts in that branch.
     */
    constructor(
        data: ListViewData,
        listInterface: CouponListInterface,
        onCouponClick: (ListCoupon) -> Unit,
    ) : this(data, onCouponClick, listInterface, 20)

    /**
     * Turns an API payload into point-card block data for kind 24. Only the first entry of `items`
     * is read, and a missing entry, a missing "status" key or an unknown status all map to
     * `PointCardBlock.Data.None`. The result is always a success, so errors from the server are
     * carried as `Data.Error` values rather than as a failed Result.
     */
    private fun mapPointCardData(data: AtomDataJSON): Result<PointCardBlock.Data> {
        // `getOrNull(0)` keeps an empty items list from throwing; the `item` map of the first
        // entry is what every later lookup reads.
        val item = data.items.getOrNull(0)?.item

        val blockData: PointCardBlock.Data =
            if (item != null) {
                val status = item["status"]
                if (status != null) {
                    (this.second as PointCardBlockMapper).run {
                        // Category string built from the two captured strings, for example "Atom:"
                        // + "p1" + ":" + "b7" gives "Atom:p1:b7"; every analytics event in this
                        // mapping shares it.
                        val analyticsCategory = "Atom:" + (this@FunctionDispatcher.first as String) + ":" + (this@FunctionDispatcher.third as String)
                        when (status) {
                            "login" -> {
                                // Cookies arrive as a JSON string stored under the "cookies" key,
                                // and they are only present for a logged-in card.
                                val cookiesJson = item["cookies"]
                                val cookies = cookiesJson?.let {
                                    // Any parse failure, such as malformed JSON, becomes null and
                                    // then an empty list, so a bad cookie payload never stops the
                                    // card from being built.
                                    try { this.gson.fromJson(it, Array<Cookie>::class.java).toList() } catch (_: Exception) { null }
                                } ?: emptyList()

                                // The cookie manager is touched only when at least one cookie was
                                // parsed; `flush()` runs after all `setCookie` calls so that they
                                // are persisted together.
                                if (cookies.isNotEmpty()) {
                                    cookies.forEach { cookie -> this.cookieManager.setCookie(cookie.uri, cookie.value) }
                                    this.cookieManager.flush()
                                }
                                // Each missing text field falls back to an empty string. The
                                // barcode type and the barcode text are both passed to
                                // `apiStringToCodeType`, so the code type can depend on the text
                                // as well as the declared type.
                                PointCardBlock.Data.Login(
                                    pointText = item["login.pointText.text"] ?: "",
                                    pointUnit = item["login.pointText.unitText"] ?: "",
                                    barcode = item["login.barcode.text"] ?: "",
                                    codeType = apiStringToCodeType(item["login.barcode.type"] ?: "", item["login.barcode.text"] ?: ""),
                                    text1 = item["login.text1.text"] ?: "",
                                    text2 = item["login.text2.text"] ?: "",
                                    text3 = item["login.text3.text"] ?: "",
                                    text4 = item["login.text4.text"] ?: "",
                                    text5 = item["login.text5.text"] ?: "",
                                    action = this.actionMapper.mapToAction(item, "login"),
                                    analytics = EventAnalytics(analyticsCategory, item["login.action.url"] ?: "", "link")
                                )
                            }
                            "nologin" -> {
                                // The aspect ratio string has the form "w:h"; for example "16:9"
                                // gives Ratio(16f, 9f). A null or empty value falls back to
                                // Ratio(9f, 7f). A value without a colon or with non-numeric parts
                                // throws here.
                                val ratio = item["nologin.image1.aspectRatio"].let { r ->
                                    if (r.isNullOrEmpty()) Ratio(9f, 7f) else { val p = r.split(":"); Ratio(p[0].toFloat(), p[1].toFloat()) }
                                }
                                // The image, its click action and the two buttons each read their
                                // own key prefix, so every tappable part of the no-login card has
                                // its own action and analytics event.
                                PointCardBlock.Data.NoLogin(
                                    image = this.imageMapper.mapToImage(item, "nologin.image1.image", "nologin.image1.alt"),
                                    action = this.actionMapper.mapToAction(item, "nologin.image1"),
                                    analytics = EventAnalytics(analyticsCategory, item["nologin.image1.action.url"] ?: "", "link"),
                                    ratio = ratio,
                                    text1 = item["nologin.text1.text"] ?: "",
                                    button1Text = item["nologin.button1.text"] ?: "",
                                    button1Action = this.actionMapper.mapToAction(item, "nologin.button1"),
                                    button1Analytics = EventAnalytics(analyticsCategory, item["nologin.button1.action.url"] ?: "", "link"),
                                    button2Text = item["nologin.button2.text"] ?: "",
                                    button2Action = this.actionMapper.mapToAction(item, "nologin.button2"),
                                    button2Analytics = EventAnalytics(analyticsCategory, item["nologin.button2.action.url"] ?: "", "link")
                                )
                            }
                            "error" -> PointCardBlock.Data.Error.ServerError(item["nologin.text1.text"] ?: "")
                            "maintenance" -> PointCardBlock.Data.Error.Maintenance(item["nologin.text1.text"] ?: "")
                            else -> PointCardBlock.Data.None
                        }
                    }
                } else {
                    // A first item without a "status" key gives the same empty result as a missing
                    // item.
                    PointCardBlock.Data.None
                }
            } else { PointCardBlock.Data.None }
        // Wrapped as a success in every path that reaches here, so callers never see a failure
        // from this mapping.
        return Result.success(blockData)
    }

    /**
     * Chooses a body by `kind`. Kinds that produce a value return it early, and all others reach
     * the final `return Unit`. Each branch reads only the slots it needs, and the order of slots
     * in the primary constructor is `second`, `first`, `third`.
     */
    override fun invoke(p1: Any?): Any?
    {
        // Any kind outside 0 to 25, including 26, falls into the `else` branch at the end.
        when (this.kind) {
            // Adds one lazy-grid cell per book page; the loaded state and both callbacks are
            // handed on to `BookPageGridItemContent`, which draws each cell.
            0 -> {
                val scope = p1 as LazyGridScope
                val loaded = this.second as BookReaderViewModel.State.Loaded
                // The page count sets the number of grid cells, so a book with 0 pages adds no
                // cells.
                val itemCount = loaded.pageData.pageCount
                val itemContent = composableLambdaInstance(
                    446182175,
                    true,
                    BookPageGridItemContent(loaded, this.first as Function1<*, *>, this.third as Function2<*, *, *>)
                )
                // The cast gives the composable lambda the item-content type that
                // `LazyGridScope.items` expects.
                scope.items(itemCount, itemContent = itemContent as (@Composable LazyGridItemScope.(Int) -> Unit))
            }
            // Handles a newly visible page index: it asks for a page change only when the index
            // differs from the current selection, so re-reporting the current page sends no
            // action.
            1 -> {
                val index = p1 as Int
                val state = this.second as BookReaderViewModel.State.Loaded
                if (index != state.selectedPosition) {
                    (this.first as ReaderActionHandler).invoke(BookReaderViewModel.Action.ChangePage(index))
                }
                // Reaching the last page sets the shared flag; with `pageCount` 10, index 9 sets
                // it to true. The flag is only ever set to true here and never reset.
                if (index == state.pageData.pageCount - 1) {
                    (this.third as MutableState<Boolean>).value = true
                }
            }
            // Bridges LiveData into a Compose state for the lifetime of a disposable effect; every
            // emitted value is copied into the `MutableState` held in `third`.
            2 -> {
                val scope = p1 as DisposableEffectScope
                val state = this.third as MutableState<Any?>
                val observer = Observer<Any?> { value -> state.value = value }
                val liveData = this.second as LiveData<Any?>
                // Observation is tied to the lifecycle owner in `first`, so LiveData only delivers
                // values while that owner is at least started.
                liveData.observe(this.first as LifecycleOwner, observer)
                // The returned dispose result removes the same observer instance, so leaving the
                // composition stops the updates even if the lifecycle owner lives on.
                return scope.onDispose { liveData.removeObserver(observer) }
            }
            // Rewrites an image-loading state so that it carries the painter the caller
            // configured. Success and Empty states pass through unchanged, and a null painter
            // leaves the state unchanged as well.
            3 -> {
                var st: AsyncImagePainter.State = p1 as AsyncImagePainter.State
                if (st is AsyncImagePainter.State.Loading) {
                    // The placeholder painter in `second` replaces the painter of the Loading
                    // state when it is not null.
                    val placeholder = this.second as Painter?
                    if (placeholder != null) {
                        st = AsyncImagePainter.State.Loading(placeholder)
                    }
                }
                else if (st is AsyncImagePainter.State.Error) {
                    val result = st.result
                    // A request without data (NullRequestDataException) is told apart from other
                    // failures: it gets the fallback painter from `first`, while every other error
                    // gets the painter from `third`.
                    if (result.throwable is NullRequestDataException) {
                        val fallback = this.first as Painter?
                        if (fallback != null) {
                            // The original error result is kept, so listeners still see the real
                            // throwable behind the swapped painter.
                            st = AsyncImagePainter.State.Error(fallback, result)
                        }
                    } else {
                        val error = this.third as Painter?
                        if (error != null) {
                            st = AsyncImagePainter.State.Error(error, result)
                        }
                    }
                }

                // Returns the possibly replaced state; the type of the state (Loading, Error and
                // so on) never changes, only its painter.
                return st
            }
            // Sends an image-loading state to the matching listener. The slot layout is set by the
            // three-listener constructor, and a null listener means that state is ignored. Empty
            // states are always ignored.
            4 -> {
                val state: AsyncImagePainter.State = p1 as AsyncImagePainter.State
                when (state) {
                    is AsyncImagePainter.State.Empty -> {}
                    is AsyncImagePainter.State.Loading -> (this.first as ((AsyncImagePainter.State.Loading) -> Unit)?)?.invoke(state)
                    is AsyncImagePainter.State.Success -> (this.second as ((AsyncImagePainter.State.Success) -> Unit)?)?.invoke(state)
                    is AsyncImagePainter.State.Error -> (this.third as ((AsyncImagePainter.State.Error) -> Unit)?)?.invoke(state)
                }
            }
            // Registers a key: it throws when the key in `first` is already present in the
            // holder's `keys`, so a duplicate key fails instead of overwriting an entry.
            5 -> {
                val keyHolder = this.second as KeyHolder
                val currentKeys = keyHolder.keys
                val beforeKey = this.first
                if (beforeKey in currentKeys) {
                    throw IllegalArgumentException("Key ${beforeKey} was used multiple times ")
                }
                // The key is removed from `items` before it is recorded in `keys`, so one key
                // lives in only one of the two maps at a time.
                keyHolder.items.remove(beforeKey)
                currentKeys[beforeKey] = this.third as KeyValue
                // The returned `KeyDisposable` holds the holder, the key and its value, which lets
                // the key be released when its owner is disposed.
                return KeyDisposable(keyHolder, beforeKey, this.third as KeyValue)
            }
            // Works out the width left for content from a measured pixel size. The width is
            // converted to dp with the density in `second`, then the blueprint gap and
            // `TitleButtonHeight` are subtracted. For example, 1080 px at density 3 is 360.dp, and
            // with a 16.dp gap the result is 344.dp minus `TitleButtonHeight`.
            6 -> {
                val size = p1 as IntSize
                val bitmapSize = with(this.second as Density) { size.width.toDp() }

                val ctx = this.first as TitleButtonBlockViewBlueprint
                var contentWidth = bitmapSize
                contentWidth -= ctx.gap.composeDp
                contentWidth -= TitleButtonHeight

                // The result is written into the shared `MutableState` so that composables reading
                // it recompose with the new width. Very narrow sizes can yield a negative Dp,
                // because nothing clamps the value.
                val ctxRef = this.third as MutableState<Dp>
                ctxRef.value = contentWidth
            }
            // Renders one form view-model state onto the form binding, setting the progress bar,
            // the blur overlay and the snackbars from the state.
            7 -> {
                val viewModelState = p1 as Form2ViewModel.State
                val formBinding = this.second as FragmentForm2Binding
                val rootView = formBinding.root
                // The delayed transition is started before any visibility changes, so the change
                // of progress views is animated as one transition.
                TransitionManager.beginDelayedTransition(rootView, j4.i_2())
                // The spinner shows only while the layout is loading, and the blur overlay only
                // while input values are being sent; any other state hides both.
                if (viewModelState == Form2ViewModel.State.LayoutLoading) {
                    formBinding.progressBar.visibility = View.VISIBLE
                } else {
                    formBinding.progressBar.visibility = View.GONE
                }
                if (viewModelState == Form2ViewModel.State.InputValueSending) {
                    formBinding.progressBlur.visibility = View.VISIBLE
                } else {
                    formBinding.progressBlur.visibility = View.GONE
                }
                val fragment = this.first as Form2Fragment
                val anchorView = this.third as View
                // A layout load error shows a snackbar with a retry action, which runs through
                // `ClickDispatcher` with the fragment. When the fragment has no activity, no
                // snackbar is shown.
                if (viewModelState == Form2ViewModel.State.LayoutLoadError) {
                    fragment.let {
                        val snack = it.activity?.let { act ->
                            act.makeRequestErrorSnackbar(
                                anchorView, onRetry = ClickDispatcher(fragment, 2)
                            )
                        }
                        snack?.show()
                    }
                } else if (viewModelState is Form2ViewModel.State.InputValueSendError) {
                    // A send error shows its message only when the message is non-empty, so an
                    // empty message gives no snackbar.
                    if (viewModelState.errorMessage.isNotEmpty()) {
                        fragment.let {
                            val snack = it.activity?.let { act ->
                                act.makeSnackbar(
                                    anchorView, viewModelState.errorMessage
                                )
                            }
                            snack?.show()
                        }
                    }
                }
            }
            // Rebuilds the point-card view for a new UI state. It inflates the binding that
            // matches the layout type, fills in the shared views by ID, and then replaces
            // everything in the poster container with the new root.
            8 -> {
                val viewState = p1 as YLPointCardViewModel.UI
                val layoutType = viewState.layout
                val posterContainer = this.first as FrameLayout
                val inflater = this.second as LayoutInflater
                val fragment = this.third as YLPointCardContentFragment

                // Portrait, Hybrid and Landscape each use their own binding; any other layout
                // gives null, and the container is then left as it is.
                val pointCardBinding: ViewBinding? = when {
                    layoutType is YLPointCardViewModel.Layout.Portrait -> {
                        val binding = FragmentPointCardPortraitBinding.inflate(inflater, posterContainer, false).apply {
                            // In portrait, each spacer follows the visibility of the code next to
                            // it, so hidden codes leave no gaps.
                            codeAreaSpaceTop.visibility = if (viewState.qrCodeVisible()) View.VISIBLE else View.GONE
                            qrCode.visibility = if (viewState.qrCodeVisible()) View.VISIBLE else View.GONE
                            codeAreaSpaceCenter.visibility = if (viewState.codeAreaVisible()) View.VISIBLE else View.GONE
                            barcode.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                            codeAreaSpaceBottom.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE

                            // Only the portrait layout loads the QR image, into its own `qrCode`
                            // view.
                            fragment.loadBarcodeImage(viewState.qrCode, qrCode)
                        }

                        binding
                    }
                    layoutType is YLPointCardViewModel.Layout.Hybrid -> {
                        // The two landscape bindings show or hide the code card and the barcode
                        // container together, based on barcode visibility.
                        val binding = FragmentPointCardLandscapeBarcodeBinding.inflate(inflater, posterContainer, false).apply {
                            codeCard.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                            barcodeContainer.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                        }

                        binding
                    }
                    layoutType is YLPointCardViewModel.Layout.Landscape -> {
                        val binding = FragmentPointCardLandscapeBinding.inflate(inflater, posterContainer, false).apply {
                            codeCard.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                            barcodeContainer.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                        }

                        binding
                    }
                    else -> { null }
                }

                // The lookups below use `findViewById` with null checks because not every one of
                // the three layouts contains every view; a view that is missing is skipped.
                pointCardBinding?.let { binding ->
                    binding.root.findViewById<CardView>(R.id.code_card).let { cardView ->
                        cardView?.setCardCornerRadiusPercent(viewState.card.barcodeContent.appearance.cornerRadius)
                    }

                    // The background takes both blur and glitter from the card appearance, and
                    // blur also receives the image URL.
                    binding.root.findViewById<YLPointCardGlitterImageView>(R.id.background_image).let { imageView ->
                        imageView?.apply {
                            setBlur(viewState.card.appearance.blur, viewState.card.appearance.imageUrl)
                            setGlitter(viewState.card.appearance.glitter)
                        }
                    }

                    // The PIN text is always set when the view exists, even while its visibility
                    // is GONE.
                    binding.root.findViewById<TextView>(R.id.pincode).apply {
                        this?.let {
                            it.text = viewState.barcode.pinCode
                            it.visibility = if (viewState.barcode.pinCodeVisibility) View.VISIBLE else View.GONE
                        }
                    }

                    // Each of the three containers is bound to the matching group of the
                    // fragment's view model, in order: first, second, third.
                    binding.root.findViewById<LinearLayout>(R.id.first_container).apply {
                        this?.let { fragment.bindGroup(it, fragment.viewModel.firstGroup) }
                    }

                    binding.root.findViewById<LinearLayout>(R.id.second_container).apply {
                        this?.let { fragment.bindGroup(it, fragment.viewModel.secondGroup) }
                    }

                    binding.root.findViewById<LinearLayout>(R.id.third_container).apply {
                        this?.let { fragment.bindGroup(it, fragment.viewModel.thirdGroup) }
                    }

                    // The barcode image view is filled through the fragment, the same path the
                    // portrait QR code takes.
                    binding.root.findViewById<ImageView>(R.id.barcode).apply {
                        this?.let {
                            fragment.loadBarcodeImage(viewState.barcode, it)
                        }
                    }

                    // The old views are removed before the new root is added, so the container
                    // only ever holds one card layout.
                    posterContainer.removeAllViews()
                    posterContainer.addView(binding.root)
                }
            }
            // Shows decorated error messages under a selector form field, using the context in
            // `first` and the raw message list passed in as the argument.
            9 -> {
                val item = this.second as InputSelectComponentItem
                val errorMessage = item.state.appearance.error.decorateErrorMessages(this.first as Context,
                    p1 as List<String>
                )
                (this.third as ItemForm2SelectorComponentBinding).errorMessage.text = errorMessage
                // A non-empty error text launches a coroutine in the item's lifecycle scope that
                // collapses the bottom sheet; an empty list only clears the text.
                if (errorMessage.isNotEmpty()) {
                    item.lifecycleOwner.lifecycleScope.launch(block = CollapseBottomSheetCoroutine(item, null))
                }
            }
            // Returns the dispose action for a video item, built from the active-state holder, the
            // player pool and the mediator.
            10 -> {
                return VideoItemAOnDispose(this.second as MutableState<*>, this.first as ExoPlayerInstancePool, this.third as VideoPlayerMediator)
            }
            // Keeps the mediator's set of players in step with whether this item is active: an
            // active item is added under its blueprint index, and an inactive one is removed.
            11 -> {
                val isActive = p1 as Boolean
                val mediator = this.second as VideoPlayerMediator
                val playerInstance = this.third as VideoPlayer
                if (isActive) {
                    mediator.addPlayer((this.first as VideoItemAViewBlueprint).index, playerInstance)
                } else {
                    mediator.removePlayer(playerInstance)
                }

            }
            // Draws content clipped to the rounded inner shapes of every container item that has
            // cached bounds; with no items, the content is drawn without a clip.
            12 -> {
                val scope = p1 as ContentDrawScope
                val items = this.second as List<AtomSpaceItemProvider.Item.Container>
                if (items.isNotEmpty()) {
                    val paths = ArrayList<Path>()
                    val providerRef = this.first as AtomSpaceBoundsState
                    val stateRect = this.third as State<Rect>

                    // Items whose blueprint has no entry in `keyCache` yield null and are skipped,
                    // so a missing or not-yet-measured item adds no clip.
                    items.forEach { itemInfo ->
                        (providerRef.keyCache[itemInfo.blueprint] as Rect?)?.let { cornerRect ->
                            val contentBounds: Rect = stateRect.value

                            // The four values turn the cached rect into coordinates relative to
                            // the content's origin. Here `w` and `h` are right and bottom edges,
                            // not sizes. For example, with content (100, 200, 500, 600) and a
                            // cached rect (120, 220, 480, 580), they give left 20, top 20, right
                            // 380, bottom 380.
                            val l = cornerRect.left - contentBounds.left
                            val t = cornerRect.top - contentBounds.top
                            val w = (contentBounds.right - contentBounds.left) + (cornerRect.right - contentBounds.right)
                            val h = (contentBounds.bottom - contentBounds.top) + (cornerRect.bottom - contentBounds.bottom)
                            val cornerR = itemInfo.innerCornerRadius
                            // Corner radii are passed in the order the RoundRect constructor
                            // expects: top-left, top-right, bottom-right, bottom-left.
                            val offsetRect = RoundRect(l, t, w, h, cornerR.topLeft, cornerR.topRight, cornerR.bottomRight, cornerR.bottomLeft)

                            Path().also { p -> p.addRoundRect(offsetRect) }
                        }?.let { paths.add(it) }
                    }

                    // The base region is the full content rectangle at the origin, so the fold can
                    // only shrink it.
                    val baseRegion = Path()
                    baseRegion.addRect(Rect(Offset.Zero, stateRect.value.size))
                    // Each path is intersected with the region so far, so the mask is the area
                    // shared by every rounded rect. When every item was skipped, the mask stays
                    // the full rectangle.
                    val mask: Path = paths.fold(baseRegion, { region, nextPath ->
                        Path.combine(PathOperation.Intersect, region, nextPath)
                    })

                    scope.clipPath(mask) {
                        scope.drawContent()
                    }
                } else {
                    scope.drawContent()
                }
            }
            // Writes the bitmap to the given URI as JPEG at quality 100, then clears the dialog's
            // loading flag and shows the wallpaper alert with that URI.
            13 -> {
                val imageUri = p1 as Uri
                val bitmap = this.third as Bitmap
                val activity = this.second as FragmentActivity
                val stream = activity.contentResolver.openOutputStream(imageUri, "w")

                // When the resolver returns no stream, no image is written, but the dialog still
                // stops loading and shows the alert.
                if (stream != null) {
                    // `use` closes the stream once the image is written or when `compress` throws.
                    stream.use { out ->
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)
                    }
                }

                val shareDialog = this.first as YLShareMenuDialog
                shareDialog.loading = false
                shareDialog.showWallPaperAlert(activity, imageUri.toString())
            }
            // Starts or stops the background blur from the focus state of the two fields and the
            // lengths of the two texts in `first` and `third`.
            14 -> {
                val authState = this.second as YLAuthViewModel
                val usernameLength = (this.first as String).length
                val passwordLength = (this.third as String).length
                // `isFocused` is true only when neither field has focus.
                val isFocused = !authState.idFocused && !authState.passwordFocused

                // Blur starts when a field has focus, or when neither has focus but either text is
                // non-empty. For example, no focus with a username of length 3 starts the blur and
                // returns.
                if (isFocused) {
                    if (usernameLength > 0 || passwordLength > 0) {
                        authState.backgroundCallback?.startBlur()
                        return Unit
                    }
                } else {
                    authState.backgroundCallback?.startBlur()
                    return Unit
                }

                // This point is reached only when neither field has focus and both texts are
                // empty; both conditions are then true, so the blur stops.
                val isNotFocusedAnymore = !authState.idFocused && !authState.passwordFocused
                val areFieldsEmpty = isFocused && usernameLength == 0 && passwordLength == 0

                if (isNotFocusedAnymore || areFieldsEmpty) {
                    authState.backgroundCallback?.stopBlur()
                }
            }
            // Draws a barcode capture overlay: a half-transparent scrim outside a square window,
            // then four L-shaped corner brackets around the content box.
            15 -> {
                val drawScope = p1 as DrawScope
                val captureLayout = this.first as CaptureFrameLayout
                val transform = this.second as Density
                val cutTopDp = this.third as LayoutBounds
                // The window's top edge is the layout's top offset in pixels plus the top of the
                // given bounds.
                val topOffsetWithExtra = with(transform) { captureLayout.topOffset.toPx() } + cutTopDp.bounds().top
                val bracketLength = with(transform) { captureLayout.startOffset.toPx() }
                val bracketThickness = with(transform) { captureLayout.endOffset.toPx() }

                // Highlight rectangle
                val scrimColor = Path()
                // The window is square, with its side equal to the draw width minus both offsets.
                // For example, a width of 1080 px with offsets of 60 px and 60 px gives a 960 px
                // square starting at x = 60.
                val squareLength = drawScope.size.width - bracketLength - bracketThickness
                val highlightBounds = Rect(
                    Offset(bracketLength, topOffsetWithExtra),
                    Size(squareLength, squareLength)
                )
                scrimColor.addRoundRect(
                    RoundRect(
                        highlightBounds.left,
                        highlightBounds.top,
                        highlightBounds.right,
                        highlightBounds.bottom,
                        CornerRadius.Zero
                    )
                )

                // `ClipOp.Difference` limits the scrim to everything outside the window, so the
                // square itself stays clear.
                drawScope.clipPath(scrimColor, ClipOp.Difference) {
                    val scrimColoredColor = V0.q_2.c.copy(alpha = 0.5f)
                    drawRect(SolidColor(scrimColoredColor))
                }
                // Highlight rectangle end

                // Draw corner brackets
                val contentBoxWidth = with(transform) { captureLayout.getContentWidth(transform).toPx() }
                val contentBoxHeight = with(transform) { captureLayout.getContentHeight(transform).toPx() }
                val rectPadding = with(transform) { 5.dp.toPx() }
                val idkWhatPadding = with(transform) { 5.dp.toPx() }
                val cornerOffset = with(transform) { 20.dp.toPx() }

                // `PointMode.Lines` draws a segment for each consecutive pair of points. The 16
                // points give 8 segments, one horizontal and one vertical for each corner.
                val cornerPoints = ArrayList<Offset>()
                fun addPoint(x: Float, y: Float) {
                    cornerPoints.add(Offset(x, y))
                }

                // Brackets sit one `rectPadding` outside the content box and are sized from the
                // content width and height rather than from the scrim square.
                val leftBorderX = bracketLength - rectPadding
                val topBorderY = topOffsetWithExtra - rectPadding
                val halfIdkWhatPadding2 = idkWhatPadding / 2

                val boxHeightWithPadding = topOffsetWithExtra + contentBoxHeight + rectPadding

                //TL
                addPoint(leftBorderX - halfIdkWhatPadding2, topBorderY)
                addPoint(leftBorderX + cornerOffset, topBorderY)
                addPoint(leftBorderX, topBorderY)
                addPoint(leftBorderX, topBorderY + cornerOffset)
                //BL
                addPoint(leftBorderX - halfIdkWhatPadding2, boxHeightWithPadding)
                addPoint(leftBorderX + cornerOffset, boxHeightWithPadding)
                addPoint(leftBorderX, boxHeightWithPadding)
                addPoint(leftBorderX, boxHeightWithPadding - cornerOffset)

                // The right bracket edge is the left offset plus the content width plus the
                // padding; its horizontal segments run leftward by `cornerOffset`.
                val sideBorderX = bracketLength + contentBoxWidth + rectPadding

                //TR
                addPoint(sideBorderX + halfIdkWhatPadding2, topBorderY)
                addPoint(sideBorderX - cornerOffset, topBorderY)
                addPoint(sideBorderX, topBorderY)
                addPoint(sideBorderX, topBorderY + cornerOffset)
                //BR
                addPoint(sideBorderX + halfIdkWhatPadding2, boxHeightWithPadding)
                addPoint(sideBorderX - cornerOffset, boxHeightWithPadding)
                addPoint(sideBorderX, boxHeightWithPadding)
                addPoint(sideBorderX, boxHeightWithPadding - cornerOffset)

                // The stroke width of the lines is `idkWhatPadding`, 5.dp in pixels, which matches
                // the half-stroke extension used for the corners.
                drawScope.drawPoints(
                    cornerPoints,
                    PointMode.Lines,
                    V0.q_2.g,
                    idkWhatPadding
                )
            }
            // Handles a load failure of a custom detail web page. When `handleFakeCustom` does not
            // handle the tab link, the error is logged, loading is hidden, and an error view is
            // shown if the fragment still has a view.
            16 -> {
                val e = p1 as Throwable
                (this.second as YLCustomDetailFragment).let {

                    val href = it.tabbarLink.href
                    if (!it.handleFakeCustom(
                            this.first as FragmentActivity,
                            this.third as YLSwipeRefreshWebView,
                            href
                        )
                    ) {
                        LogInstrumentation.e(YLCustomDetailFragment.logTag, "[reloadData] e.getMessage()=" + e.message, e)
                        it.hideLoading()
                        // The view check keeps the error view from being shown after the
                        // fragment's view has been destroyed.
                        if (it.view != null) {
                            // The error type is derived from the throwable, and its actions are
                            // two `WebviewAction` instances bound to the fragment with codes 4 and
                            // 5.
                            val errorType = ErrorType.fromNetWorkError(e)
                            it.showErrorView(
                                errorType, ErrorActionType.fromErrorType(
                                    errorType, WebviewAction(it, 4), WebviewAction(it, 5)
                                )
                            )
                        }
                    }
                }
            }
            // Creates the home view model through the factory given as the argument, passing the
            // strings from `second`, `first` and `third` in that order.
            17 -> {
                return (p1 as HomeViewModel.Factory).create(this.second as String, this.first as String,
                    this.third as String)
            }
            // Runs the callback in `first` on each ON_START and the callback in `third` on each
            // ON_STOP of the lifecycle owner in `second`. Other lifecycle events are ignored.
            18 -> {
                val observer = LifecycleEventObserver { source, event ->
                    if (event == Lifecycle.Event.ON_START) {
                        (this.first as Function0<kotlin.Unit>).invoke()
                    }
                    else if (event == Lifecycle.Event.ON_STOP) {
                        (this.third as Function0<kotlin.Unit>).invoke()
                    }

                }
                (this.second as LifecycleOwner).lifecycle.addObserver(observer)
                // The returned dispose action gets the same owner and observer, so it can take off
                // exactly the observer added above.
                return VideoPlayerLifecycleOnDispose(this.second as LifecycleOwner, observer)
            }
            // Builds notification data from a feed: the feed ID becomes the screen ID, and the
            // captured condition and action lists are passed on as they are.
            19 -> {
                return NotificationData(
                    screenId = NotificationScreenId((this.second as YLNotificationJSON.Feed).id),
                    condition = this.first as List<YLNotificationJSON.Feed.Condition>,
                    action = this.third as List<YLNotificationJSON.Feed.Action>
                )
            }
            // Fills a lazy coupon list with a header item, one row per coupon and a footer item,
            // in that order.
            20 -> {
                val viewData = this.second as ListViewData
                val listInterface = this.third as CouponListInterface
                (p1 as LazyListScope).let {
                    it.item(
                        content = composableLambdaInstance(2071676100, true, BlueprintContentLambda(viewData, 15))
                            as (@Composable LazyItemScope.() -> Unit)
                    )
                    val listData = viewData.coupons
                    // Keys and content types for each row come from helper lambdas over the same
                    // coupon list, so the list must not change between building the items and
                    // reading them.
                    val keyFunc = MapperLambda(0)
                    val z = CouponListItemsLambda1
                    val itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        CouponListItemsLambda4(listData, listInterface, this.first as (ListCoupon) -> Unit)
                    )

                    // The row count is the size of the coupon list, so an empty list still leaves
                    // the header and footer.
                    it.items(
                        listData.size,
                        CouponListItemsLambda2(keyFunc, listData),
                        CouponListItemsLambda3(z, listData),
                        itemContent as (@Composable LazyItemScope.(Int) -> Unit)
                    )
                    it.item(
                        content = composableLambdaInstance(1683841645, true, BlueprintContentLambda(listInterface, 16))
                            as (@Composable LazyItemScope.() -> Unit)
                    )
                }


            }
            // Fills the search history list with a leading item, then either one row per entry
            // with click and delete callbacks, or a single fallback item when the history is
            // empty.
            21 -> {
                val currentHistory = this.second as ReadOnlyList<String>
                (p1 as LazyListScope).let {
                    it.item(content = SearchHistoryListSingletons.lambda1)

                    if (currentHistory.isNotEmpty()) {
                        val itemCount = currentHistory.size
                        val onItemClick = this.first as (String) -> Unit
                        val onItemDelete = this.third as (String) -> Unit
                        val contentTypeFunc = SearchHistoryItemsLambda1
                        val wrappedItemLambda = SearchHistoryItemsLambda3(contentTypeFunc, currentHistory)
                        val itemContent = composableLambdaInstance(
                            -632812321,
                            true,
                            SearchHistoryItemsLambda4(currentHistory, onItemClick, onItemDelete)
                        )
                        // No key function is passed, so rows are tracked by position rather than
                        // by entry.
                        it.items(
                            itemCount,
                            null,
                            wrappedItemLambda,
                            itemContent as (@Composable LazyItemScope.(Int) -> Unit)
                        )
                    } else {
                        it.item(content = SearchHistoryListSingletons.lambda2)
                    }

                }

            }
            // Builds the data flow for a health-care block. An empty datasource URL skips the
            // request and emits a single cached `Data.None`.
            22 -> {
                val runtimeParameters = p1 as Flow<*>
                val block = this.third as AtomLayoutJSON.Layout.Page.Space.Group.Block
                val id = block.id
                val datasource = block.datasource
                val mapper = this.second as HealthCareBlockMapper
                val defaultResult = if (datasource.url.isNotEmpty()) {
                    // The nested instance with kind 23 maps each fetched response; it gets the
                    // mapper in `second`, the captured string in `first` and the block ID in
                    // `third`.
                    mapper.dataSourceFlowBuilder.build(
                        datasource,
                        runtimeParameters,
                        MapperLambda(9),
                        FunctionDispatcher(
                            mapper,
                            this.first as String,
                            id, 23))
                } else {
                    flowOf(Result.success(Cacheable.valueOf(HealthCareBlock.Data.None)))
                }
                return defaultResult
            }
            // Maps a health-care response into loaded data from the first item, with progress and
            // achievement content built from the same item; a missing item gives `Data.None`. The
            // Result is always a success.
            23 -> {
                val achievementItem = (p1 as AtomDataJSON).items.getOrNull(0)?.item
                val d = if (achievementItem != null) {
                    (this.second as HealthCareBlockMapper).let {
                        val analytics = it.buildContent(this.first as String, this.third as String, "progress", achievementItem)
                        val incentives = it.buildContent(this.first as String, this.third as String, "achievement", achievementItem)
                        val buttonText = achievementItem["achievement.button.text"] ?: ""
                        val buttonAction = it.actionMapper.mapToAction(
                            achievementItem, "achievement.button")
                        // The category joins the captured string and the block ID, for example
                        // "Atom:" + "p1" + ":" + "b7".
                        val category = "Atom:" + (this.first as String) + ":" + (this.third as String)

                        HealthCareBlock.Data.Loaded(
                            analytics = analytics,
                            incentives = incentives,
                            buttonText = buttonText,
                            action = buttonAction,
                            eventAnalytics = EventAnalytics(
                                category,
                                achievementItem["achievement.button.action.url"] ?: "",
                                "healthcare_incentives_link"
                            )
                        )
                    }
                } else HealthCareBlock.Data.None
                return Result.success(d)
            }
            // Maps a point-card response through `mapPointCardData`, which reads the same three
            // slots.
            24 -> {
                return this.mapPointCardData(p1 as AtomDataJSON)
            }
            // Builds the data flow for a web-search block and always makes the request, unlike
            // kind 22. The nested instance with kind 26 maps each response in the `else` branch.
            25 -> {
                val block = this.third as AtomLayoutJSON.Layout.Page.Space.Group.Block
                val id = block.id
                val datasource = block.datasource
                val mapper = this.second as WebSearchBlockMapper
                val defaultResult = mapper.dataSourceFlowBuilder.build(
                    datasource,
                    p1 as Flow<*>,
                    MapperLambda(11),
                    FunctionDispatcher(
                        mapper,
                        this.first as String,
                        id, 26))
                return defaultResult
            }
            else -> {
                // Maps a web-search response from the first item. Unlike the other mappers, a
                // missing item gives a failed Result with NoSuchElementException rather than an
                // empty success.
                val blocks = (p1 as AtomDataJSON).items.getOrNull(0)?.item.let { item ->
                    if (item != null) {
                        val searchAction = (this.second as WebSearchBlockMapper).actionMapper.mapToAction(item)
                        // A missing icon key is parsed as an empty URI string, and missing text
                        // fields become empty strings.
                        val iconPath = Uri.parse(item["magnifyingGlassIcon"] ?: "")
                        val placeHolder = item["placeholder"] ?: ""
                        val altText = item["accessibility.altText"] ?: ""
                        val category = "Atom:" + (this.first as String) + ":" + (this.third as String)
                        Result.success<WebSearchBlock.Data>(WebSearchBlock.Data.Loaded(
                            action = searchAction,
                            iconImagePath = iconPath,
                            placeholder = placeHolder,
                            accessibilityAltText = altText,
                            eventAnalytics = EventAnalytics(
                                category, item["action.url"] ?: "", "link"
                            )
                        ))
                    }
                    else {
                        Result.failure<WebSearchBlock.Data>(NoSuchElementException("WebSearchBlock data not found in API response."))
                    }
                }
                return blocks
            }
        }
        // Reached by every kind that does not return inside its branch, so those calls return
        // Unit.
        return Unit
    }

}
