/*
 * Each code kind carries the ZXing format that draws it. The point card view model sends QR to its
 * QR slot and every other kind to the barcode slot.
 */
package li.yapp.sdk.features.point2.domain.value

import com.google.zxing.BarcodeFormat

/**
 * Kind of code a point card shows, with the ZXing [format] used to draw it.
 * UNKNOWN is a code the app cannot draw; its view stays hidden, so its format is never used.
 */
enum class CodeType(val format: BarcodeFormat) {
    CODE39(BarcodeFormat.CODE_39),
    QR(BarcodeFormat.QR_CODE),
    NW7(BarcodeFormat.CODABAR),
    INT25(BarcodeFormat.ITF),
    CODE128(BarcodeFormat.CODE_128),
    EAN8(BarcodeFormat.EAN_8),
    EAN13(BarcodeFormat.EAN_13),
    UNKNOWN(BarcodeFormat.CODE_128),
}
