package li.yapp.sdk.features.ebook.presentation.viewmodel

/**
 * Position in the reader's pager (0-based); in landscape one position shows a two-page spread.
 */
data class PagerPosition(val value: Int)
