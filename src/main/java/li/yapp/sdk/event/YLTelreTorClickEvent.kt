package li.yapp.sdk.event

/**
 * Whether an item of a popup (TelreTor) dialog was tapped.
 */
data class YLTelreTorClickEvent(val isClick: Boolean)
