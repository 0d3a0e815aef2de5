package li.yapp.sdk.support

import li.yapp.sdk.BaseApplication
import li.yapp.sdk.core.presentation.entity.MoreItem
import kotlin.reflect.full.companionObject

/**
 * Base class is a no-op fallback; an optional module supplies a subclass as its companion object,
 * which overrides settingItems.
 */
open class YLPreviewMore {
    companion object {

        private var instance: YLPreviewMore? = null

        // Uses the preview module's companion object when that module is on the classpath.
        private fun loadInstance(): YLPreviewMore {
            return instance ?: run {
                val instance: YLPreviewMore = try {
                    Class.forName("li.yapp.preview.util.YLPreviewMoreUtil")
                        .kotlin.companionObject?.objectInstance?.let {
                            it as? YLPreviewMore
                        } ?: YLPreviewMore()
                } catch (throwable: Throwable) {
                    YLPreviewMore()
                }.also {
                    // Caches the result, fallback included, so the class lookup runs at most once
                    // per process.
                    this@Companion.instance = it
                }
                instance
            }
        }

        fun getYLPreviewMore(): YLPreviewMore {
            return loadInstance()
        }

        /**
         * A null list from an override is turned into an empty list, so callers never see null.
         */
        fun settingItems(application: BaseApplication) = loadInstance().settingItems(application) ?: listOf()
    }

    open fun settingItems(application: BaseApplication): List<MoreItem>? {
        return listOf()
    }
}
