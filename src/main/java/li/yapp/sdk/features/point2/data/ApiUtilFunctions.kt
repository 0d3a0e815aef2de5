/*
 * Maps the API's code type string to a CodeType, with unrecognised strings becoming UNKNOWN;
 * matching is case-sensitive.
 */
package li.yapp.sdk.features.point2.data

import li.yapp.sdk.features.point2.domain.value.CodeType

internal fun apiStringToCodeType(type: String, code: String): CodeType {
    return when (type) {
        "code39" -> CodeType.CODE39
        "qrcode" -> CodeType.QR
        "nw-7" -> CodeType.NW7
        "int25" -> CodeType.INT25
        "code128" -> CodeType.CODE128
        "ean8" -> CodeType.EAN8
        "ean13" -> CodeType.EAN13
        "jan" -> {
            // For "jan" the length of code decides the type: an 8-character code gives EAN8, a
            // 13-character one EAN13, anything else UNKNOWN.
            when (code.length) {
                8 -> CodeType.EAN8
                13 -> CodeType.EAN13
                else -> CodeType.UNKNOWN
            }
        }
        else -> CodeType.UNKNOWN
    }
}
