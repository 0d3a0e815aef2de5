/*
 * Small String helpers. For example, "abcdef".ellipsize(3) gives "abc…".
 */
package li.yapp.sdk.core.extension

fun String.ellipsize(maxLength: Int): String {
    return if (length > maxLength) {
        substring(0, maxLength) + "…"
    } else this
}

/**
 * An empty receiver gives "" whatever the argument is.
 */
fun String.appendIfNotEmpty(string: String): String {
    return if (length > 0) {
        this + string
    } else ""
}
