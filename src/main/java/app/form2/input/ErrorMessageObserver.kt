/*
 * Reacts to changes in a set of error messages by updating one form input row. The decorated
 * messages go into the row's error text, and the input container's background switches between the
 * error background and the normal shape and tint. The type code decides which binding and item
 * classes the untyped constructor arguments are cast to, so binding, item and type must be
 * supplied as a matching trio.
 */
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

class ErrorMessageObserver(
    val binding: ViewBinding,
    val item: Any?,
    val context: Context,
    val type: Int
): Observer<Set<String>?> {
    override fun onChanged(value: Set<String>?) {
        // Type 0 treats the row as a date input with an InputDateComponentInfo.Appearance item,
        // and every other value treats it as a text input with an InputTextComponentItem. A
        // mismatched binding or item fails with a ClassCastException here.
        when(type) {
            0 -> {
                @Suppress("NAME_SHADOWING")
                val binding = binding as ItemForm2InputDateComponentBinding
                @Suppress("NAME_SHADOWING")
                val item = item as InputDateComponentInfo.Appearance
                binding.errorMessage.text = item.error.decorateErrorMessages(context, value!!)
                // A non-empty set such as {"required"} shows the error background, and an empty
                // set restores the normal shape and tint.
                if (!value.isNullOrEmpty()) {
                    binding.floatingLabelLayout.setBackgroundShape(item.error.background)
                } else {
                     binding.floatingLabelLayout.setBackgroundShape(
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
                binding.errorMessage.text = item.componentInfo.appearance.error.decorateErrorMessages(context, value!!)
                if (value.isNullOrEmpty().not()) {
                    binding.textInputLayout.setBackgroundShape(item.componentInfo.appearance.error.background)
                } else {
                    binding.textInputLayout.setBackgroundShape(
                        item.componentInfo.appearance.backgroundShape,
                        item.componentInfo.appearance.backgroundTintShape
                    )
                }
            }
        }
    }
}
