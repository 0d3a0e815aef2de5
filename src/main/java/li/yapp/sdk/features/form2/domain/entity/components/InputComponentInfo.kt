/*
 * Base of every fillable component. Each subclass says where its value lives, and hasValue and
 * getDisplayText give the list and confirm screens one uniform view of it.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context

/**
 * A component the user fills in. [key] names its value when the form is sent.
 */
abstract class InputComponentInfo : ComponentInfo() {
    abstract val key: String
    abstract val name: String
    abstract val required: Boolean
    abstract val readonly: Boolean

    /** Whether more than one value can be chosen. */
    open val multipleSelection: Boolean
        get() = false

    abstract fun hasValue(): Boolean

    /** The value as shown on the list and confirm screens; empty when there is none. */
    abstract fun getDisplayText(context: Context): String
}
