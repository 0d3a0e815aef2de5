/*
 * Subclasses only supply inputComponents; hasValue and the display text are derived from those
 * parts.
 */
package li.yapp.sdk.features.form2.domain.entity.components

import android.content.Context

/**
 * An input made of several inputs (a name, an address, dates). Its values are sent as those of
 * its parts.
 */
abstract class CompositeInputComponentInfo : InputComponentInfo() {
    abstract val inputComponents: List<InputComponentInfo>

    /**
     * True only when every required part is filled and at least one part is, so a composite with
     * no required parts still needs one value.
     */
    override fun hasValue(): Boolean = inputComponents.filter { it.required }.all { it.hasValue() } &&
        inputComponents.any { it.hasValue() }

    override fun getDisplayText(context: Context): String =
        inputComponents.map { it.getDisplayText(context) }.filter { it.isNotEmpty() }.joinToString(" ")
}
