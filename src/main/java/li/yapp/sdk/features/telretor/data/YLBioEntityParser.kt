/*
 * Turns a list of bio JSON entries into display cells, grouping them into rows by their width
 * fractions. `makeList` adds up each entry's `widthFraction`, and when the next entry would push
 * the total past 1 it closes the current row, sometimes rescaling that row's widths to fill it.
 * Each entry passes through `convertEntry`, which chooses the cell type, and then gets the shared
 * callback if the cell's own callback interface matches. `makeCommonList` and `makePrList` share
 * all of this and differ only in the factory used for divided entries.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.core.util.YLWindowUtil
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
object YLBioEntityParser {
    private const val TAG = "YLBioEntityParser"

    /**
     * [YLBioCell] を生成する
     */
    private fun makeList(
            context: Context,
            entryList: List<YLBioJSON.Entry>,
            searchBarHistoryRepository: SearchBarHistoryRepository,
            callback: YLBioCallback?,
            convertEntry: (context: Context, entry: YLBioJSON.Entry) -> YLBioCell?
    ): ArrayList<YLBioCell> {
        LogInstrumentation.d(TAG, "[makeList] context=$context, entryList=$entryList, searchBarHistoryRepository=$searchBarHistoryRepository, callback=$callback")
        // `cellList` holds only the current row, used to measure and rescale it, while `dataList`
        // collects every cell in order and is what gets returned.
        var cellList = arrayListOf<YLBioCell>()
        val dataList = arrayListOf<YLBioCell>()
        var totalWidthFraction = 0F
        entryList.forEach { entry ->
            entry.getCategoryAppearance(context)
            entry.entry.forEach { subEntry -> subEntry.getCategoryAppearance(context) }
            // An entry without an appearance counts as width 0, so it never starts a new row.
            val widthFraction = entry.categoryAppearance?.widthFraction ?: 0F
            // For example, a row at 0.5 followed by an entry of 0.6 gives 1.1, which closes the
            // row before the new entry is counted.
            if (totalWidthFraction + widthFraction > 1F) {
                val gap = calculateGap(context, cellList)
                val size = cellList.size
                // Rescaling happens only when the leftover pixel width is smaller than the number
                // of cells. On a 1080-pixel display, fractions 0.333 × 3 leave a gap of about
                // 1.08, which is below 3, so the row is rescaled. Fractions 0.33 × 3 leave about
                // 10.8, so the row is left as is. Since this only runs when a later entry
                // overflows, the last row is never rescaled.
                if (cellList.isNotEmpty() && gap < size) {
                    adjustmentRatio(cellList, totalWidthFraction)
                }
                // The finished row's cells stay in `dataList`, and only the row grouping starts
                // over.
                cellList = arrayListOf()
                totalWidthFraction = 0F
            }

            // The width is counted even if conversion then returns null.
            totalWidthFraction += widthFraction
            // `this.` picks the private member function rather than the lambda parameter that has
            // the same name.
            val dataEntity = this.convertEntry(context, entry, searchBarHistoryRepository, convertEntry)
            if (dataEntity != null) {
                if (callback != null) {
                    LogInstrumentation.d(TAG, "[settingCallback] cell=$dataEntity, callback=$callback")
                    // A callback is attached only when it implements the specific interface of
                    // that cell type. Other cells, such as search bar cells, get none here.
                    // Carousel cells take it through `setCallback`.
                    when (dataEntity) {
                        is YLBioNormalCell -> {
                            if (callback is YLBioNormalCell.YLBioNormalViewModelCallback) {
                                dataEntity.callback = callback
                            }
                        }
                        is YLBioDividedCell -> {
                            if (callback is YLBioDividedCell.YLBioDividedViewModelCallback) {
                                dataEntity.callback = callback
                            }
                        }
                        is YLBioPrDividedCell -> {
                            if (callback is YLBioPrDividedCell.YLBioDividedViewModelCallback) {
                                dataEntity.callback = callback
                            }
                        }
                        is YLBioCarouselCell -> {
                            if (callback is YLBioCarouselCell.YLBioCarouselViewModelCallback) {
                                dataEntity.setCallback(callback)
                            }
                        }
                        is YLBioLikeCell -> {
                            if (callback is YLBioLikeCell.YLBioLikeViewModelCallback) {
                                dataEntity.callback = callback
                            }
                        }
                    }
                }
                cellList.add(dataEntity)
            }

            // Null results, such as a horizontal-scroll entry with no valid sub-entries, are left
            // out of the output.
            if (dataEntity != null) {
                dataList.add(dataEntity)
            }
        }
        return dataList
    }

    /**
     * 列の残り幅をピクセル単位で返す
     */
    private fun calculateGap(context: Context, columnEntryList: List<YLBioCell>): Float {
        LogInstrumentation.d(TAG, "[calculateGap] columnEntryList=$columnEntryList")
        var totalWidthFraction = 0F
        columnEntryList.forEach { totalWidthFraction += it.widthFraction }
        // The gap is (1 − sum) × display width, so fractions summing to 0.9 on 1080 pixels leave
        // 108 pixels. Rows that sum to more than 1 give a negative gap.
        return (1F - totalWidthFraction) * YLWindowUtil.getApplicationDisplayWidth(context)
    }

    private fun adjustmentRatio(columnEntryList: List<YLBioCell>, totalWidthFraction: Float) {
        // Each width is divided by the row total, so 0.5 and 0.45 with total 0.95 become about
        // 0.526 and 0.474, which sum to 1.
        columnEntryList.forEach { it.widthFraction = it.widthFraction / totalWidthFraction }
    }

    private fun convertEntry(
            context: Context,
            entry: YLBioJSON.Entry,
            searchBarHistoryRepository: SearchBarHistoryRepository,
            convertEntryToData: (context: Context, entry: YLBioJSON.Entry) -> YLBioCell?
    ): YLBioCell? {
        LogInstrumentation.d(TAG, "[convertEntry] context=$context, entry=$entry, searchBarHistoryRepository=$searchBarHistoryRepository")
        val primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1F
        // The order of branches matters. A search bar wins first, then horizontal scroll, then any
        // primary column fraction strictly between 0 and 1 goes to the divided factory. So an
        // entry with likes and fraction 0.4 becomes a divided cell, not a like cell.
        return when {
            entry.isSearchBar -> YLBioSearchBarCell.create(context, entry, searchBarHistoryRepository)
            entry.cellType == "horizontal-scroll" -> {
                if (entry.entry.any { it.isValid }) {
                    YLBioCarouselCell.create(context, entry, searchBarHistoryRepository)
                } else {
                    null
                }
            }
            0F < primaryColumnWidthFraction && primaryColumnWidthFraction < 1F -> convertEntryToData(context, entry)
            entry.likes != null -> YLBioLikeCell.create(context, entry)
            // Entries without likes whose fraction is 0 or below reach the `else` branch and also
            // become normal cells.
            primaryColumnWidthFraction >= 1F -> YLBioNormalCell.create(context, entry)
            else -> YLBioNormalCell.create(context, entry)
        }
    }

    private fun convertEntryToDividedData(context: Context, entry: YLBioJSON.Entry): YLBioDividedCell =
            YLBioDividedCell.create(context, entry)

    private fun convertEntryToPrDividedData(context: Context, entry: YLBioJSON.Entry): YLBioPrDividedCell =
            YLBioPrDividedCell.create(context, entry)

    /**
     * [YLBioCell] を生成する
     */
    fun makeCommonList(
            context: Context,
            entryList: List<YLBioJSON.Entry>,
            searchBarHistoryRepository: SearchBarHistoryRepository,
            callback: YLBioCallback? = null
    ): List<YLBioCell> {
        LogInstrumentation.d(TAG, "[makePrList] context=$context, entryList=$entryList, searchBarHistoryRepository=$searchBarHistoryRepository, callback=$callback")
        // With the default null callback, no callbacks are attached to any cell.
        return makeList(context, entryList, searchBarHistoryRepository, callback, ::convertEntryToDividedData)
    }

    /**
     * [YLBioCell] を生成する
     */
    fun makePrList(
            context: Context,
            entryList: List<YLBioJSON.Entry>,
            searchBarHistoryRepository: SearchBarHistoryRepository,
            callback: YLBioCallback
    ): List<YLBioCell> {
        LogInstrumentation.d(TAG, "[makePrList] context=$context, entryList=$entryList, searchBarHistoryRepository=$searchBarHistoryRepository, callback=$callback")
        // Identical to `makeCommonList` except that divided entries become `YLBioPrDividedCell`,
        // and a callback must be supplied.
        return makeList(context, entryList, searchBarHistoryRepository, callback, ::convertEntryToPrDividedData)
    }
}
