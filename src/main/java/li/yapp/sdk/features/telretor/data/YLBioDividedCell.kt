/*
 * Builds a divided bio cell from one bio JSON entry and sends its clicks on to a callback. The
 * companion `create` copies appearance, image, video, text, accessory and link values from the
 * entry, putting in defaults for missing fields. If the context has no display metrics, it returns
 * a fixed default cell and ignores the entry. The `callback` is not part of `create`, so it has to
 * be assigned after construction, and until then `onClick` does nothing.
 */
package li.yapp.sdk.features.telretor.data

import android.content.Context

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import li.yapp.sdk.R
import li.yapp.sdk.model.gson.YLLink
import li.yapp.sdk.model.gson.fragmented.YLBioJSON

@Instrumented
data class YLBioDividedCell (
        override var widthFraction: Float,
        override val cellAppearance: CellAppearance,
        override val border: Border,
        val primaryColumnWidthFraction: Float,
        override val imageUrl: String,
        override val imageCornerRadius: Float,
        override val videoUrl: String,
        override val videoType: String,
        override val isVideoLoop: Boolean,
        override val title: Text,
        override val body: Text,
        override val accessory: Accessory,
        override val link: YLLink,
        var callback: YLBioDividedViewModelCallback? = null,
) : YLBioCell {
    /**
     * The layout resource id also serves as the adapter view type, so every divided cell shares
     * one view type.
     */
    override val itemViewType
        get() = R.layout.cell_bio_divided

    /**
     * Because this extends `YLBioCallback`, a general callback can be handed around and
     * type-checked before it is attached to this cell.
     */
    interface YLBioDividedViewModelCallback: YLBioCallback {
        fun redirect(link: YLLink)
    }

    /**
     * A click is dropped when the link href is empty or no callback has been attached.
     */
    fun onClick() {
        LogInstrumentation.i(TAG, "[onClick]")
        if (link.href.isNotEmpty()) {
            callback?.redirect(link)
        }
    }

    @Instrumented
    companion object {
        private const val TAG = "YLBioDividedCell"

        /**
         * The divided layout always gets a non-null cell from this factory; only the source of its
         * values changes.
         */
        fun create(context: Context, entry: YLBioJSON.Entry): YLBioDividedCell {
            LogInstrumentation.d(TAG, "[convertEntryToDividedData] context=$context, entry=$entry")
            val metrics = context.resources?.displayMetrics
            return if (metrics != null) {
                // The corner radius is the entry value divided by 100 and halved, so 40 becomes 40
                // / 100 * 0.5 = 0.2F, and a missing value gives 0F.
                YLBioDividedCell(
                        widthFraction = entry.categoryAppearance?.widthFraction ?: 1F,
                        cellAppearance = CellAppearance.create(entry),
                        border = Border.create(entry),
                        primaryColumnWidthFraction = entry.categoryAppearance?.primaryColumnWidthFraction ?: 1F,
                        imageUrl = entry.contentImageUrl ?: "",
                        imageCornerRadius = (entry.categoryAppearance?.imageCornerRadius ?: 0) / 100F * 0.5F,
                        videoUrl = entry.video._src ?: "",
                        videoType = entry.video._type ?: "",
                        isVideoLoop = entry.video.loopEnabled,
                        title = Text.createAsTitle(entry),
                        body = Text.createAsBody(entry),
                        accessory = Accessory.create(metrics, entry),
                        link = entry.urlYLLink ?: YLLink()
                )
            } else {
                // With no metrics, the accessory cannot be built from the entry, so every field
                // takes a fixed default, with title size 15 and body size 13.
                YLBioDividedCell(
                        widthFraction = 1F,
                        cellAppearance = CellAppearance(),
                        border = Border(),
                        primaryColumnWidthFraction = 1F,
                        imageUrl = "",
                        imageCornerRadius = 0F,
                        videoUrl = "",
                        videoType = "",
                        isVideoLoop = false,
                        title = Text(size = 15F),
                        body = Text(size = 13F),
                        accessory = Accessory(),
                        link = YLLink()
                )
            }
        }
    }
}
