/*
 * Shows one point card face that is rebuilt from the parent's view model: the view is a bare
 * FrameLayout, and each `ui` emission inflates the layout picked by the layout type, fills the
 * views that layout has (looked up by id), rebinds the three group LiveData to their row
 * containers, and then swaps the container's only child. Row cells are rebuilt from scratch on
 * every group emission. Member codes are encoded only after their ImageView is laid out, at its
 * measured size.
 */
package li.yapp.sdk.features.point2.presentation.view

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.doOnLayout
import androidx.lifecycle.LiveData
import androidx.viewbinding.ViewBinding
import barcode.BarcodeBitmapEncoder
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.loadImage
import li.yapp.sdk.core.presentation.extension.loadImageWithDisplaySizeBlur
import li.yapp.sdk.core.presentation.extension.setCardCornerRadiusPercent
import li.yapp.sdk.core.presentation.extension.setLayoutGravity
import li.yapp.sdk.core.presentation.extension.setTextStyle
import li.yapp.sdk.databinding.CellPointCardBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBarcodeBinding
import li.yapp.sdk.databinding.FragmentPointCardLandscapeBinding
import li.yapp.sdk.databinding.FragmentPointCardPortraitBinding
import li.yapp.sdk.features.point2.domain.entity.PointCardLayout
import li.yapp.sdk.features.point2.domain.value.CodeType
import li.yapp.sdk.features.point2.presentation.view.composable.StatefulGauge
import li.yapp.sdk.features.point2.presentation.view.customview.YLPointCardGlitterImageView
import li.yapp.sdk.features.point2.presentation.viewmodel.YLPointCardViewModel

// Loads the image blurred or as is
fun ImageView.setBlur(isBlur: Boolean, imageUrl: String) {
    if (isBlur) {
        loadImageWithDisplaySizeBlur(imageUrl)
    } else {
        loadImage(imageUrl)
    }
}

/**
 * The face of the point card, shown inside YLPointCardFragment's card: the layout for the card's
 * design (portrait, landscape, or landscape with the barcode on its own face), the card image,
 * the member's code and the three groups of rows. Everything comes from the parent's view model.
 */
@AndroidEntryPoint
class YLPointCardContentFragment : Hilt_YLPointCardContentFragment() {

    companion object {
        /**
         * Log tag for both log calls in this class.
         */
        val TAG: String = YLPointCardContentFragment::class.java.simpleName

        /**
         * Takes no arguments because every value comes from the parent's view model, so the
         * fragment must be added as a child of YLPointCardFragment, or the `viewModel` getter's
         * `requireParentFragment` call or cast throws.
         */
        fun newInstance(): YLPointCardContentFragment = YLPointCardContentFragment()
    }

    /** The view model of the parent card screen; this fragment only shows what it holds. */
    val viewModel: YLPointCardViewModel
        get() = (requireParentFragment() as YLPointCardFragment).viewModel

