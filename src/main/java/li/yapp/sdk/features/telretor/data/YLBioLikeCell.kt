/*
 * Builds a like-cell model from a bio JSON entry and derives the like count shown on screen. The
 * companion's create copies the entry's appearance, text, video, background image and likes data
 * into the constructor fields. The view layer can set callback afterwards, and onClick hands the
 * cell to switchLike. The getters currentCount and likeCountText recompute from like's count,
 * isLiked and toggled on every read, so they reflect toggles without rebuilding the cell.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
data class YLBioLikeCell(
        override var widthFraction: Float,
        override val cellAppearance: CellAppearance,
        override val border: Border,
        override val title: Text,
        override val body: Text,
        override val imageCornerRadius: Float,
        override val videoUrl: String,
        override val videoType: String,
        override val isVideoLoop: Boolean,
        val backgroundImageHeightFitContent: Boolean,
        val backgroundImageUrl: String,
        val like: Like? = null,
        val repeatBackgroundImage: Boolean,
        var callback: YLBioLikeViewModelCallback? = null,
): YLBioCell {
    companion object {
        private const val TAG = "YLBioLikeCell"

        /**
         * コンテンツデータを変換
         */
        fun create(context: Context, entry: YLBioJSON.Entry): YLBioLikeCell {
            LogInstrumentation.d(TAG, "[convertEntryToLikeData] context=$context, entry=$entry")
            // This fallback has empty strings, zero radius and no like, and is returned only when
            // the context has no display metrics.
            val defaultYLBioLikeCell = YLBioLikeCell(1f, CellAppearance(), Border(), Text(size = 15f), Text(size = 13f), 0f, "", "", false, backgroundImageHeightFitContent = false, backgroundImageUrl = "", like = null, repeatBackgroundImage = false)
            if (context.resources?.displayMetrics == null) return defaultYLBioLikeCell

            val widthFraction = entry.categoryAppearance?.widthFraction ?: 1f
            val title = Text.createAsTitle(entry)
            val body = Text.createAsBody(entry)
            // A missing backgroundRepeat compares as not equal to 0, so repeating is on unless the
            // entry explicitly sets 0.
            val isRepeatImage = !(entry.categoryAppearance?.backgroundRepeat == 0)
            // Feeds backgroundImageHeightFitContent, which is true when either title or body has
            // text.
            val hasText = title.string.isNotEmpty() || body.string.isNotEmpty()
            val iconType = IconType.get(entry.categoryAppearance?.likeIconType)
            // Like is built only when the entry has likes. Appearance values missing from the
            // entry default to color 0 and a 0.2 width fraction.
            val like: Like? = entry.likes?.let {
                Like(
                        iconType,
                        iconBorderColor = entry.categoryAppearance?.likeIconBorderColor ?: 0,
                        iconTintColor = entry.categoryAppearance?.likeIconTintColor ?: 0,
                        likeIconWidthFraction = entry.categoryAppearance?.likeIconWidthFraction ?: 0.2f,
                        count = "${it.count}",
                        isLiked = it.isLiked
                )
            }

            // imageCornerRadius maps the entry's percentage to half of its fraction; for example,
            // 40 becomes 40 / 100 * 0.5 = 0.2.
            return YLBioLikeCell(
                    widthFraction = widthFraction,
                    cellAppearance = CellAppearance.create(entry),
                    border = Border.create(entry),
                    title = title,
                    body = body,
                    imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100f * 0.5f,
                    videoUrl = entry.video._src ?: "",
                    videoType = entry.video._type ?: "",
                    isVideoLoop = entry.video.loopEnabled,
                    backgroundImageHeightFitContent = hasText,
                    backgroundImageUrl = entry.contentImageUrl ?: "",
                    like = like,
                    repeatBackgroundImage = isRepeatImage
            )
        }
    }

    interface YLBioLikeViewModelCallback: YLBioCallback {
        fun switchLike(cell: YLBioLikeCell)

        fun onLikeAnimationEnd(cell: YLBioLikeCell)
    }

    override val accessory: Accessory = Accessory()

    override val link: YLLink = YLLink()

    override val imageUrl: String = ""

    override val itemViewType: Int get() = R.layout.cell_bio_like

    /**
     * Count "10" becomes 11 when toggled and liked, and 9 when toggled and unliked. Without like,
     * the raw title text is returned instead of a number.
     */
    val currentCount: String get() {
        if (like == null) return title.string
        var count = like.count.toInt()
        if (like.toggled) if(like.isLiked) count += 1 else count += -1
        return count.toString()
    }

    /**
     * For example, "{{count}} likes" becomes "11 likes". Without like, the placeholder is replaced
     * by the whole title.
     */
    val likeCountText: String get() =  title.string.replace("{{count}}", currentCount)

    fun onClick() {
        LogInstrumentation.i(TAG, "[onClick]")
        // If no callback has been set, the click has no effect.
        callback?.switchLike(this)
    }
}
