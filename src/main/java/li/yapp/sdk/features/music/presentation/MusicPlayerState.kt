/*
 * Player display states. FullScreen carries a transition progress that defaults to 1.
 */
package li.yapp.sdk.features.music.presentation

sealed interface MusicPlayerState {
    data object Minimized: MusicPlayerState
    data class FullScreen(val transitionProgress: Float = 1f): MusicPlayerState
    data object Deleted: MusicPlayerState
}