    /**
     * The card layout is not inflated here; showCard adds it to this empty container once `ui`
     * emits.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FrameLayout(inflater.context)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds because onCreateView always returns a FrameLayout.
        val posterContainer = view as FrameLayout
        // Each emission rebuilds the whole card, and observing with viewLifecycleOwner stops the
        // rebuilds once the view is destroyed.
        viewModel.ui.observe(viewLifecycleOwner) { showCard(it, posterContainer, layoutInflater) }
    }

    /**
     * Inflates the layout for the card's design and fills it; the views are looked up by id
     * because not every layout has each of them. The container holds exactly one card.
     */
    private fun showCard(viewState: YLPointCardViewModel.UI, posterContainer: FrameLayout, inflater: LayoutInflater) {
        // Bindings are inflated unattached, and the root is added only at the end, so the previous
        // card stays on screen until the new one is filled.
        val binding: ViewBinding = when (viewState.layout) {
            is YLPointCardViewModel.Layout.Portrait ->
                FragmentPointCardPortraitBinding.inflate(inflater, posterContainer, false).apply {
                    // The top spacer follows the QR code and the bottom spacer follows the
                    // barcode, so a hidden code takes its spacing with it.
                    codeAreaSpaceTop.visibility = if (viewState.qrCodeVisible()) View.VISIBLE else View.GONE
                    qrCode.visibility = if (viewState.qrCodeVisible()) View.VISIBLE else View.GONE
                    codeAreaSpaceCenter.visibility = if (viewState.codeAreaVisible()) View.VISIBLE else View.GONE
                    barcode.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                    codeAreaSpaceBottom.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                    // Only the portrait layout has a QR code view.
                    loadBarcodeImage(viewState.qrCode, qrCode)
                }
            is YLPointCardViewModel.Layout.Hybrid ->
                FragmentPointCardLandscapeBarcodeBinding.inflate(inflater, posterContainer, false).apply {
                    // The Hybrid and Landscape branches set the same two views and differ only in
                    // the layout they inflate.
                    codeCard.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                    barcodeContainer.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                }
            is YLPointCardViewModel.Layout.Landscape ->
                FragmentPointCardLandscapeBinding.inflate(inflater, posterContainer, false).apply {
                    codeCard.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                    barcodeContainer.visibility = if (viewState.barCodeVisible()) View.VISIBLE else View.GONE
                }
        }
        val root = binding.root
        // The `?.` lookups skip any view the chosen layout does not contain, with no error.
        root.findViewById<CardView>(R.id.code_card)
            ?.setCardCornerRadiusPercent(viewState.card.barcodeContent.appearance.cornerRadius)
        root.findViewById<YLPointCardGlitterImageView>(R.id.background_image)?.apply {
            setBlur(viewState.card.appearance.blur, viewState.card.appearance.imageUrl)
            setGlitter(viewState.card.appearance.glitter)
        }
        root.findViewById<TextView>(R.id.pincode)?.let {
            it.text = viewState.barcode.pinCode
            it.visibility = if (viewState.barcode.pinCodeVisibility) View.VISIBLE else View.GONE
        }
        // Each emission calls bindGroup again, so the earlier group observers are dropped first;
        // otherwise every group would gain one observer per emission, and the old ones would keep
        // filling containers of discarded layouts.
        listOf(viewModel.firstGroup, viewModel.secondGroup, viewModel.thirdGroup).forEach { it.removeObservers(viewLifecycleOwner) }
        root.findViewById<LinearLayout>(R.id.first_container)?.let { bindGroup(it, viewModel.firstGroup) }
        root.findViewById<LinearLayout>(R.id.second_container)?.let { bindGroup(it, viewModel.secondGroup) }
        root.findViewById<LinearLayout>(R.id.third_container)?.let { bindGroup(it, viewModel.thirdGroup) }
        // The Portrait binding also has a `barcode` view, so this one lookup draws the barcode for
        // all three layouts.
        root.findViewById<ImageView>(R.id.barcode)?.let { loadBarcodeImage(viewState.barcode, it) }
        // Removing first keeps exactly one card in the container.
        posterContainer.removeAllViews()
        posterContainer.addView(root)
    }

    /** Keeps container showing one cell per row of the group. */
    private fun bindGroup(container: LinearLayout, group: LiveData<PointCardLayout.Group?>) {
        // An active observer also receives the LiveData's current value, so a rebound group is
        // filled right away if it already holds one.
        group.observe(viewLifecycleOwner) { bindCells(container, it) }
    }

