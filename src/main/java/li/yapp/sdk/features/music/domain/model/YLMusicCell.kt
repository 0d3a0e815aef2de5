/*
 * Row model for one track of the music list. Only playState changes after construction, and its
 * LiveData lets observers redraw a single row when it does.
 */
package li.yapp.sdk.features.music.domain.model

import androidx.lifecycle.MutableLiveData
import li.yapp.sdk.model.gson.YLLink

/**
 * One track of the music list: its position, the number shown ("1."), title, artwork, the link
 * that holds the track's URL and media type, and whether it is playing.
 */
class YLMusicCell(
    val index: Int,
    val number: String,
    val title: String,
    val imageUrl: String?,
    val link: YLLink?,
    val designConfig: DesignConfig
) {
    /** The play state the list shows for this track; a cell starts unselected. */
    val playState = MutableLiveData(PlayState.NotSelect)

    /**
     * NotSelect is the starting value of every cell's playState.
     */
    enum class PlayState {
        Play,
        Stop,
        NotSelect
    }

    /**
     * Colours as Int values, for the number text and the title text.
     */
    data class DesignConfig(
        val numberTextColor: Int,
        val titleTextColor: Int
    )
}
