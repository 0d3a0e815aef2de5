/*
 * Names the log categories; each constant's name is the tag string.
 */
package li.yapp.sdk.util

/**
 * Categories of the app's log lines; the name is the log tag.
 */
enum class LogTag {
    API,
}