    private fun bindCells(container: LinearLayout, group: PointCardLayout.Group?) {
        // Clearing first makes each emission a full redraw, and a null group leaves the container
        // empty.
        container.removeAllViews()
        group?.components?.forEach { component ->
            val cell = CellPointCardBinding.inflate(LayoutInflater.from(container.context), container, false)
            // Cells with an empty link URL get no click listener.
            if (component.link.url.isNotEmpty()) {
                cell.cellContainer.setOnClickListener { onClickComponent(component) }
            }
            // An empty image URL clears the image instead of loading.
            if (component.componentAppearance.imageUrl.isEmpty()) {
                cell.image.setImageDrawable(null)
            } else {
                cell.image.loadImage(component.componentAppearance.imageUrl)
            }
            val padding = component.componentAppearance.padding
            // The padding values are read as left, top, right, bottom, so the list needs at least
            // four entries or indexing throws.
            cell.contentContainer.setPadding(padding[0], padding[1], padding[2], padding[3])
            cell.text.run {
                gravity = component.textAppearance.align
                text = component.text
                setTextColor(component.textAppearance.color)
                // Only text components may show this view, and other kinds hide it so that their
                // point or gauge view stands alone.
                visibility = if (component is PointCardLayout.TextComponent) component.textVisibility else View.GONE
                textSize = component.textAppearance.size
                setTextStyle(component.textAppearance.style)
            }
            cell.pointContainer.run {
                visibility = if (component is PointCardLayout.PointComponent) component.textVisibility else View.GONE
                setLayoutGravity(component.textAppearance.align)
                (component as? PointCardLayout.PointComponent)?.let { addView(createPointTextView(it)) }
            }
            cell.pointGaugeLayout.run {
                // The gauge view is shown only for gauge components, and its content is drawn from
                // the component's progress and gauge values.
                visibility = if (component is PointCardLayout.GaugeComponent) View.VISIBLE else View.GONE
                (component as? PointCardLayout.GaugeComponent)?.let { gauge ->
                    setContent { StatefulGauge(progress = gauge.progress, gauge = gauge.gauge) }
                }
            }
            container.addView(cell.root)
        }
    }

    /** The points followed by their unit, the unit at its own size (sp, as pixels for the span). */
    private fun createPointTextView(component: PointCardLayout.PointComponent): TextView =
        TextView(requireContext()).apply {
            LogInstrumentation.d(TAG, "[createPointTextView] string = ${component.text}")
            // The sp size is converted with the display metrics, so for example a unit size of 12
            // at a scaled density of 2 gives 24 px.
            val pixel = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, component.unitFontSize, resources.displayMetrics)
            val span = SpannableStringBuilder()
            span.append(component.text)
            span.append(component.unit)
            // The span runs from the end of the points text to the end, covering only the unit:
            // for text "150" and unit "pt" it covers indices 3 to 5.
            span.setSpan(AbsoluteSizeSpan(pixel.toInt()), component.text.length, span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            text = span
            setTextColor(component.textAppearance.color)
            setTextStyle(component.textAppearance.style)
            gravity = component.textAppearance.align
            // This size applies to the whole text, but the span keeps its own size for the unit.
            textSize = component.textAppearance.size
        }

    fun onClickComponent(component: PointCardLayout.Component) {
        // Clicks are handled by the view model, and the fragment only forwards the component.
        viewModel.onCellClick(component)
    }

    /**
     * Draws the member's code into imageView at the view's size once it is laid out. A code the
     * app cannot draw, or contents the format rejects, leave the view empty.
     */
    fun loadBarcodeImage(code: PointCardLayout.Barcode, imageView: ImageView) {
        // With no drawable format or no contents, nothing is encoded, and any earlier image is
        // cleared.
        if (code.type == CodeType.UNKNOWN || code.pinCode.isEmpty()) {
            imageView.setImageDrawable(null)
            return
        }
        // doOnLayout runs at once if the view is already laid out; otherwise it runs once after
        // the next layout, so the view's size is known here.
        imageView.doOnLayout {
            // A view laid out with no area gets no bitmap and keeps whatever it showed.
            if (it.width <= 0 || it.height <= 0) return@doOnLayout
            try {
                imageView.setImageBitmap(BarcodeBitmapEncoder.encode(code.pinCode, code.type.format, it.width, it.height))
            } catch (e: Exception) {
                // Any encoder failure is logged with the code type only (the contents are not
                // logged), and the view is cleared.
                LogInstrumentation.w(TAG, "[loadBarcodeImage] Failed to draw the code. type=${code.type}", e)
                imageView.setImageDrawable(null)
            }
        }
    }
}
