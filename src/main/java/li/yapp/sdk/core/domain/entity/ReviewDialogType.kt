/*
 * Converts a dialog type name, as stored or as the server sends it, into this enum. A name that
 * does not match exactly, case included, becomes Unknown.
 */
package li.yapp.sdk.core.domain.entity

/**
 * How the app asks for a review: with its own dialog whose answers go to the app's data hub, with
 * Google Play's in-app review, or not at all (Unknown).
 */
enum class ReviewDialogType {
    YappliDataHub,
    PlayStore,
    Unknown;

    companion object {
        /** The type stored under its name, Unknown for a missing or unknown name. */
        fun from(type: String?): ReviewDialogType = entries.firstOrNull { it.name == type } ?: Unknown
    }
}
