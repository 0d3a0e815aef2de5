package li.yapp.sdk.features.coupon2.presentation.util

object QrCodeValidator {
    // The code is expected as "<prefix>,<type>,<tabbarId>" followed by the store id;
    // only type "005" for the expected tab bar is accepted.
    fun validate(
        qrCode: String,
        expectedTabbarId: String
    ): QrCodeValidationResult {
        val split = qrCode.split(*charArrayOf())
        if (split.size != 2) return QrCodeValidationResult.Invalid
        val (tab, storeId) = split
        val tabParts = tab.split(*charArrayOf())
        if (tabParts.size != 3) return QrCodeValidationResult.Invalid
        val (_, type, tabbarId) = tabParts
        if (type != "005" || tabbarId != expectedTabbarId) return QrCodeValidationResult.Invalid
        return QrCodeValidationResult.Valid(tabbarId, storeId)
    }

}
