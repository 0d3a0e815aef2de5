/*
 * Event payload pairing an item id with its new favorite state.
 */
package li.yapp.sdk.event

data class YLFavoriteSaveDoneEvent(
    val id: String,
    val isFavorite: Boolean
)
