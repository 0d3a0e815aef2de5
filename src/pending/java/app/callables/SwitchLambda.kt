/*
 * Runs one of thirty single-argument callbacks, picked by caseId, after casting receiver, captured
 * and, where a branch uses it, p1 to the types that branch needs. The three constructor values are
 * fixed, so one instance repeats the same branch on every call and keeps no mutable state of its
 * own. The branches update views, LiveData, Compose state or view-model state. A value of the
 * wrong type fails its cast with a ClassCastException before the branch does any work. Most
 * branches return Unit. Branches 3, 9, 14, 16, 24 and 27 and the fallback return the value they
 * build.
 */
package app.callables

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.Size
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.core.resolutionselector.ResolutionSelector
import androidx.camera.core.resolutionselector.ResolutionStrategy
import androidx.camera.view.PreviewView
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.media3.common.Player
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.ItemTouchHelper
import app.atom.layout.MeasureItem
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.newrelic.agent.android.NewRelic
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import form2.FocusPostRunnable
import app.form.Form2DeferredAction
import app.form.InputItemFocusRequester
import java.text.NumberFormat
import java.util.concurrent.CancellationException
import java.util.regex.Pattern
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.NavigationItem
import li.yapp.sdk.core.domain.util.Cacheable
import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.extension.showConfirmMessageDialog
import li.yapp.sdk.core.presentation.PermissionManager
import li.yapp.sdk.core.presentation.extension.doOnSoftKeyboardOpened
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.extension.makeSnackbar
import li.yapp.sdk.core.presentation.extension.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.extension.setCardElevationDp
import li.yapp.sdk.core.presentation.extension.setLayoutGravity
import li.yapp.sdk.core.presentation.extension.setMargin
import li.yapp.sdk.core.presentation.extension.setTextStyle
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool
import li.yapp.sdk.core.presentation.view.FullScreenFragmentActivity
import li.yapp.sdk.core.presentation.view.YLMainActivity
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.databinding.FragmentForm2InputPagerBinding
import li.yapp.sdk.databinding.FragmentPhotoFrameBinding
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.group.VerticalGroupViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface
import li.yapp.sdk.features.auth.data.firebase.YLFirebaseResponse
import li.yapp.sdk.features.auth.presentation.viewmodel.YLAuthViewModel
import li.yapp.sdk.features.barcode.presentation.view.CodeAnalyzer
import li.yapp.sdk.features.ebook.presentation.view.YLBookDetailFragment
import li.yapp.sdk.features.ebook.presentation.viewmodel.BookDetailViewModel
import li.yapp.sdk.features.form2.presentation.view.Form2InputPageFragment
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerAdapter
import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout
import li.yapp.sdk.features.form2.presentation.view.item.input.BaseInputComponentItem
import li.yapp.sdk.features.telretor.data.YLBioCallback
import li.yapp.sdk.features.telretor.data.YLBioEntityParser
import li.yapp.sdk.features.healthcare.presentation.view.composable.Period
import li.yapp.sdk.features.news.data.api.YLPrJSON
import li.yapp.sdk.features.news.domain.entity.YLPrDetailData
import li.yapp.sdk.features.news.domain.entity.YLPrSearchCell
import li.yapp.sdk.features.news.domain.usecase.YLPrDetailUseCase
import li.yapp.sdk.features.news.presentation.view.YLPrSearchActivity
import li.yapp.sdk.features.notification.domain.entity.NotificationData
import li.yapp.sdk.features.notification.domain.entity.NotificationScreenLayout
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import app.pointcard.ui.PointCardGaugeContent
import li.yapp.sdk.features.point2.presentation.view.YLPointCardContentFragment
import li.yapp.sdk.features.shop.presentation.view.YLShopFragment
import li.yapp.sdk.features.shop.presentation.viewmodel.YLShopViewModel
import li.yapp.sdk.features.webview.presentation.view.YLCustomDetailFragment
import photoframe.ActivityDialogCallback
import app.atom.media.PlayerLifecycleObserver

