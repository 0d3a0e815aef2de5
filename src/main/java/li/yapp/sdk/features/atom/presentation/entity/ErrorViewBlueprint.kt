/*
 * Wraps an ErrorType so that an error state is carried as a ViewBlueprint.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.presentation.view.model.ErrorType

internal data class ErrorViewBlueprint(
    val type: ErrorType,
): ViewBlueprint
