/*
 * Builds the music screen's YLMusicData from a feed fetched through the repository by URL. Each
 * feed entry becomes a numbered cell, and the result is paired with a screen-wide color set and a
 * per-cell color set. Four of the colors come from app config values, which are read once per
 * instance and parsed. All the other colors are fixed ARGB constants.
 */
package li.yapp.sdk.features.music.domain.usecase

import android.graphics.Color
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings.DeprecatedKey
import li.yapp.sdk.features.music.data.YLMusicRepository
import li.yapp.sdk.features.music.data.api.YLMusicJSON
import li.yapp.sdk.features.music.domain.model.YLMusicCell
import li.yapp.sdk.features.music.domain.model.YLMusicData
import li.yapp.sdk.features.music.presentation.viewmodel.YLMusicViewModel

class YLMusicUseCase(
    private val application: BaseApplication,
    private val repository: YLMusicRepository
) {

    /**
     * Kotlin's lazy runs this block on first access only, so later config changes are not seen by
     * this instance.
     */
    private val config: Map<String, String?> by lazy {
        mapOf(
            "tableview-background-color" to application.getConfig(DeprecatedKey.COLOR_KEY_TABLEVIEW_BACKGROUND),
            "tableviewcell-background-color" to application.getConfig(DeprecatedKey.COLOR_KEY_LIST_BACKGROUND),
            "tableviewcell-text-color" to application.getConfig(DeprecatedKey.COLOR_KEY_LIST_TITLE),
            "tableviewcell-border-color" to application.getConfig(DeprecatedKey.COLOR_KEY_LIST_BORDER)
        )
    }


    /**
     * A missing or null value gives 0, which is fully transparent as an ARGB int. A present value
     * that Color.parseColor cannot parse makes it throw IllegalArgumentException.
     */
    private fun getColor(key: String):Int{
        return config[key]?.let { Color.parseColor(it) } ?: 0
    }

    suspend fun getMusicData(url: String, forceLoad: Boolean): YLMusicData {
        val musicJSON: YLMusicJSON = repository.getMusicJSON(url, emptyMap(), forceLoad)
        val cellList = mutableListOf<YLMusicCell>()
        val feedData = musicJSON.feed

        val tableviewBackgroundColor = getColor("tableview-background-color")
        val tableviewcellBackgroundColor = getColor("tableviewcell-background-color")
        val tableviewcellTextColor = getColor("tableviewcell-text-color")
        val tableviewcellBorderColor = getColor("tableviewcell-border-color")
        val white = Color.parseColor("#FFFFFFFF")
        // The arguments are positional and all Int, so their order must match the constructor's
        // parameters exactly, because a swap would still compile.
        val designConfig = YLMusicViewModel.DesignConfig(
            tableviewBackgroundColor,
            white,
            Color.parseColor("#66000000"),
            tableviewcellBackgroundColor,
            white,
            white,
            tableviewcellBorderColor,
            white,
            white,
            Color.parseColor("#FF777777"),
            Color.parseColor("#FF555555"),
            Color.parseColor("#FFEEEEEE"),
            white,
            white,
            white,
            white,
            white,
            tableviewcellBackgroundColor,
            tableviewcellTextColor,
            tableviewcellTextColor,
            tableviewcellTextColor,
            tableviewcellTextColor,
            Color.parseColor("#FFA4A4A4"),
            Color.parseColor("#FFDDDDDD")
        )
        val cellTextColor = getColor("tableviewcell-text-color")
        // The cell background keeps its default value
        val cellDesignConfig = YLMusicCell.DesignConfig(
            numberTextColor = cellTextColor,
            titleTextColor = cellTextColor
        )
        // The first argument keeps the zero-based index, while the label counts from 1: the third
        // entry gets 2 and "3.". A null title becomes an empty string, and a null link list gives
        // a null link.
        for ((index, entry) in feedData.entry.withIndex()) {
            cellList.add(
                YLMusicCell(
                    index,
                    "${index + 1}.",
                    entry.title ?: "",
                    entry.contentImageUrl,
                    entry.link?.get(0),
                    cellDesignConfig
                )
            )
        }
        return YLMusicData(
            musicJSON.feed.id,
            musicJSON.feed.title,
            feedData.title,
            feedData.author[0].name,
            feedData.icon,
            cellList,
            designConfig
        )
    }
}
