/*
 * Renders one text-input form component as a Groupie item. Each bind builds a fresh
 * TextInputEditText, styles it and the surrounding TextInputLayout from componentInfo.appearance,
 * and attaches it. Typed text flows through a TextWatcher into componentInfo.value, then to the
 * view model and then to onValueChangeListener. Error messages come back from the view model as
 * LiveData observed with lifecycleOwner; the LiveData is stored as a view tag so unbind can detach
 * it. The focus and text helpers act on publicEditText, so they do nothing until bind has run
 * once.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import android.view.MotionEvent
import app.form2.input.ErrorMessageObserver
import app.form2.input.FocusHintListener
import com.xwray.groupie.viewbinding.GroupieViewHolder
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import eightbitlab.com.blurview.RenderScriptBlur
import li.yapp.sdk.R
import li.yapp.sdk.core.presentation.extension.setDisplayKeyboardWhenGettingFocus
import li.yapp.sdk.core.presentation.extension.setGoneIfEmpty
import li.yapp.sdk.core.presentation.extension.setTextColor
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport

class InputTextComponentItem(
    val componentInfo: InputTextComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?,
    val wovnSupport: WovnSupport
) : BaseInputComponentItem<ItemForm2InputTextComponentBinding>(
    componentInfo = componentInfo
) {

    /**
     * Assigned in bind and never cleared, so the helpers below keep pointing at the last built
     * edit text.
     */
    private var publicEditText: TextInputEditText? = null

    /**
     * Cleared in unbind after the error observers are detached.
     */
    private var binding: ItemForm2InputTextComponentBinding? = null

    var onFocusChangeListener: View.OnFocusChangeListener? = null

    /**
     * Receives the old and new text, and only when they differ.
     */
    var onValueChangeListener: ((oldValue: String, newValue: String) -> Unit)? = null

    override fun getLayout(): Int = R.layout.item_form2_input_text_component

    /**
     * The touch listener below never calls performClick, which is why this lint check is
     * suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun bind(viewBinding: ItemForm2InputTextComponentBinding) {
        val context = viewBinding.root.context
        binding = viewBinding

        val name = wovnSupport.translate(componentInfo.name)
        val appearance = componentInfo.appearance

        // レイアウトの設定
        val rootView = viewBinding.root
        // Assumes the parent gives the root MarginLayoutParams; reassigning the params at the end
        // is what applies the new margins.
        val lp = rootView.layoutParams as ViewGroup.MarginLayoutParams
        lp.topMargin = appearance.margin.top
        lp.bottomMargin = appearance.margin.bottom
        rootView.layoutParams = lp

        viewBinding.infoMessage.apply {
            textAlignment = appearance.error.text.align.viewTextAlign
            setTextColor(appearance.error.text.color)
            setTypeface(typeface, appearance.error.text.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.error.text.size
        }

        viewBinding.textInputLayout.apply {
            hint = name
            setPadding(
                appearance.padding.left,
                appearance.padding.top,
                appearance.padding.right,
                appearance.padding.bottom
            )
            setBackgroundShape(
                backgroundShapeAppearance = appearance.backgroundShape,
                backgroundTintShapeAppearance = appearance.backgroundTintShape
            )
            // The floating hint uses the item title colour rather than the text colour.
            defaultHintTextColor = ColorStateList.valueOf(componentInfo.appearance.itemTitle.color)
        }
        viewBinding.errorMessage.apply {
            textAlignment = appearance.error.text.align.viewTextAlign
            setTextColor(appearance.error.text.color)
            setTypeface(typeface, appearance.error.text.weight.viewStyle)
            setGoneIfEmpty()
            textSize = appearance.error.text.size
        }

        // Read-only fields show a notice styled like the error messages.
        if (componentInfo.readonly) {
            val infoMessages = componentInfo.appearance.error.decorateErrorMessages(
                context,
                listOf(context.getString(R.string.form2_info_message_readonly))
            )
            viewBinding.infoMessage.text = infoMessages
        } else {
            // Set explicitly so a non-read-only field never shows a notice.
            viewBinding.infoMessage.text = ""
        }

        // A placeholder counts only if it has text and a visible colour, for example a placeholder
        // of "" or a TRANSPARENT colour gives false.
        val hasPlaceholder = componentInfo.placeholder.isNotEmpty() &&
                componentInfo.appearance.placeholderTextColor != Color.TRANSPARENT

        // A new edit text is built on every bind, so listeners from an earlier bind stay on the
        // old view and never stack up.
        val editText = TextInputEditText(context, null).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            isEnabled = !componentInfo.readonly
            background = null
            setSingleLine()
            setPadding(
                0,
                context.resources.getDimensionPixelSize(R.dimen.form2_input_text_name_bottom_margin),
                0,
                0
            )
            inputType = componentInfo.type.inputType
            // The keyboard shows Next when another input follows and Done on the last one.
            imeOptions = if (hasNextInputComponent) {
                EditorInfo.IME_ACTION_NEXT
            } else {
                EditorInfo.IME_ACTION_DONE
            }
            // The type's key listener replaces the default only when one is given.
            componentInfo.type.keyListener?.let { keyListener = it }
            // The type's filters are appended, so any filters already on the view stay in place.
            filters = filters +
                    (componentInfo.type.additionalInputFilters).toTypedArray()
            addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                    // The watcher is added before setText below, so the initial setText fires here
                    // with a value equal to componentInfo.value and nothing is reported.
                    override fun afterTextChanged(s: Editable?) {
                        val oldValue = componentInfo.value
                        val newValue = s?.toString().orEmpty()
                        if (oldValue != newValue) {
                            // The value is stored before the view model is told, so
                            // onComponentValueChanged sees the new value and receives the old one
                            // separately.
                            componentInfo.value = newValue
                            viewModel.onComponentValueChanged(
                                componentInfo = componentInfo,
                                oldValue = oldValue
                            )
                            onValueChangeListener?.invoke(oldValue, newValue)
                        }
                    }
                }
            )
            setText(componentInfo.value)
            textAlignment = componentInfo.appearance.text.align.viewTextAlign
            setTextColor(
                componentInfo.appearance.text.color,
                null,
                componentInfo.appearance.textTintColor
            )
            textSize = componentInfo.appearance.text.size
            setTypeface(null, componentInfo.appearance.text.weight.viewStyle)
            viewBinding.textInputLayout.setCollapsedLabelTextSize(componentInfo.appearance.itemTitle.size)
            // Returning false leaves normal touch handling and focus in place; this only stops a
            // scrolling parent from taking over the gesture.
            setOnTouchListener { view, event ->
                // Keep the parent from intercepting until the gesture ends (ACTION_UP or
                // ACTION_CANCEL).
                view.parent.requestDisallowInterceptTouchEvent(
                    event.action != MotionEvent.ACTION_UP && event.action != MotionEvent.ACTION_CANCEL
                )
                false
            }
            setOnFocusChangeListener(FocusHintListener(hasPlaceholder, this, this@InputTextComponentItem))
            setDisplayKeyboardWhenGettingFocus(enabled = true)
        }
        publicEditText = editText
        viewBinding.textInputLayout.editText = editText
        // The hint colour is set only when hasPlaceholder is true; otherwise the view keeps its
        // default hint colour.
        if (hasPlaceholder) {
            editText.setHintTextColor(componentInfo.appearance.placeholderTextColor)
        }

        // Blur is set up only when a content root was supplied; without one the blur view is still
        // made visible and shaped, but has no blur source.
        when (componentInfo.appearance.backgroundEffect) {
            InputTextComponentInfo.BackgroundEffect.Blur -> {
                viewBinding.blurView.apply {
                    contentRootView?.let { rootView ->
                        setupWith(rootView)
                            .setBlurAlgorithm(RenderScriptBlur(context))
                            .setBlurRadius(BLUR_RADİUS_PX.toFloat())
                    }
                    visibility = View.VISIBLE
                    // The blur view takes the field's shape with a transparent fill and a
                    // zero-width border, so clipToOutline trims the blur to the field outline
                    // without drawing a second border.
                    setBackgroundShape(
                        backgroundShapeAppearance = componentInfo.appearance.backgroundShape.copy(
                            backgroundColor = Color.TRANSPARENT,
                            border = componentInfo.appearance.backgroundShape.border.copy(
                                width = 0
                            )
                        )
                    )
                    clipToOutline = true
                }
            }

            else -> {
                // 何もしない
            }
        }

        // The type picks the end icon, and the when covers each icon action it handles.
        when (val iconAction = componentInfo.type.iconAction) {
            is InputTextComponentInfo.Type.IconAction.BarcodeReader -> {
                viewBinding.textInputLayout.apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(context.getDrawable(R.drawable.ic_camera))
                    setEndIconOnClickListener {
                        // Tapping the camera icon asks the view model to scan for this component,
                        // limited to the allowed barcode types.
                        viewModel.scanBarCode(componentInfo, iconAction.availableBarcodeTypes)
                    }
                }
            }

            is InputTextComponentInfo.Type.IconAction.VisibilityToggle -> {
                viewBinding.textInputLayout.apply {
                    endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
                    setEndIconDrawable(context.getDrawable(R.drawable.ic_eye))
                }
            }

            is InputTextComponentInfo.Type.IconAction.ClearText -> {
                viewBinding.textInputLayout.apply {
                    endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                }
            }

            is InputTextComponentInfo.Type.IconAction.None -> {
                viewBinding.textInputLayout.apply {
                    endIconMode = TextInputLayout.END_ICON_NONE
                }
            }
        }
        // The tint is applied after the when, so it covers whichever icon was chosen.
        viewBinding.textInputLayout.apply {
            setEndIconTintList(ColorStateList.valueOf(componentInfo.appearance.iconTintColor))
            // The minimum size is zeroed so the icon sizes to its drawable, and its right padding
            // matches the field's right padding.
            findViewById<View>(R.id.text_input_end_icon).apply {
                minimumHeight = 0
                minimumWidth = 0
                setPadding(
                    0,
                    0,
                    componentInfo.appearance.padding.right,
                    0
                )
            }
        }

        val liveData = viewModel.errorMessageForComponent(componentInfo = componentInfo)
        liveData.observe(
            lifecycleOwner,
            ErrorMessageObserver(viewBinding, this, context, 1)
        )
        // The LiveData is kept on the root so unbind can find the exact instance to detach.
        viewBinding.root.setTag(R.id.form2ErrorMessagesLiveData, liveData)
    }

    override fun initializeViewBinding(view: View) = ItemForm2InputTextComponentBinding.bind(view)

    /**
     * Not recyclable, so each appearance of the item gets its own view and a new bind.
     */
    override fun isRecyclable() = false

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputTextComponentBinding>) {
        super.unbind(viewHolder)
        // The LiveData is looked up through the stored binding, so this works only if bind ran
        // first; the tag is then cleared so no stale LiveData stays on the view.
        this.binding?.root?.apply {
            (getTag(R.id.form2ErrorMessagesLiveData) as? LiveData<*>)?.removeObservers(lifecycleOwner)
            setTag(R.id.form2ErrorMessagesLiveData, null)
        }
        binding = null
    }

    override fun requestFocus() {
        publicEditText?.requestFocus()
        publicEditText?.apply {
            // Places the cursor at the end, for example after "abc" the selection is 3; with no
            // text it is 0.
            setSelection(text?.length ?: 0)
        }
    }

    fun requestNextFocus(): Boolean {
        // True only when another input follows and the view found below, which honours
        // nextFocusDownId, accepts focus; with no edit text or no view found the result is false.
        return hasNextInputComponent && publicEditText?.focusSearch(View.FOCUS_DOWN)?.requestFocus()
            ?: false
    }

    fun setNextFocus(viewId: Int) {
        publicEditText?.nextFocusDownId = viewId
    }

    /**
     * setText triggers the watcher first, which sees old != new, stores the value and notifies the
     * view model and listener; the assignment after it sets the same value again.
     */
    fun updateText(value: String) {
        publicEditText?.setText(value, null)
        componentInfo.value = value
    }

    companion object {
        /**
         * Blur radius in pixels, converted to Float when passed to the blur view.
         */
        private const val BLUR_RADİUS_PX = 4
    }
}
