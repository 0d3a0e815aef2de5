/*
 * Rebuilds a text input's messages on every edit: the server's messages go, and local ones come
 * only from the required rule and, for email inputs, the platform's email pattern.
 */
package li.yapp.sdk.features.form2.presentation.viewmodel.validator

import android.app.Application
import android.util.Patterns
import li.yapp.sdk.R
import li.yapp.sdk.features.form2.domain.entity.components.InputTextComponentInfo

/**
 * Checks a text input when its value changes.
 */
class InputTextComponentValidator(private val application: Application) {

    /**
     * A changed value drops the server's messages about the input, and the local messages are
     * worked out again: a required input must not be empty and an email must look like one.
     */
    fun validateAtInputValueChanged(
        info: InputTextComponentInfo,
        value: String,
        serverErrorMessages: MutableSet<String>,
        localErrorMessages: MutableSet<String>,
    ) {
        // Both sets are cleared before checking, so a message disappears as soon as the value no
        // longer triggers it.
        serverErrorMessages.clear()
        localErrorMessages.clear()
        if (info.required && value.isEmpty()) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_required)
        }
        if (value.isNotEmpty() &&
            info.type.kind == InputTextComponentInfo.Type.Kind.Email &&
            !Patterns.EMAIL_ADDRESS.matcher(value).matches()
        ) {
            localErrorMessages += application.getString(R.string.form2_validation_error_message_email)
        }
    }
}
