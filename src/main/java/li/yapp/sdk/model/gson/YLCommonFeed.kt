/*
 * Carries what one screen's JSON holds, as Gson reads it; every list defaults to empty and updated
 * defaults to null.
 */
package li.yapp.sdk.model.gson

import androidx.annotation.Keep
import java.util.Date

/**
 * A feed: what one screen's JSON carries, with its entries of type T.
 */
@Keep
open class YLCommonFeed<T : YLCommonEntry> {
    var id: String = ""
    var title: String = ""
    var updated: Date? = null
    var link: List<YLLink> = listOf()
    var category: YLCategoryList = YLCategoryList()
    var contributor: List<YLContributor> = listOf()
    var entry: List<T> = listOf()
}
