/*
 * Finds a category in a feed's or entry's list by the end of its scheme and returns its term;
 * appearance lookups put "appearance?" in front of the key.
 */
package li.yapp.sdk.model.gson

import android.content.Context
import androidx.annotation.Keep

/**
 * The categories of a feed or an entry, looked up by setting name ("custom?auto-reloading",
 * "notification?type", ...).
 */
@Keep
class YLCategoryList : ArrayList<YLCategory>() {

    /**
     * The first suffix match wins: a scheme ".../ns/custom?auto-reloading" matches the key
     * "custom?auto-reloading", and a duplicate further down is never seen.
     */
    private fun find(key: String): YLCategory? = firstOrNull { it.scheme.endsWith("/ns/$key") }

    /**
     * True whenever such a category exists, even when its term is empty.
     */
    fun hasCategoryValue(context: Context, key: String): Boolean = find(key) != null

    /** The term of the category named by key, or null when there is none. */
    fun getCategoryValue(context: Context, key: String): String? = find(key)?.term

    /** The value of the appearance setting named by key ("button-color", "logo-text", ...). */
    fun getCategoryAppearance(context: Context, key: String): String? =
        getCategoryValue(context, "appearance?$key")
}
