/*
 * Returns one argument of a circle fade home fragment, chosen by the kind fixed at construction.
 * Because it is a no-argument function returning Any, its caller must cast the result to Feed or
 * Boolean.
 */
package animationlayout.home

import li.yapp.sdk.core.util.YLGsonUtil
import li.yapp.sdk.features.animationlayout.data.api.YLHomeJSON
import li.yapp.sdk.features.animationlayout.presentation.view.YLHomeCircleFadeFragment

/**
 * Reads the circle fade home's arguments lazily: kind 0 gives the feed (the "feed" JSON argument),
 * any other kind whether the circles grow ("fadeIn", true when absent).
 */
class CircleFadeLazyInitializer(
    private val fragment: YLHomeCircleFadeFragment,
    private val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        val arguments = fragment.requireArguments()
        return when (kind) {
            // Parsed anew on every invoke, so two calls give two separate Feed objects.
            0 -> YLGsonUtil.gson().fromJson(arguments.getString("feed"), YLHomeJSON.Feed::class.java)
            else -> arguments.getBoolean("fadeIn", true)
        }
    }
}
