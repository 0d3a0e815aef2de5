/*
 * Looks up an address for the entered zip code and emits a copy of the address component with its
 * fields filled from the result.
 */
package app.form2

import kotlinx.coroutines.flow.FlowCollector
import li.yapp.sdk.features.form2.domain.entity.components.InputAddressComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

suspend fun FlowCollector<InputAddressComponentInfo>.fillAddressFromZipCode(model: Form2ViewModel, info: InputAddressComponentInfo) {
    val address = with(model.repository) {
        getAddress(info.zipCodeFieldInfo.value)
    }
    val addressInfo =
        info.copy(
            prefectureFieldInfo = info.prefectureFieldInfo.copy(
                items = listOfNotNull(
                    address.prefecture.ifEmpty { null }
                ).toMutableList()
            ),
            cityFieldInfo = info.cityFieldInfo.copy(value = address.city),
            address1FieldInfo = info.address1FieldInfo?.copy(value = address.address1),
            address2FieldInfo = info.address2FieldInfo?.copy(value = address.address2),
            address3FieldInfo = info.address3FieldInfo?.copy(value = address.address3)
        )
    emit(addressInfo)
}
