/*
 * Turns one JSON entry into a carousel cell that holds child cells, and keeps that carousel's
 * adapter and scroll state. create parses the entry's child entries, maps its alignment,
 * background and flag values, and returns the cell. setCallback then hands one callback to each
 * child cell, and dispose drops the adapter reference.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.graphics.Color
import android.util.Log
import android.view.Gravity
import li.yapp.sdk.R
import li.yapp.sdk.features.telretor.view.YLBioAdapter
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

data class YLBioCarouselCell(
    override var widthFraction: Float,
    val verticalAlignment: Int,
    override val cellAppearance: CellAppearance,

    val backgroundImageUrl: String,
    val isBackgroundImageRepeat: Boolean,

    val cells: List<YLBioCell>,
    val isLoop: Boolean,
    val isPaging: Boolean,
    var isAutoScroll: Boolean,
    val autoScrollTimeInterval: Int
): YLBioCell {

    /**
     * A carousel has no content of its own, so these members stay empty, null or zero; only
     * itemViewType differs, selecting the carousel layout.
     */
    override val title: Text? = null
    override val body: Text? = null
    override val videoType: String = ""
    override val videoUrl: String = ""
    override val imageUrl: String = ""
    override val link: YLLink? = null
    override val isVideoLoop: Boolean = false
    override val accessory: Accessory? = null
    override val imageCornerRadius: Float = 0f
    override val itemViewType: Int = R.layout.cell_bio_carousel
    override val border: Border? = null

    /**
     * Held on the cell between bindings and cleared by dispose; scrollPosition and scrollOffset
     * store where the carousel was scrolled.
     */
    var adapter: YLBioAdapter? = null
    //スクロールの記録
    var scrollPosition = 0
    //スクロールの記録
    var scrollOffset = 0

    fun dispose() {
        adapter = null
    }

    companion object {
        private val TAG = "YLBioCarouselCell"

        fun create(
            context: Context,
            entry: YLBioJSON.Entry,
            searchBarHistoryRepository: SearchBarHistoryRepository
        ): YLBioCarouselCell {
            Log.d(
                TAG,
                "[convertEntryToCarouselData] context=${context}, entry=${entry}, searchBarHistoryRepository=${searchBarHistoryRepository}"
            )
            // An empty string means no background color was given; it is only applied when the
            // appearance leaves the background transparent.
            val background = entry.appearance.background?.color ?: ""
            // A null result from the parser becomes an empty list, so the carousel then has zero
            // children.
            val cells = YLBioEntityParser.makeCommonList(
                context,
                entry.entry,
                searchBarHistoryRepository
            ) ?: emptyList()
            // Values other than 1 or 2, including 0, keep CENTER_VERTICAL.
            var align = Gravity.CENTER_VERTICAL
            when (entry.appearance.verticalAlign) {
                0 -> align = Gravity.CENTER_VERTICAL
                1 -> align = Gravity.TOP
                2 -> align = Gravity.BOTTOM
            }

            val cellAppearance = CellAppearance.create(entry).let {
                // For example, a transparent appearance with background "#FF0000" becomes red;
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                if (it.backgroundColor == android.graphics.Color.TRANSPARENT && background.isNotEmpty()) {
                    it.copy(
                        backgroundColor = Color.parseColor(background),
                    )
                } else {
                    it
                }
            }

            return YLBioCarouselCell(
                widthFraction = entry.categoryAppearance?.let { it.widthFraction ?: 1f } ?: 1f,
                verticalAlignment = align,
                cellAppearance = cellAppearance,

                backgroundImageUrl = entry.appearance.background?.image?.src ?: "",
                isBackgroundImageRepeat = entry.appearance.background?.repeat == 1,

                cells = cells,
                isLoop = entry.appearance.loop == 1,
                isPaging = entry.appearance.paging == 1,
                isAutoScroll = entry.appearance.autoScroll == 1,
                autoScrollTimeInterval = entry.appearance.autoScrollTimeInterval,
            )
        }
    }

    interface YLBioCarouselViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }

    /**
     * The callback object must implement the callback interface of every child cell type present;
     * children of other types are left unchanged.
     */
    fun setCallback(callback: YLBioCarouselViewModelCallback?) {
        cells.forEach {
            when (it) {
                is YLBioNormalCell -> {
                    it.callback = callback as YLBioNormalCell.YLBioNormalViewModelCallback
                }
                is YLBioDividedCell -> {
                    it.callback = callback as YLBioDividedCell.YLBioDividedViewModelCallback
                }
                is YLBioSearchBarCell -> {
                    it.callback = callback as YLBioSearchBarCell.YLBioSearchBarViewModelCallback
                }
            }
        }
    }
}
