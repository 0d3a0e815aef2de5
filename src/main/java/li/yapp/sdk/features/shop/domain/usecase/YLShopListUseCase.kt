/*
 * Builds the flat row list for the shop list screen from three groups of shop cells, which can be
 * narrowed by a search string. createCells runs each group through filter and then appends the
 * groups in a fixed order: favourites, nearest, then the prefecture group. Each group is preceded
 * by YLShopSectionCell header cells. A group left empty after filtering adds nothing, not even its
 * header. The result mixes header cells and YLShopListCell rows, which is why it is typed
 * List<Any>.
 */
package li.yapp.sdk.features.shop.domain.usecase

import android.app.Application
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import li.yapp.sdk.R
import li.yapp.sdk.features.shop.domain.entity.YLShopListCell
import li.yapp.sdk.features.shop.domain.entity.YLShopSectionCell
import java.util.Locale

@Instrumented
class YLShopListUseCase(
    private val application: Application
) {
    /**
     * With the default empty filter every cell is kept, so all non-empty groups appear with their
     * headers.
     */
    fun createCells(
        favoriteSectionCells: List<YLShopListCell>,
        nearestSectionCells: List<YLShopListCell>,
        prefSectionCells: List<YLShopListCell>,
        filter: String = ""
    ): List<Any> {
        LogInstrumentation.d(TAG, "[createCells]")
        return mutableListOf<Any>().apply {
            filter(favoriteSectionCells, filter).also { favoriteShopCells ->
                if (favoriteShopCells.isNotEmpty()) {
                    add(
                        YLShopSectionCell(
                            application.getString(R.string.shop_list_favorite_shop_section)
                        )
                    )
                    addAll(favoriteShopCells)
                }
            }
            filter(nearestSectionCells, filter).also { nearShopCells ->
                if (nearShopCells.isNotEmpty()) {
                    add(
                        YLShopSectionCell(
                            application.getString(R.string.shop_list_near_shop_section)
                        )
                    )
                    addAll(nearShopCells)
                }
            }
            filter(prefSectionCells, filter).also { plainShopCells ->
                if (plainShopCells.isNotEmpty()) {
                    // A section header is inserted whenever the prefecture changes
                    var prefecture = ""
                    // A header is added only when the prefecture differs from the previous cell,
                    // so the input should already be sorted by prefecture. For example, [Tokyo,
                    // Tokyo, Osaka, Tokyo] gives a Tokyo header and two cells, an Osaka header and
                    // one cell, then a second Tokyo header and one cell. A leading cell with an
                    // empty prefecture gets no header because it matches the starting value.
                    plainShopCells.forEach { cell ->
                        if (cell.prefecture != prefecture) {
                            prefecture = cell.prefecture
                            add(YLShopSectionCell(prefecture))
                        }
                        add(cell)
                    }
                }
            }
        }
    }

    /**
     * Does a case-insensitive substring match on name or address. Both sides are lowercased with
     * Locale.ROOT, so the result does not depend on the device locale; for example, filter "ab"
     * keeps a shop named "TABLE".
     */
    fun filter(cells: List<YLShopListCell>, filter: String): List<YLShopListCell> =
        if (filter.isNotEmpty())
            cells.filter {
                it.name.lowercase(Locale.ROOT).contains(filter.lowercase(Locale.ROOT)) ||
                    it.address.lowercase(Locale.ROOT).contains(filter.lowercase(Locale.ROOT))
            }
        else cells

    companion object {
        private const val TAG = "YLShopListUseCase"
    }
}
