package li.yapp.sdk.event

/**
 * The app-wide event channels, so that one screen can tell others what happened.
 */
object EventSingleton {
    /** A favorite was saved or removed. */
    val savedFavorites = EventHandler<YLFavoriteSaveDoneEvent>()

    /** A coupon was used. */
    val usedCoupon = EventHandler<YLCouponUsedEvent>()

    /** The shown screen should load its data again. */
    val reloadFragment = EventHandler<YLReloadFragmentEvent>()

    /** A popup (TelreTor) dialog was closed. */
    val closedTelreTorDialog = EventHandler<YLCloseTelreTorDialogEvent>()

    /** An item of a popup (TelreTor) dialog was or was not tapped. */
    val clickedTelreTor = EventHandler<YLTelreTorClickEvent>()
}
