/*
 * Holds shared configuration constants, here the log message for a failed content API call.
 */
package li.yapp.sdk.config

object YLConfiguration {
    /** Logged when a content API call fails. */
    const val API_ERROR_MESSAGE = "The content API request failed."
}
