package li.yapp.sdk.features.music.domain.model

import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

/** A music feed as the player shows it: the album, its artist and artwork, and its tracks. */
data class YLMusicData(
    val id: String,
    val title: String,
    val albumName: String,
    val artistName: String,
    val albumImageUrl: String,
    val cells: List<YLMusicCell>,
    val designConfig: YLMusicViewModel.DesignConfig
)
