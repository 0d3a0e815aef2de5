/*
 * A base for settings parsed from a category list; the default parse reads nothing.
 */
package li.yapp.sdk.model.gson

import android.content.Context

/**
 * Settings read once from a feed's categories; subclasses read their own keys in [parse].
 */
open class YLBaseParsedCategory {
    open fun parse(context: Context, categories: YLCategoryList) {
    }
}
