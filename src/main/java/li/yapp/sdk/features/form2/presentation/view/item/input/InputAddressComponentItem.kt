/*
 * Renders an address input by building child text and selector items inside one row binding. A zip
 * code field, a prefecture selector and a city field go into the standard row, and up to three
 * street lines are appended to the root below it. Each bind removes the views added by the
 * previous bind and rebuilds every child item, chaining their hasNextInputComponent flags so that
 * only the last present field takes this item's own flag. Editing the zip code and then leaving it
 * launches a lookup on the main dispatcher that fills the prefecture, city and first street line.
 * Detaching or unbinding the item cancels any lookup still running.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import com.xwray.groupie.viewbinding.GroupieViewHolder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputAddressComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.databinding.ItemForm2SelectorComponentBinding
import li.yapp.sdk.features.form2.domain.entity.appearance.BackgroundShapeAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.LineAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.MarginAppearance
import li.yapp.sdk.features.form2.domain.entity.appearance.PaddingAppearance
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.view.customview.FloatingLabelLayout
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport

class InputAddressComponentItem constructor(
    val componentInfo: InputAddressComponentInfo,
    val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?,
    private val wovnSupport: WovnSupport
) : BaseInputComponentItem<ItemForm2InputAddressComponentBinding>(componentInfo),
    CoroutineScope {
    override fun getLayout(): Int = R.layout.item_form2_input_address_component

    /**
     * Parent of the lookup coroutines; only its children are ever cancelled, so the scope stays
     * usable across rebinds.
     */
    private val job = Job()

    /**
     * このアイテムと一緒に使われるコルーチンのコンテキスト
     */
    override val coroutineContext: CoroutineContext =
        Dispatchers.Main + job

    /**
     * 適用されたBindingを持つ
     */
    var binding: ItemForm2InputAddressComponentBinding? = null

    /**
     * 入力要素のレンダリングアイテムそれぞれの状態を持つ
     */
    private var zipCodeItem: InputTextComponentItem? = null
    private var prefectureItem: InputSelectComponentItem? = null
    private var cityItem: InputTextComponentItem? = null
    private var address1Item: InputTextComponentItem? = null
    private var address2Item: InputTextComponentItem? = null
    private var address3Item: InputTextComponentItem? = null

    /**
     * Set by any zip code value change and cleared whenever the zip code field loses focus, so
     * leaving the field without an edit triggers no lookup.
     */
    var isBound = false

    override fun initializeViewBinding(view: View): ItemForm2InputAddressComponentBinding =
        ItemForm2InputAddressComponentBinding.bind(view)

    /**
     * The binding is stored before anything else because createTextItem appends street rows
     * through this field, not through the parameter.
     */
    override fun bind(viewBinding: ItemForm2InputAddressComponentBinding) {
        binding = viewBinding
        viewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = componentInfo.appearance.margin.top
            bottomMargin = componentInfo.appearance.margin.bottom
        }
        val context = viewBinding.root.context
        val inflater = LayoutInflater.from(context)
        val interval =
            context.resources.getDimensionPixelSize(R.dimen.form2_input_address_field_horizontal_margin)
        // 重複追加を避けるため、一旦全Viewをクリアする (番地の行はstandardFieldの後ろに並ぶ)
        viewBinding.standardField.removeAllViews()
        // Child 0 is kept and every later child is removed; if the root holds only that child, the
        // count passed is 0 and nothing is removed.
        viewBinding.root.removeViews(1, viewBinding.root.childCount - 1)
        // Kept so the prefecture selector can later match its minimum height to this edit text.
        var zipCodeEditText: EditText? = null
        // 郵便番号の設定
        LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        ).also { layoutParams ->

            zipCodeItem = InputTextComponentItem(
                componentInfo.zipCodeFieldInfo,
                viewModel,
                lifecycleOwner,
                contentRootView,
                wovnSupport
            ).also { item ->
                val binding = ItemForm2InputTextComponentBinding.inflate(inflater).also { binding ->
                    viewBinding.standardField.addView(
                        binding.root,
                        layoutParams
                    )
                }
                // The prefecture selector always follows the zip code, so this flag is fixed.
                item.hasNextInputComponent = true
                item.bind(binding)
                zipCodeEditText = binding.textInputLayout.editText
            }
        }

        // 都道府県と市区町村は同じLayoutParamsで並べる
        LinearLayout.LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        ).also { layoutParams ->
            layoutParams.leftMargin = interval
            // The same top offset is used for the selected-items view and the placeholder
            // TextView, so both start at the same height inside the container.
            val filteringBottom = context.resources.getDimensionPixelSize(
                R.dimen.form2_input_text_name_bottom_margin
            )

            // 都道府県の設定
            prefectureItem = InputSelectComponentItem(
                // 親のappearanceにあわせたい場合、個々のItemのappearanceは透明にしておく必要がある(特に線が見えないようにしたい)
                componentInfo.prefectureFieldInfo.copy(
                    appearance = componentInfo.prefectureFieldInfo.appearance.copy(
                        margin = MarginAppearance(0, 0),
                        background = BackgroundShapeAppearance(
                            backgroundColor = Color.TRANSPARENT,
                            cornerRadius = BackgroundShapeAppearance.CornerRadius.Pixel(0),
                            stroke = LineAppearance(0, 0),
                            highlightStroke = LineAppearance(0, 0)
                        ),
                        elementPadding = PaddingAppearance(0, 0, 0, 0)
                    ),
                    // 擬態Textが出ないようplaceholderはから指定
                    placeholder = ""
                ),
                viewModel,
                lifecycleOwner,
                wovnSupport
            ).also { item ->
                val binding = ItemForm2SelectorComponentBinding.inflate(inflater)
                // The container draws the frame and label that the selector's transparent
                // appearance leaves out; the label colour and sizes come from the zip code
                // appearance so the two fields look alike.
                val container = FloatingLabelLayout(context)
                val prefectureAppearance = componentInfo.prefectureFieldInfo.appearance
                // 郵便番号のbackgroundTintShapeを都道府県の角の形にあわせてコピーする
                container.setBackgroundShape(
                    prefectureAppearance.background,
                    componentInfo.zipCodeFieldInfo.appearance.backgroundTintShape.copy(
                        corners = prefectureAppearance.background.corners,
                        cornerRadius = prefectureAppearance.background.cornerRadius
                    )
                )
                // Padding is read from the unmodified prefecture appearance, because the copy
                // handed to the item has elementPadding set to zero.
                container.setPadding(
                    prefectureAppearance.elementPadding.left,
                    prefectureAppearance.elementPadding.top,
                    prefectureAppearance.elementPadding.right,
                    prefectureAppearance.elementPadding.bottom
                )
                container.label = wovnSupport.translate(componentInfo.prefectureFieldInfo.name)
                val zipCodeAppearance = componentInfo.zipCodeFieldInfo.appearance
                container.labelTextColor = zipCodeAppearance.itemTitle.color
                container.collapsedLabelTextSize = zipCodeAppearance.itemTitle.size
                container.expandLabelTextSize = zipCodeAppearance.text.size
                binding.selectedItems.setPadding(0, filteringBottom, 0, 0)
                container.addView(binding.root)

                // The selector item received an empty placeholder, so this TextView shows the real
                // placeholder text instead and is hidden once any selection exists.
                val placeholder = TextView(context)
                placeholder.layoutParams = FrameLayout.LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
                placeholder.setPadding(0, filteringBottom, 0, 0)
                placeholder.maxLines = 1
                val prefectureFieldInfo = componentInfo.prefectureFieldInfo
                placeholder.text = prefectureFieldInfo.placeholder
                placeholder.textAlignment = prefectureFieldInfo.appearance.text.align.viewTextAlign
                placeholder.setTextColor(prefectureFieldInfo.appearance.placeholderTextColor)
                placeholder.setTypeface(null, prefectureFieldInfo.appearance.text.weight.viewStyle)
                placeholder.textSize = prefectureFieldInfo.appearance.text.size
                container.addView(placeholder)

                // The listener fires on every focus change anywhere in the view tree and
                // recomputes whether focus lies inside the container, which drives its activated
                // state.
                binding.root.viewTreeObserver.addOnGlobalFocusChangeListener { _, _ ->
                    container.isActivated = container.hasFocus()
                }
                // An empty selection list shows the placeholder again, for example after every
                // choice is cleared.
                item.onSelectedItemsChangeListener = { selectedItems ->
                    placeholder.isVisible = selectedItems.isEmpty()
                }
                viewBinding.standardField.addView(container, layoutParams)

                item.hasNextInputComponent = true
                item.bind(binding)
                // Focus moves from the zip code straight to the selector view by its id.
                zipCodeItem?.setNextFocus(binding.selectedItems.id)
                zipCodeEditText?.let { editText ->
                    // 郵便番号の入力欄と高さをそろえる
                    editText.viewTreeObserver.addOnGlobalLayoutListener {
                        // This runs on every layout pass, so the selector's minimum height keeps
                        // following the zip code field if that field's height changes.
                        binding.selectedItems.minimumHeight = editText.height
                    }
                }
            }

            // 市区町村の設定
            cityItem = InputTextComponentItem(
                componentInfo.cityFieldInfo,
                viewModel,
                lifecycleOwner,
                contentRootView,
                wovnSupport
            ).also { item ->
                val binding = ItemForm2InputTextComponentBinding.inflate(inflater).also { binding ->
                    viewBinding.standardField.addView(
                        binding.root,
                        layoutParams
                    )
                }

                // このアイテムに続く入力アイテムが存在するか？で設定
                item.hasNextInputComponent =
                    componentInfo.address1FieldInfo != null || item.hasNextInputComponent

                // The city item shares the prefecture's layout params, so it takes the same left
                // margin and weight.
                item.bind(binding)
            }
        }

        // 番地の設定(0~3)
        address1Item =
            componentInfo.address1FieldInfo?.let {
                // Street lines chain their flags. With address1 and address2 present but no
                // address3, address1 gets true, address2 gets this item's hasNextInputComponent,
                // and address3Item is set to null.
                createTextItem(
                    it,
                    inflater,
                    componentInfo.address2FieldInfo != null || hasNextInputComponent
                )
            }
        address2Item =
            componentInfo.address2FieldInfo?.let {
                createTextItem(
                    it,
                    inflater,
                    componentInfo.address3FieldInfo != null || hasNextInputComponent
                )
            }
        address3Item =
            componentInfo.address3FieldInfo?.let { createTextItem(it, inflater, hasNextInputComponent) }

        // Any value change counts as an edit, even one that restores the previous text.
        zipCodeItem?.onValueChangeListener = { _, _ ->
            isBound = true
        }
        zipCodeItem?.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                // A zip code edited and then left looks its address up and fills the fields in.
                if (isBound) launch {
                    // A null result ends the coroutine and leaves every field unchanged. The town
                    // value goes only into the first street line, and address2 and address3 are
                    // never touched. If there is no first street line, the town value is dropped.
                    val address = viewModel.autoFillAddress(componentInfo) ?: return@launch
                    prefectureItem?.updateSelections(address.prefectureFieldInfo.selectionIds.toList())
                    cityItem?.updateText(address.cityFieldInfo.value)
                    address1Item?.updateText(address.townFieldInfo.value)
                }
                // The flag is cleared at once when focus is lost. The coroutine was already
                // launched at that point, so clearing it does not stop the pending lookup.
                isBound = false
            }
        }
    }

    /**
     * The coroutines running in this scope are cancelled on detach and on unbind; the job itself
     * stays active, so a lookup launched after the item is shown again still runs.
     */
    override fun onViewDetachedFromWindow(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.onViewDetachedFromWindow(viewHolder)
        job.cancelChildren()
    }

    override fun unbind(viewHolder: GroupieViewHolder<ItemForm2InputAddressComponentBinding>) {
        super.unbind(viewHolder)
        job.cancelChildren()
    }

    /**
     * Rows are appended to the root with default layout params after any existing children. If
     * binding is still null, the view is not attached, but the item is bound all the same.
     */
    fun createTextItem(
        info: InputTextComponentInfo,
        inflater: LayoutInflater,
        hasNextInput: Boolean
    ): InputTextComponentItem {
        return InputTextComponentItem(info, viewModel, lifecycleOwner, contentRootView, wovnSupport).also { item ->
            val binding = ItemForm2InputTextComponentBinding.inflate(inflater).also { binding ->
                this@InputAddressComponentItem.binding?.root?.addView(binding.root)
            }

            item.hasNextInputComponent = hasNextInput

            item.bind(binding)
        }
    }
}