/** Single-argument callback whose behaviour is chosen by [caseId]. */
@Suppress("unused", "UNCHECKED_CAST")
class SwitchLambda(
    val caseId: Int,
    val receiver: Any?,
    val captured: Any?
) : (Any?) -> Any? {

    /**
     * Dispatches on caseId. Any id outside 0 to 28 reaches the else branch, so an unknown id is
     * not rejected here; it fails only if receiver cannot be cast to Cacheable.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        0 -> {
            // Casting to the non-null Any makes a null p1 throw, so the composition and the set
            // only ever receive non-null values.
            val value = p1 as Any
            (receiver as ControlledComposition).recordWriteOf(value)
            (captured as MutableScatterSet<Any>?)?.add(value)
            Unit
        }
        1 -> {
            // Runs with p1 as the cause that ended the work and captured as an earlier throwable,
            // if there was one.
            val recomposer = receiver as Recomposer
            val prior = captured as Throwable?
            val t = p1 as Throwable?
            synchronized(recomposer.b) {
                // With no prior throwable, d becomes null and p1 is discarded. Otherwise p1 is
                // attached to the prior one as suppressed, unless p1 is a CancellationException.
                // For example, prior IOException with p1 IllegalStateException gives an
                // IOException that carries one suppressed exception.
                recomposer.d = prior?.apply {
                    t?.takeIf { it !is CancellationException }?.let { addSuppressed(it) }
                }
                // The state is set to ShutDown whatever happened to the throwables above.
                recomposer.t.value = Recomposer.State.ShutDown
            }
            Unit
        }
        2 -> {
            val cc = captured as Cc.c_2
            (receiver as Cc.d_2).g(ui.Y)
            Unit
        }
        3 -> {
            // Returns the view model built by the factory from the fragment's current functionId
            // value and the captured string, which may be null.
            val factory = p1 as BookDetailViewModel.Factory
            factory.create(
                (receiver as YLBookDetailFragment).functionId.value,
                captured as String?
            )
        }
        4 -> {
            // Toggles the photo-frame screen between two modes: true shows the camera controls,
            // false shows frame selection and trimming.
            val state = p1 as Boolean
            (receiver as FragmentPhotoFrameBinding).run {
                navigationBar.backButton.visibility = if (state) View.GONE else View.VISIBLE
                navigationBar.actionBarTitle.setText(if (state) R.string.photo_frame_title_camera else R.string.photo_frame_title_select_frame)
                navigationBar.libraryButton.visibility = if (state) View.VISIBLE else View.GONE
                // INVISIBLE is used for the camera preview rather than GONE, so the preview keeps
                // its place in the layout while hidden.
                cameraPreview.visibility = if (state) View.VISIBLE else View.INVISIBLE
                // The colour is read from the captured fragment's resources with a null theme. The
                // transparent colour is used in camera mode so the camera preview can show
                // through.
                picturePreview.setBackgroundColor(
                    (captured as YLPhotoFrameFragment).resources.getColor(if (state) R.color.photo_frame_background_color_transparent else R.color.photo_frame_background_color, null)
                )
                trimmingPreview.visibility = if (!state) View.VISIBLE else View.INVISIBLE
                rotateButton.visibility = if (!state) View.VISIBLE else View.GONE
                takePictureButton.visibility = if (state) View.VISIBLE else View.GONE
                toolbarLayout.toolbar.visibility = if (!state) View.VISIBLE else View.GONE
            }
            Unit
        }
        5 -> {
            val it5 = p1 as PermissionManager.PermissionRequestResult
            // Reacts only when the request was not fully granted. A full grant does nothing here.
            if (!it5.allGranted) {
                (receiver as YLPhotoFrameFragment).context?.let { context ->
                    context.showConfirmMessageDialog(
                        message = R.string.photo_frame_message_not_found_camera_permission,
                        onClickPositive = ActivityDialogCallback(captured as FragmentActivity, 0)
                    )
                }
            }
            Unit
        }
        6 -> {
            // Writes the captured bitmap as a JPEG at quality 100 to the given Uri, opened in "w"
            // mode.
            val bitmap = captured as Bitmap
            val output = p1 as Uri
            (receiver as YLPhotoFrameFragment).context?.contentResolver?.openOutputStream(output, "w")?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            Unit
        }
        7 -> {
            // Passes the measured width on together with the captured blueprint's margin and
            // padding.
            val width = p1 as Dp
            val sp = captured as MainSpaceViewBlueprint
            (receiver as AtomInterface).reportSpaceMeasurementResult(width, sp.margin, sp.padding)
            Unit
        }
        8 -> {
            // Places the content shifted back by the rect's left and top
            val it8 = p1 as k1.Y_2
            k1.Y_2.d(it8, receiver as k1.Z_2, -(captured as J1.k_2).a, -(captured as J1.k_2).b)
            Unit
        }
        9 -> {
            // Releases the player to the pool when the effect leaves composition.
            val playerState = receiver as MutableState<Player?>
            val playerPool = captured as ExoPlayerInstancePool
            (p1 as DisposableEffectScope).onDispose {
                playerState.value?.let { playerPool.release(it) }
            }
        }
        10 -> {
            // p1 is a focus value. Every call requests focus on the receiver item; the keyboard
            // path below runs only when the value is positive and the item takes keyboard input.
            val focus1 = p1 as Int
            (receiver as BaseInputComponentItem).let { focusedInputComponentItem ->
                focusedInputComponentItem.requestFocus()
                if (focus1 > 0 && focusedInputComponentItem.hasKeyboardInput) {
                    val fragment = captured as Form2InputPageFragment
                    // In a full-screen activity, the deferred action waits until the soft keyboard
                    // reports that it has opened.
                    if (fragment.activity is FullScreenFragmentActivity) {
                        fragment.activity?.let { activity ->
                            activity.doOnSoftKeyboardOpened(
                                Form2DeferredAction(fragment, focus1, focusedInputComponentItem)
                            )
                        }
                    } else {
                        // Elsewhere, the focus work is posted to the fragment's view so it runs
                        // after the current message. If the view is null, nothing is posted.
                        val focusRequester = InputItemFocusRequester(focusedInputComponentItem, 0)
                        fragment.view?.post(FocusPostRunnable(fragment, focusRequester, focus1))
                    }
                }
            }
            Unit
        }
        11 -> {
            val items = p1 as List<*>
            (receiver as FragmentForm2InputPagerBinding).run {
                // The first list installs a new adapter and keeps the pager's default page.
                if (viewPager.adapter == null) {
                    viewPager.adapter = Form2InputPagerAdapter((captured as Form2InputPagerFragment), items)
                } else {
                    // Installing a new adapter can move the pager, so the current page index is
                    // saved first and restored without animation. For example, if page 2 is
                    // showing when a new list arrives, the pager is set back to page 2.
                    val first = viewPager.currentItem
                    viewPager.adapter = Form2InputPagerAdapter((captured as Form2InputPagerFragment), items)
                    viewPager.setCurrentItem(first, false)
                }
            }
            Unit
        }
        12 -> {
            // Rebuilds the card cells from a group. A null group leaves the layout empty, because
            // the views are removed first.
            val it12 = p1 as PointCardLayout.Group?
            (receiver as LinearLayout).let { linearLayout ->
                linearLayout.removeAllViews()
                // Each component is inflated without being attached, styled, and then added at the
                // end, so cells appear in component order.
                it12?.components?.forEach { groupComponent ->
                    val cellPointCardBinding = CellPointCardBinding.inflate(LayoutInflater.from(linearLayout.context), linearLayout, false)
                    val fragment = captured as YLPointCardContentFragment
                    // Cells with an empty link URL get no click listener.
                    if (groupComponent.link.url.isNotEmpty()) {
                        cellPointCardBinding.cellContainer.setOnClickListener {
                            fragment.onClickComponent(groupComponent)
                        }
                    }
                    val cellContainer = cellPointCardBinding.cellContainer
                    val componentAppearance = groupComponent.componentAppearance
                    cellContainer.setCardBackgroundColor(componentAppearance.color)
                    cellContainer.setCardCornerRadiusPercent(componentAppearance.cornerRadius)
                    cellContainer.setCardElevationDp(componentAppearance.elevation)
                    cellContainer.setMargin(
                        componentAppearance.margin.left,
                        componentAppearance.margin.top,
                        componentAppearance.margin.right,
                        componentAppearance.margin.bottom
                    )
                    // There are three image modes: with no URL the image is cleared; with text
                    // present the image fills the cell height and is scaled to that height;
                    // otherwise it wraps its content with adjusted bounds.
                    if (groupComponent.componentAppearance.imageUrl.isEmpty()) {
                        cellPointCardBinding.image.setImageDrawable(null)
                    } else if (groupComponent.hasText) {
                        cellPointCardBinding.image.updateLayoutParams<ViewGroup.LayoutParams> {
                            height = ViewGroup.LayoutParams.MATCH_PARENT
                        }
                        cellPointCardBinding.image.scaleType = ImageView.ScaleType.FIT_START
                        cellPointCardBinding.image.adjustViewBounds = false
                        Glide.with(fragment)
                            .asBitmap()
                            .load(groupComponent.componentAppearance.imageUrl)
                            .into(object : CustomTarget<Bitmap>() {
                                override fun onLoadCleared(placeholder: Drawable?) { cellPointCardBinding.image.setImageDrawable(null) }
                                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                                    // Keeps the aspect ratio at the view's height as it is when
                                    // the bitmap arrives. For example, a 300x100 bitmap in a view
                                    // 50 px tall becomes 150x50.
                                    val width1 = (resource.width.toFloat() * cellPointCardBinding.image.height.toFloat() / resource.height.toFloat()).roundToInt()
                                    cellPointCardBinding.image.setImageBitmap(Bitmap.createScaledBitmap(resource, width1, cellPointCardBinding.image.height, false))
                                }
                            })
                    } else {
                        cellPointCardBinding.image.apply {
                            updateLayoutParams<ViewGroup.LayoutParams> {
                                height = ViewGroup.LayoutParams.WRAP_CONTENT
                            }
                            scaleType = ImageView.ScaleType.FIT_XY
                            adjustViewBounds = true
                            loadImage(groupComponent.componentAppearance.imageUrl)
                        }
                    }
                    val contentContainer = cellPointCardBinding.contentContainer
                    val padding1 = groupComponent.componentAppearance.padding
                    contentContainer.setPadding(padding1.left, padding1.top, padding1.right, padding1.bottom)
                    cellPointCardBinding.text.run {
                        gravity = groupComponent.textAppearance.align
                        text = groupComponent.text
                        setTextColor(groupComponent.textAppearance.color)
                        // The text is shown only for a TextComponent, using its own
                        // textVisibility. Every other component type hides it.
                        visibility =
                            if (groupComponent is PointCardLayout.TextComponent) groupComponent.textVisibility
                            else View.GONE
                        setTextSize(groupComponent.textAppearance.size)
                        setTextStyle(groupComponent.textAppearance.style)
                    }
                    cellPointCardBinding.pointContainer.run {
                        // Likewise, the point container follows a PointComponent's textVisibility
                        // and is GONE for other types.
                        visibility = if (groupComponent is PointCardLayout.PointComponent) groupComponent.textVisibility else View.GONE
                        setLayoutGravity(groupComponent.textAppearance.align)
                        (groupComponent as? PointCardLayout.PointComponent)?.let {
                            if (it.hasAnimation) {
                                this.apply {
                                    var beforeNumberIndex = 0
                                    // Finds comma-grouped numbers such as 1,234,567, or else plain
                                    // digit runs. For "You have 1,200 pts" this gives "You have "
                                    // as plain text, then 1,200 as a number, then " pts" as plain
                                    // text.
                                    val matcher = Pattern.compile("(\\d{1,3}(,\\d{3})+)|(\\d+)").matcher(it.text)
                                    val animatorList = mutableListOf<Animator>()
                                    while (matcher.find()) {
                                        val start = matcher.start()
                                        val end = matcher.end()
                                        // Text between the previous match and this one gets its
                                        // own view. Moving beforeNumberIndex to start makes the
                                        // next substring hold exactly the matched digits.
                                        if (beforeNumberIndex < start) {
                                            val string = it.text.substring(beforeNumberIndex, start)
                                            LogInstrumentation.d(YLPointCardContentFragment.TAG, "[createPointTextView] string = $string")
                                            this.addView(fragment.createTextView(string, it.textAppearance))
                                            beforeNumberIndex = start
                                        }
                                        val number = it.text.substring(beforeNumberIndex, end)
                                        LogInstrumentation.d(YLPointCardContentFragment.TAG, "[createPointTextView] number = $number")
                                        // END gravity keeps the shorter intermediate values
                                        // right-aligned inside the fixed width.
                                        val textView = fragment.createTextView(number, it.textAppearance).apply { gravity = Gravity.END }
                                        // The view is measured with the final number and its
                                        // layout size is fixed to that, so the width stays the
                                        // same while the value counts up from 0.
                                        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
                                        textView.layoutParams = ViewGroup.LayoutParams(textView.measuredWidth, textView.measuredHeight)
                                        this.addView(textView)
                                        try {
                                            var number1 = number
                                            val hasComma = number.contains(",")
                                            if (hasComma) number1 = number.replace(",", "")
                                            // Commas are stripped before parsing. A value beyond
                                            // the Int range, such as 3,000,000,000, throws
                                            // NumberFormatException and is handled below.
                                            val animator = ValueAnimator.ofInt(0, number1.toInt())
                                            animator.duration = 1000
                                            animator.addUpdateListener { animation: ValueAnimator ->
                                                (animation.animatedValue as? Int)
                                                    ?.let { value: Int ->
                                                        textView.text = if (hasComma) NumberFormat.getNumberInstance().format(value.toLong()) else value.toString()
                                                    }
                                            }
                                            animator.addListener(object : AnimatorListenerAdapter() {
                                                override fun onAnimationEnd(animation: Animator) {
                                                    // At the end, the view shows the exact original
                                                    // string again, whatever the locale formatting
                                                    // produced during the animation.
                                                    textView.text = number
                                                }
                                            })
                                            animatorList.add(animator)
                                        } catch (e: NumberFormatException) {
                                            NewRelic.recordHandledException(e, mapOf("errorNo" to "202311-253", "data" to number))
                                            LogInstrumentation.w(YLPointCardContentFragment.TAG, "[addAnimationPointTextView] Failed to animate. number=$number", e)
                                        }
                                        beforeNumberIndex = end
                                    }
                                    // Any text after the last number gets a trailing view.
                                    if (beforeNumberIndex < it.text.length) {
                                        val string = it.text.substring(beforeNumberIndex, it.text.length)
                                        LogInstrumentation.d(YLPointCardContentFragment.TAG, "[createPointTextView] string = $string")
                                        this.addView(fragment.createTextView(string, it.textAppearance))
                                    }
                                    // The unit is always the last view, using the appearance with
                                    // unitFontSize as its size.
                                    this.addView(fragment.createTextView(it.unit, it.textAppearance.copy(size = it.unitFontSize)))
                                    val animatorSet = AnimatorSet()
                                    // All number animators start at once and each runs for 1000
                                    // ms. With no numbers, an empty set is started.
                                    animatorSet.playTogether(animatorList)
                                    animatorSet.start()
                                }
                            } else {
                                // Without animation, one TextView holds the text followed by the
                                // unit.
                                this.addView(TextView(this.context).apply {
                                    // unitFontSize is converted from sp to pixels. For example, 12
                                    // sp at a density scale of 2 gives 24 px, and toInt truncates
                                    // any fraction.
                                    val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, it.unitFontSize, this.context.resources.displayMetrics)
                                    val span = SpannableStringBuilder()
                                    span.append(it.text)
                                    span.append(it.unit)
                                    // The absolute size covers only the unit part, from the end of
                                    // the text to the end of the span. setTextSize below sets the
                                    // size of the rest.
                                    span.setSpan(AbsoluteSizeSpan(pixel.toInt()), it.text.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                                    text = span
                                    setTextColor(it.textAppearance.color)
                                    setTextStyle(it.textAppearance.style)
                                    gravity = it.textAppearance.align
                                    setTextSize(it.textAppearance.size)
                                })
                            }
                        }
                    }
                    cellPointCardBinding.pointGaugeLayout.run {
                        // The gauge is visible, with Compose content set, only for a
                        // GaugeComponent.
                        visibility = if (groupComponent is PointCardLayout.GaugeComponent) View.VISIBLE else View.GONE
                        (groupComponent as? PointCardLayout.GaugeComponent)?.let { gaugeComponent ->
                            setContent {
                                PointCardGaugeContent(gaugeComponent)
                            }
                        }
                    }
                    linearLayout.addView(cellPointCardBinding.root)
                }
            }
            Unit
        }
        13 -> {
            // The hint is shown only while focused with nothing selected
            val addressList = p1 as Set<*>
            // The label is locked collapsed whenever at least one address is selected.
            val empty = addressList.isEmpty()
            val layout = receiver as FloatingLabelLayout
            layout.lockCollapsed = !empty
            (captured as TextView).visibility = if (layout.hasFocus() && empty) View.VISIBLE else View.GONE
            Unit
        }
        14 -> {
            // The observer is added as soon as the effect starts and removed when it leaves
            // composition, so it does not outlive the composable.
            val lifecycleObserver = PlayerLifecycleObserver(captured as PlayerView, 0)
            val lifecycleOwner = receiver as LifecycleOwner
            lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            (p1 as DisposableEffectScope).onDispose {
                lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
            }
        }
        15 -> {
            (receiver as MutableLiveData<Any?>).value = (captured as () -> Any?)()
            Unit
        }
        16 -> {
            // Pairs each block with its index in the captured list, or -1
            (receiver as VerticalGroupViewBlueprint).blocks.map { blockViewBlueprint: BlockViewBlueprint ->
                MeasureItem(
                    (captured as List<ViewBlueprint>).indexOfFirst { viewBlueprint: ViewBlueprint -> viewBlueprint === blockViewBlueprint },
                    blockViewBlueprint
                )
            }
        }
        17 -> {
            val uri = p1 as Uri
            val bitmap = captured as Bitmap
            (receiver as FragmentActivity).contentResolver.openOutputStream(uri, "w")?.use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
            Unit
        }
        18 -> {
            // Maps each incoming value through the captured function before setting it.
            val transform = captured as (Any?) -> Any?
            (receiver as MutableLiveData<Any?>).value = transform(p1)
            Unit
        }
        19 -> {
            // Forwards the first value and every value that differs from the current one
            val liveData = receiver as MutableLiveData<Any?>
            val previousValue = liveData.value
            // The BooleanRef is shared with the code that created this callback, so the
            // first-value flag belongs to that creator rather than to this object.
            val firstTime = captured as Ref.BooleanRef
            // The first value is forwarded even when it equals the current one, for example null
            // onto null. After that only changes pass: A, A, B sets A, skips the second A, then
            // sets B.
            if (firstTime.element || (previousValue == null && p1 != null) || (previousValue != null && previousValue != p1)) {
                firstTime.element = false
                liveData.value = p1
            }
            Unit
        }
        20 -> {
            val it19 = p1 as YLFirebaseResponse
            (receiver as YLAuthViewModel).run {
                LogInstrumentation.d(YLAuthViewModel.TAG, "[hideLoading]")
                // The delete icon is forced visible when an ID has been typed; otherwise its
                // previous visibility is kept. The password icon follows the same rule.
                val idDeleteVisibility = if (_uiState.value.inputId.isNotEmpty()) View.VISIBLE else _uiState.value.idDeleteVisibility
                val passwordShowIconVisibility = if (_uiState.value.inputPassword.isNotEmpty()) View.VISIBLE else _uiState.value.passwordShowIconVisibility
                // The loading state is cleared and the inputs are shown again before the result is
                // examined, so both outcomes leave the form usable.
                _uiState.update { it1 ->
                    it1.copy(
                        idDeleteVisibility = idDeleteVisibility,
                        idInputVisibility = View.VISIBLE,
                        passwordShowIconVisibility = passwordShowIconVisibility,
                        passwordInputVisibility = View.VISIBLE,
                        loadingVisibility = View.GONE
                    )
                }
                when (it19) {
                    is YLFirebaseResponse.Success -> {
                        LogInstrumentation.d(YLAuthViewModel.TAG, "[onLoginClick][signIn] success")
                        val input = captured as String
                        // launch returns at once, so finishLogin below runs before signIn has
                        // completed.
                        viewModelScope.launch {
                            signIn(input)
                        }
                        backgroundCallback?.finishLogin()
                    }
                    is YLFirebaseResponse.Failed -> {
                        // A failure without an exception or message is logged with an empty
                        // message.
                        val message = it19.e?.message ?: ""
                        LogInstrumentation.e(YLAuthViewModel.TAG, "[onLoginClick][signIn] e.message=$message")
                        backgroundCallback?.showError(R.string.auth_message_login_error, null)
                    }
                }
                // shouldBlock is reset after both success and failure.
                shouldBlock = false
            }
            Unit
        }
        21 -> {
            val period = p1 as Period
            (receiver as MutableState<Period>).run {
                // Choosing a different period stores it and clears the captured state to null.
                // Choosing the same period changes nothing and keeps that state.
                if (period != value) {
                    value = period
                    (captured as MutableState<Any?>).value = null
                }
            }
            Unit
        }
        22 -> {
            // Keeps the codes whose scaled bounding box lies inside the detection area
            val dataList = p1 as List<*>
            // Null entries are dropped before filtering.
            val flatList = dataList.filterNotNull()
            val analyzer = receiver as CodeAnalyzer
            val callback = analyzer.callback
            val imageProxy = captured as ImageProxy
            // If the image is unavailable, the callback still runs, with an empty list.
            var result: List<Any> = emptyList()
            val image = imageProxy.image
            if (image != null) {
                val width = image.width
                val image1 = imageProxy.image
                if (image1 != null) {
                    val height = image1.height
                    // At 90 or 270 degrees the sides are swapped, so the scale maps the upright
                    // image onto the preview. For example, a 640x480 frame at 90 degrees becomes
                    // 480x640; with a 1080x1440 preview both scales are 2.25, so a left edge of
                    // 100 maps to 225.
                    val rotationSize = when (imageProxy.imageInfo.rotationDegrees) {
                        90, 270 -> Size(height, width)
                        else -> Size(width, height)
                    }
                    val scaleX = analyzer.previewSize.width.toFloat() / rotationSize.width
                    val scaleY = analyzer.previewSize.height.toFloat() / rotationSize.height
                    // An entry that yields no rect fails the == true check and is dropped. Scaled
                    // edges are truncated by toInt before the containment test.
                    result = flatList.filter {
                        (it as b9.a_2).b?.let { barcodeRect ->
                            Rect((barcodeRect.left * scaleX).toInt(), (barcodeRect.top * scaleY).toInt(), (barcodeRect.right * scaleX).toInt(), (barcodeRect.bottom * scaleY).toInt())
                        }?.let { rect -> analyzer.detectArea.contains(rect) } == true
                    }
                }
            }
            // The callback runs once per call with the filtered list.
            callback.invoke(result)
            Unit
        }
        23 -> {
            val it21 = p1 as List<*>?
            LogInstrumentation.d(YLShopFragment.TAG, "[observe][cells] cells=$it21")
            // A null list is logged and otherwise ignored.
            it21?.let {
                (receiver as YLShopFragment).apply {
                    mapFragment.setCells(it21, (captured as YLShopViewModel).signature)
                    // The captured view model supplies both the signature and whether the shop
                    // search icon is shown.
                    mapFragment.enableShopSearch(captured.isSearchIconVisible())
                }
            }
            Unit
        }
        24 -> {
            val evtContext = p1 as Context
            // FILL_CENTER fills the view and crops the overflow, and the view matches its parent's
            // size.
            val previewView = PreviewView(evtContext).apply {
                scaleType = PreviewView.ScaleType.FILL_CENTER
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
            // The receiver size is the preferred resolution. If it is not available, the closest
            // higher resolution is tried first, then lower ones.
            val preview = Preview.Builder()
                .setResolutionSelector(
                    ResolutionSelector.Builder()
                        .setResolutionStrategy(
                            ResolutionStrategy(
                                receiver as Size,
                                ResolutionStrategy.FALLBACK_RULE_CLOSEST_HIGHER_THEN_LOWER
                            )
                        )
                        .build()
                )
                .build()
            // The surface provider is attached before the preview is handed to the captured
            // callback. The PreviewView is returned.
            preview.setSurfaceProvider(previewView.surfaceProvider)
            (captured as (Any?) -> Any?).invoke(preview)
            previewView
        }
        25 -> {
            val item = p1 as NavigationItem
            val currentItems = captured as MutableState<List<NavigationItem>>
            // An item not in the current list gives -1, and that -1 is passed to both calls below.
            val index = currentItems.value.indexOf(item)

            val mainActivity = receiver as YLMainActivity
            // With no tab bar, selection is skipped but the view model is still told the index.
            mainActivity.tabBar?.selectFragment(index)
            mainActivity.viewModel.onSelectTabBarItemIndex(index)
            Unit
        }
        26 -> {
            val it25 = p1 as PermissionManager.PermissionRequestResult
            val fragment = receiver as YLCustomDetailFragment
            // Nothing is shown if the fragment has no view. A full grant prompts a restart of the
            // upload; otherwise the snackbar reports the missing storage permission.
            fragment.view?.let {
                val activity = captured as FragmentActivity
                if (it25.allGranted) activity.makeSnackbar(it, fragment.getString(R.string.prompt_to_restart_upload)).show()
                else activity.makeSnackbar(it, fragment.getString(R.string.not_found_storage_permission)).show()
            }
            Unit
        }
        27 -> {
            val it26 = p1 as YLPrJSON
            val prUseCase = receiver as YLPrDetailUseCase
            // Parses the feed entries with the use case's context and search history repository,
            // and the captured callback. The result keeps the feed's title and id.
            val entries = YLBioEntityParser.makePrList(prUseCase.context, it26.feed.entry, prUseCase.searchBarHistoryRepository, captured as YLBioCallback)
            YLPrDetailData(it26.feed.title, it26.feed.id, entries)
        }
        28 -> {
            // Swipe handling is attached only while history cells are listed
            val resultList = p1 as List<YLPrSearchCell>?

            val libraryActivity = captured as YLPrSearchActivity
            // A non-null list is submitted to the activity's adapter.
            resultList?.let { libraryActivity.adapter.submitList(it) }
            val itemTouchHelper = receiver as ItemTouchHelper
            // For example, a list holding only non-history cells detaches the helper by attaching
            // it to null.
            if (resultList!!.any { it.cellType == YLPrSearchCell.CellType.HISTORY }) {
                itemTouchHelper.attachToRecyclerView(libraryActivity.binding.resultList)
            } else {
                itemTouchHelper.attachToRecyclerView(null)
            }
            Unit
        }
        else -> {
            // The screen id comes from the cached notification data. A null captured cache leaves
            // the second value null.
            val screenId = (receiver as Cacheable<NotificationData>).get().screenId
            val cacheable = captured as Cacheable<String>?
            NotificationScreenLayout(screenId, cacheable?.get())
        }
    }
}
