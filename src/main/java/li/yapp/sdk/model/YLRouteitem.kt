/*
 * Describes one navigation destination: its title and icon settings and how to build its screen.
 * It keeps the built Fragment so later getFragment calls reuse it. getFragment builds a new
 * Fragment only when none is cached or the cached root fragment reports a redirect.
 */
package li.yapp.sdk.model

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import li.yapp.sdk.core.presentation.view.YLRootFragment
import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.model.gson.YLContent
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLLink

/**
 * Route item that builds its fragment from the given class, arguments, entry and link.
 */
class YLRouteitem {

    var title: String? = null
    var icon: Int = 0
    var iconUrl: String? = null
    var arguments: Bundle? = null
    var clss: Class<*>? = null
    var entry: YLEntry? = null
    var link: YLLink? = null

    var filterType: YLContent.Filter = YLContent.Filter.COLOR
    var iconVisibility: Int = View.GONE

    var instance: Fragment? = null

    fun getFragment(
        originalArgs: Bundle
    ): Fragment? {
        // A redirected root fragment is dropped so the block below builds a fresh one with the
        // current arguments.
        if (instance is YLRootFragment) {
            val rootFragment = instance as YLRootFragment
            if (rootFragment.isRedirected()) {
                instance = null
            }
        }
        if (instance == null) {
            val clss = clss
            if (clss != null) {
                try {
                    instance = clss.newInstance() as Fragment
                    // Arguments are layered on a copy of originalArgs: keys from arguments
                    // overwrite it, then entry and link are added as Gson JSON strings under
                    // "entry" and "link"; the caller's Bundle is left unchanged.
                    val args = Bundle(originalArgs)
                    arguments?.let { args.putAll(it) }
                    entry?.let {
                        val gson = YLGsonUtil.gson()
                        args.putString("entry", gson.toJson(it))
                    }
                    link?.let {
                        val gson = YLGsonUtil.gson()
                        args.putString("link", gson.toJson(it))
                    }
                    instance?.arguments = args
                } catch (e: InstantiationException) {
                    e.message
                } catch (e: IllegalAccessException) {
                    e.message
                }
            }

        }
        return instance
    }

    companion object {
        private val TAG = "YLRouteitem"
    }
}
