/*
 * The strings are the exact values found in appearance data; TEXT is spelled "texts", while the
 * others are singular.
 */
package li.yapp.sdk.features.atom.data.api.mapper

/**
 * What an accessory is placed against, as the "basis" value of its appearance names it: the whole
 * contents of an item, its texts, or its image.
 */
enum class AccessoryBasis(val basis: String) {
    CONTENTS("contents"),
    TEXT("texts"),
    IMAGE("image"),
}
