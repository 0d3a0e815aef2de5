/*
 * Looks up an address for an address input and applies it, asking the user first when it would
 * overwrite different data already entered. It returns silently when the row has no binding or
 * context, when the lookup yields nothing, or when the result has no prefecture selection. The
 * continuation receives the looked-up address either directly or through the dialog's positive
 * button.
 */
package app.form2.input

import androidx.appcompat.app.AlertDialog
import app.callables.FunctionDispatcher
import app.form.Form2DialogClickListener
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.view.item.input.InputAddressComponentItem

suspend fun autoFillAddressCoroutine(
    item: InputAddressComponentItem,
    editInfo: InputAddressComponentInfo,
    continuation: FunctionDispatcher
) {
    val binding = item.binding ?: return
    val context = binding.root.context ?: return
    val autoFillAddress = item.viewModel.autoFillAddress(editInfo) ?: return
    if (autoFillAddress.prefectureFieldInfo.selectionIds.isEmpty()) return
    // Filling goes ahead without asking only when each field matches, or the current value is
    // empty, or for city and address lines the looked-up value is empty. For example, a typed city
    // "A" against a looked-up city "B" brings up the dialog.
    if ((editInfo.prefectureFieldInfo.selectionIds.isEmpty() || editInfo.prefectureFieldInfo.selectionIds == autoFillAddress.prefectureFieldInfo.selectionIds) &&
        (editInfo.cityFieldInfo.value.isEmpty() || autoFillAddress.cityFieldInfo.value.isEmpty() || editInfo.cityFieldInfo.value == autoFillAddress.cityFieldInfo.value) &&
        (
                (editInfo.address1FieldInfo?.value.isNullOrEmpty() || autoFillAddress.address1FieldInfo?.value.isNullOrEmpty() || editInfo.address1FieldInfo?.value == autoFillAddress.address1FieldInfo?.value) &&
                        (editInfo.address2FieldInfo?.value.isNullOrEmpty() || autoFillAddress.address2FieldInfo?.value.isNullOrEmpty() || editInfo.address2FieldInfo?.value == autoFillAddress.address2FieldInfo?.value) &&
                        (editInfo.address3FieldInfo?.value.isNullOrEmpty() || autoFillAddress.address3FieldInfo?.value.isNullOrEmpty() || editInfo.address3FieldInfo?.value == autoFillAddress.address3FieldInfo?.value)
                )
    ) {
        continuation(autoFillAddress)
    } else {
        AlertDialog.Builder(context)
            .setMessage(R.string.form2_text_input_number_confirm_override)
            .setPositiveButton(android.R.string.yes, Form2DialogClickListener(
                1,
                continuation,
                autoFillAddress
            ))
            .setNegativeButton(android.R.string.no, null)
            .create()
            .show()
    }
}
