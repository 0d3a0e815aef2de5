package li.yapp.sdk.event

/**
 * Asks the shown screen to load its data again.
 */
class YLReloadFragmentEvent
