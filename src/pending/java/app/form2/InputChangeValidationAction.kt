/*
 * Callback that validates a changed input value by dispatching to the model's validator for the
 * component's concrete type, passing along the server and local error message sets.
 */
package app.form2

import li.yapp.sdk.features.form2.domain.entity.components.InputComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputDateComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo
import li.yapp.sdk.features.form2.domain.entity.components.SelectComponentInfo
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel

class InputChangeValidationAction(
    private val info: InputComponentInfo,
    private val model: Form2ViewModel,
    private val value: Any?
) : (InputComponentInfo, Set<String>, Set<String>) -> Unit {
    /**
     * The component passed to invoke is ignored; validation always uses the info captured at
     * construction.
     */
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") _info: InputComponentInfo,
        serverErrorMessages: Set<String>,
        localErrorMessages: Set<String>
    ) {
        // Other component types fall through without validation.
        when (info) {
            is InputTextComponentInfo -> {
                model.textValidator.validateAtInputValueChanged(info, value as String, serverErrorMessages, localErrorMessages)
            }
            is SelectComponentInfo -> {
                model.selectValidator.validateAtInputValueChanged(info, value as List<SelectComponentInfo.Item>, serverErrorMessages, localErrorMessages)
            }
            is InputDateComponentInfo.Field -> {
                // Date fields expect the stored value to be Unit; any other value makes the cast
                // throw.
                model.dateValidator.validateAtInputValueChanged(info, value as Unit, serverErrorMessages, localErrorMessages)
            }
        }
    }
}
