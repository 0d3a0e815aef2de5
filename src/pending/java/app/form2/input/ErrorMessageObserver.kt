package app.form2.input

import android.content.Context
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import li.yapp.sdk.databinding.ItemForm2InputDateComponentBinding
import li.yapp.sdk.databinding.ItemForm2InputTextComponentBinding
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.presentation.extension.decorateErrorMessages
import li.yapp.sdk.features.form2.presentation.view.item.input.InputTextComponentItem
import li.yapp.sdk.features.form2.presentation.view.util.binding.setBackgroundShape

/**
 * type picks the casts: 0 expects a date binding with InputDateComponentInfo.Appearance, any other
 * value a text binding with InputTextComponentItem. A mismatch throws ClassCastException.
 */
class ErrorMessageObserver(
    val binding: ViewBinding,
    val item: Any?,
    val context: Context,
    val type: Int
): Observer<List<Int>?> {
    override fun onChanged(value: List<Int>?) {
        when(type) {
            0 -> {
                @Suppress("NAME_SHADOWING")
                val binding = binding as ItemForm2InputDateComponentBinding
                @Suppress("NAME_SHADOWING")
                val item = item as InputDateComponentInfo.Appearance
                // value!! throws on a null list, so the isNullOrEmpty check below can only see an
                // empty list.
                binding.errorMessage.text = decorateErrorMessages(item.error, context, value!!)
                // Any message shows the error background; an empty list restores the normal shape
                // and tint.
                if (!value.isNullOrEmpty()) {
                    setBackgroundShape(binding.floatingLabelLayout, item.error.background)
                } else {
                     setBackgroundShape(
                        binding.floatingLabelLayout,
                        item.backgroundShape,
                        item.backgroundTintShape
                    )
                }
            }
            else -> {
                @Suppress("NAME_SHADOWING")
                val binding = binding as ItemForm2InputTextComponentBinding
                @Suppress("NAME_SHADOWING")
                val item = item as InputTextComponentItem
                // Same null rule as the date branch: a null list throws before the check below.
                binding.errorMessage.text = decorateErrorMessages(item.componentInfo.appearance.error, context, value!!)
                if (value.isNullOrEmpty().not()) {
                    setBackgroundShape(binding.textInputLayout, item.componentInfo.appearance.error.background)
                } else {
                    setBackgroundShape(
                        binding.textInputLayout,
                        item.componentInfo.appearance.backgroundShape,
                        item.componentInfo.appearance.backgroundTintShape
                    )
                }
            }
        }
    }
}
