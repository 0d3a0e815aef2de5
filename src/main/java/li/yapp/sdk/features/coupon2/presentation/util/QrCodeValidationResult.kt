/*
 * Outcome of checking a scanned QR code: the extracted tab bar and store ids, or rejection.
 */
package li.yapp.sdk.features.coupon2.presentation.util

sealed class QrCodeValidationResult {
    data class Valid(
        val tabbarId: String,
        val storeId: String
    ) : QrCodeValidationResult()

    data object Invalid : QrCodeValidationResult()
}
