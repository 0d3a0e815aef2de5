package li.yapp.sdk.model.gson

import androidx.annotation.Keep

/**
 * A feed of the tab screens.
 */
@Keep
open class YLFeed<T : YLCommonEntry> : YLCommonFeed<T>()
