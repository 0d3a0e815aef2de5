/*
 * JSON response model for a GPS check-in: a feed whose entries are the shops checked in, each with
 * a link and analytics fields. @Keep stops shrinking from renaming or removing these classes.
 */
package li.yapp.sdk.features.shop.data.api

import androidx.annotation.Keep

/**
 * GPSチェックインの結果 (チェックインできた店舗の一覧)
 */
@Keep
class GPSCheckinJSON {
    var feed: Feed = Feed()

    @Keep
    class Feed {
        var entry: List<Entry> = listOf()
    }

    @Keep
    class Entry {
        var title: String = ""
        var summary: String = ""

        /** チェックイン後に開くページ */
        var transition: Transition = Transition()
        var analytics: Analytics = Analytics()
    }

    @Keep
    class Transition {
        var _href: String = ""
    }

    @Keep
    class Analytics {
        /**
         * Unlike the other fields, the analytics values are nullable, so absent ones stay null.
         */
        var category: String? = null
        var action: String? = null
        var label: String? = null
        var value: String? = null
    }
}
