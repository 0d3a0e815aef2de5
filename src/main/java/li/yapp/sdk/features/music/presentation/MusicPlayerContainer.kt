/*
 * Host contract: the player's container view and a callback for player state changes.
 */
package li.yapp.sdk.features.music.presentation

import androidx.fragment.app.FragmentContainerView

interface MusicPlayerContainer {
    val musicPlayerContainerView: FragmentContainerView

    fun onMusicPlayerStateChanged(state: MusicPlayerState?)
}
