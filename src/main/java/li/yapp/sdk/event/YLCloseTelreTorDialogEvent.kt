package li.yapp.sdk.event

/**
 * A popup (TelreTor) dialog was closed; needsRefresh tells whether the screen below should be
 * refreshed.
 */
data class YLCloseTelreTorDialogEvent(val needsRefresh: Boolean)
