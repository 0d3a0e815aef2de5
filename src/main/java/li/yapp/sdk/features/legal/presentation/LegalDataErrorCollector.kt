/*
 * Connects LegalViewModel's cache error flow to YLLegalFragment's reload snackbar, running for as
 * long as the flow emits.
 */
package li.yapp.sdk.features.legal.presentation

import kotlinx.coroutines.flow.Flow
import li.yapp.sdk.core.presentation.view.model.ErrorType

/**
 * Shows each cache error as a snackbar whose action reloads the list; null means no error.
 */
internal suspend fun Flow<ErrorType?>.collectLegalDataErrorType(fragment: YLLegalFragment) {
    // Nothing is done for a null value, so a cleared error does not act on the fragment here.
    collect { errorType ->
        if (errorType != null) {
            fragment.showReloadDataErrorSnackbar(errorType) { fragment.reloadData() }
        }
    }
}
