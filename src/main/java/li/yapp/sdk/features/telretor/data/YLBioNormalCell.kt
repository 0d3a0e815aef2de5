/*
 * Turns one YLBioJSON entry into the view data for a normal bio cell. The companion's create works
 * out the width, title and body text, where the image goes, the accessory, the publish date and
 * the link from that entry. If the context has no resources, create returns an empty, collapsed
 * cell instead. Views read the stored and computed properties, and onClick passes the link to
 * callback. create never sets callback, so whoever makes the cell must assign it.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context
import android.text.format.DateFormat
import android.view.Gravity
import android.view.View
import androidx.annotation.LayoutRes
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

/**
 * Properties after link have defaults, so the fallback in create can give them positionally up to
 * bodyContainerVisibility and take the defaults for the rest.
 */
data class YLBioNormalCell(
    override var widthFraction: Float,
    override val cellAppearance: CellAppearance,
    override val border: Border,
    val backgroundImageUrl: String,
    val repeatBackgroundImage: Boolean,
    val backgroundImageHeightFitContent: Boolean,
    override val imageUrl: String,
    override val imageCornerRadius: Float,
    override val videoUrl: String,
    override val videoType: String,
    override val isVideoLoop: Boolean,
    override val title: Text,
    override val body: Text,
    override val accessory: Accessory,
    override val link: YLLink,
    val bodyContainerVisibility: Int = View.VISIBLE,
    val publish: String = "",
    val publishGravity: Int = Gravity.CENTER_VERTICAL or Gravity.START,
    val publishVisibility: Int = View.GONE,
    var callback: YLBioNormalViewModelCallback? = null
) : YLBioCell {
    companion object {
        private const val TAG = "YLBioNormalCell"

        fun create(context: Context, entry: YLBioJSON.Entry): YLBioNormalCell {
            LogInstrumentation.d(
                TAG,
                "[convertEntryToNormalData] context=$context, entry=$entry"
            )
            // Without display metrics an empty, collapsed cell is returned
            val displayMetrics = context.resources?.displayMetrics ?: return YLBioNormalCell(
                1f,
                CellAppearance(),
                Border(),
                "",
                false,
                false,
                "",
                0f,
                "",
                "",
                false,
                Text(size = 15f),
                Text(size = 13f),
                Accessory(),
                YLLink(),
                View.GONE
            )
            val categoryAppearance = entry.categoryAppearance
            val widthFraction = categoryAppearance?.widthFraction ?: 1f
            val title = Text.createAsTitle(entry)
            val body = Text.createAsBody(entry)
            // A missing categoryAppearance gives null here, and 0 != null is true, so repeating is
            // on unless the entry gives exactly 0.
            val repeatBackgroundImage = 0 != categoryAppearance?.backgroundRepeat
            // The background stretches to fit the content only when there is some title or body
            // text to size it.
            val backgroundImageHeightFitContent = title.string.isNotEmpty() || body.string.isNotEmpty()
            val backgroundImageUrl: String
            val imageUrl: String
            // The entry image is drawn as the cell's own image only when there is no text and the
            // cell is either full width or not repeating. For example, width 0.5 with repeat on
            // and no text puts it in backgroundImageUrl, while width 1 with no text puts it in
            // imageUrl.
            if (!backgroundImageHeightFitContent && (!(1f > widthFraction) || !repeatBackgroundImage)
            ) {
                backgroundImageUrl = ""
                imageUrl = entry.contentImageUrl ?: ""
            } else {
                backgroundImageUrl = entry.contentImageUrl ?: ""
                imageUrl = ""
            }
            val accessory = Accessory.create(displayMetrics, entry)
            // The body container stays visible if any text part is visible or the accessory has an
            // image, and collapses only when none of these apply.
            val bodyVisibility =
                if (listOf(title.visibility, body.visibility, accessory.text.visibility)
                        .contains(View.VISIBLE)
                ) {
                    View.VISIBLE
                } else if (accessory.imageUrl.isNotEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            val publish: String
            val publishVisibility: Int
            val publishGravity: Int
            entry.published.let {
                if (it.isNotEmpty()) {
                    // The pattern with Z expects a numeric offset such as +0900. A string that
                    // fails to parse leaves publish empty, which then hides it.
                    publish = try {
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.JAPAN).parse(it)
                    } catch (t: ParseException) {
                        null
                    }?.let { formattedDate ->
                        DateFormat.format("yyyy/MM/dd kk:mm", formattedDate).toString()
                    } ?: ""
                    // Gravity from the entry is used only for a non-empty published string, and
                    // the default start/centre-vertical gravity is used otherwise.
                    publishGravity = categoryAppearance?.accessoryextGravity
                        ?: (Gravity.CENTER_VERTICAL or Gravity.START)
                    publishVisibility = if (publish.isEmpty()) {
                        View.GONE
                    } else {
                        View.VISIBLE
                    }
                } else {
                    publish = ""
                    publishGravity = Gravity.CENTER_VERTICAL or Gravity.START
                    publishVisibility = View.GONE
                }
            }
            return YLBioNormalCell(
                widthFraction,
                CellAppearance.create(entry),
                Border.create(entry),
                backgroundImageUrl,
                repeatBackgroundImage,
                backgroundImageHeightFitContent,
                imageUrl,
                0.5f * (categoryAppearance?.imageCornerRadius ?: 0) / 100f,
                entry.video._src ?: "",
                entry.video._type ?: "",
                entry.video.loopEnabled,
                title,
                body,
                accessory,
                entry.urlYLLink ?: YLLink(),
                bodyVisibility,
                publish,
                publishGravity,
                publishVisibility
            )
        }
    }

    /**
     * Text reaches the right padding edge only when the accessory is gone, and otherwise leaves no
     * extra end margin.
     */
    val textMarginEnd: Int
        get() {
            return if (accessory.visibility == View.GONE) {
                cellAppearance.padding.right
            } else {
                0
            }
        }

    @get:LayoutRes
    override val itemViewType: Int
        get() = R.layout.cell_bio_normal

    /**
     * Nothing happens if the link has no href or no callback has been assigned.
     */
    fun onClick() {
        LogInstrumentation.i(TAG, "[onClick]")
        if (!link.href.isNullOrEmpty()) {
            callback?.redirect(link)
        }
    }

    interface YLBioNormalViewModelCallback : YLBioCallback {
        fun redirect(link: YLLink)
    }
}
