package li.yapp.sdk.features.healthcare.presentation.entity

/**
 * Why the health care data could not be shown.
 */
sealed class HealthCareErrorType {
    /** Health Connect refused the request because too many were made. */
    data object ApiQuotaExceeded : HealthCareErrorType()

    /** Any other failure. */
    data object Other : HealthCareErrorType()
}
