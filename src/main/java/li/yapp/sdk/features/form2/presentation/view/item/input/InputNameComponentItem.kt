/*
 * Renders a name input as child text items. Last and first name go into the standard row with a
 * spacer between them, and the optional kana last and first names go into the kana row. Each bind
 * clears both rows and builds new child items. Their hasNextInputComponent flags are chained so
 * each field reports whether another present field follows, and the last one present inherits this
 * item's own flag.
 */
package li.yapp.sdk.features.form2.presentation.view.item.input

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import android.widget.Space
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.LifecycleOwner
import li.yapp.sdk.R
import li.yapp.sdk.databinding.ItemForm2InputNameComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputNameComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel
import li.yapp.sdk.support.WovnSupport

internal class InputNameComponentItem constructor(
    private val componentInfo: InputNameComponentInfo,
    private val viewModel: Form2ViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val contentRootView: ViewGroup?,
    private val wovnSupport: WovnSupport
) : BaseInputComponentItem<ItemForm2InputNameComponentBinding>(componentInfo) {
    override fun getLayout(): Int = R.layout.item_form2_input_name_component

    override fun initializeViewBinding(view: View): ItemForm2InputNameComponentBinding =
        ItemForm2InputNameComponentBinding.bind(view)

    override fun bind(viewBinding: ItemForm2InputNameComponentBinding) {
        val context = viewBinding.root.context
        val inflater = LayoutInflater.from(context)
        // The safe call makes the interval nullable, and a null interval gives the spacers a
        // minimum width of 0.
        val interval =
            context.resources?.getDimensionPixelSize(R.dimen.form2_input_name_field_horizontal_margin)

        viewBinding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            topMargin = componentInfo.appearance.margin.top
            bottomMargin = componentInfo.appearance.margin.bottom
        }
        // 重複追加を避けるため、一旦全Viewをクリアする
        viewBinding.standardField.removeAllViews()
        // Last name is always followed by first name, so it always reports a next input.
        addTextItem(
            componentInfo.lastNameFieldInfo,
            inflater,
            viewBinding.standardField,
            true
        )
        viewBinding.standardField.addView(
            Space(context).apply {
                minimumWidth = interval ?: 0
            }
        )
        // First name has a next input when the kana last name exists, or else when this item
        // itself does.
        addTextItem(
            componentInfo.firstNameFieldInfo,
            inflater,
            viewBinding.standardField,
            componentInfo.lastNameKanaFieldInfo != null || hasNextInputComponent
        )
        // 重複追加を避けるため、一旦全Viewをクリアする
        viewBinding.kanaField.removeAllViews()
        // The flag equals firstNameKana present or hasNextInputComponent. For example, with no
        // first-name kana and hasNextInputComponent false, the kana last name is the final input
        // and gets false.
        componentInfo.lastNameKanaFieldInfo?.let { info ->
            addTextItem(
                info,
                inflater,
                viewBinding.kanaField,
                !(componentInfo.firstNameKanaFieldInfo == null && !hasNextInputComponent)
            )
        }
        // The spacer is added even when both kana fields are absent, so the kana row then holds
        // only this spacer.
        viewBinding.kanaField.addView(
            Space(context).apply {
                minimumWidth = interval ?: 0
            }
        )
        // The kana first name is always the last field, so it takes this item's own flag.
        componentInfo.firstNameKanaFieldInfo?.let { info ->
            addTextItem(
                info,
                inflater,
                viewBinding.kanaField,
                hasNextInputComponent
            )
        }
    }

    /**
     * Each field is added with the same weight of 0.5 and a wrap-content height. The created child
     * item is not kept, so it cannot be reached after bind returns.
     */
    fun addTextItem(
        info: InputTextComponentInfo,
        inflater: LayoutInflater,
        parent: LinearLayout,
        hasNextInput: Boolean,
    ) {
        InputTextComponentItem(info, viewModel, lifecycleOwner, contentRootView, wovnSupport).also { item ->
            val binding = ItemForm2InputTextComponentBinding.inflate(inflater).also { binding ->
                parent.addView(
                    binding.root,
                    LinearLayout.LayoutParams(
                        LayoutParams.MATCH_PARENT,
                        LayoutParams.WRAP_CONTENT,
                        0.5f
                    )
                )
            }

            item.hasNextInputComponent = hasNextInput

            item.bind(binding)
        }
    }
}
