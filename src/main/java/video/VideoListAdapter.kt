/*
 * Feeds a RecyclerView with one header row followed by one row per video content, picking the grid
 * or list cell layout from currentStyle. The header is inflated and wired once, then cached in
 * headerBinding. Its tab buttons or style toggle change currentStyle and report the new style
 * through listener.onHeaderTabClick. The adapter itself triggers no refresh here, so rows switch
 * layout only when they are rebound. Design settings, when present, color the header and the
 * cells, and clicking a row passes its content to listener.onVideoClick.
 */
package video

import androidx.fragment.app.FragmentActivity
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.StateListDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.graphics.ColorUtils
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.core.presentation.extension.setTextColor
import li.yapp.sdk.core.util.YLImageUtil
import li.yapp.sdk.databinding.CellVideoBinding
import li.yapp.sdk.databinding.CellVideoListBinding
import li.yapp.sdk.databinding.ViewVideoHeaderTabBinding
import li.yapp.sdk.features.video.domain.entry.YLVideoData
import li.yapp.sdk.features.video.presentation.view.YLVideoFragment
import li.yapp.sdk.support.YLGlideSupport

internal class VideoListAdapter(
    private val context: FragmentActivity,
    private val videoData: YLVideoData,
    private val designSettings: ApplicationDesignSettings?,
    private val listener: YLVideoListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(context)
    /**
     * Layout mode read by getItemViewType and onBindViewHolder. It stays UNDEFINED until the
     * header is created, and rows bound in that state get a click listener but no text or image.
     */
    private var currentStyle = YLVideoData.Style.UNDEFINED
    /**
     * Cached so the header is inflated and its listeners are set only once; later header view
     * holders reuse this same root view.
     */
    private var headerBinding: ViewVideoHeaderTabBinding? = null

    /**
     * One extra slot for the header at position 0, so an empty contents list still yields a count
     * of 1.
     */
    override fun getItemCount(): Int = videoData.contents.size + 1

    /**
     * Returns layout resource ids as view types so onCreateViewHolder can switch on them directly.
     * Every style other than LIST, UNDEFINED included, maps to the grid cell.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> R.layout.view_video_header_tab
            currentStyle == YLVideoData.Style.LIST -> R.layout.cell_video_list
            else -> R.layout.cell_video
        }
    }

    /**
     * Sets the toggle to the given style, or with null advances from the style stored in btn.tag;
     * null is valid only after an earlier call has stored a style there. The modulo uses size - 1,
     * so with n constants toggling cycles through ordinals 0 to n-2 and never reaches the
     * last-declared constant.
     */
    fun ViewVideoHeaderTabBinding.updateStyleButton(style: YLVideoData.Style?) {
        val nextStyleOrdinal = style?.ordinal ?: run {
            val tag = btn.tag as YLVideoData.Style
            (tag.ordinal + 1) % (YLVideoData.Style.values().size - 1)
        }

        // The ordinal also indexes YLVideoFragment.styleIcons, so that table must follow the enum
        // order.
        val nextStyle = YLVideoData.Style.values()[nextStyleOrdinal]
        // Stored so the next null-argument call knows which style is current.
        btn.tag = nextStyle
        btn.setImageResource(YLVideoFragment.styleIcons[nextStyleOrdinal])
        // Tints the icon with the body text color at alpha 0x99, which is 153 of 255 or 60%
        // opacity. Without design settings the icon keeps its own colors.
        designSettings?.list?.bodyTextColor?.let { bodyTextColor ->
            val color = ColorUtils.setAlphaComponent(bodyTextColor, 0x99)

            btn.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }

        currentStyle = nextStyle
    }

    /**
     * Selects the first button for ordinal 0 and the second for ordinal 1. This agrees with the
     * click mapping in onCreateViewHolder only while GRID has ordinal 0 and LIST has ordinal 1.
     */
    fun ViewVideoHeaderTabBinding.updateTabSelection(style: YLVideoData.Style) {
        listOf(contentTabButton1, contentTabButton2).forEachIndexed { index, button ->
            button.isSelected = style.ordinal == index
        }
        currentStyle = style
    }

    /**
     * Shifts the adapter position by one to skip the header. Position 0 becomes -1 and binds
     * nothing, because the header is filled when it is created.
     */
    override fun onBindViewHolder(uniqueHolder: RecyclerView.ViewHolder, itemPositions: Int) {
        // onCreateViewHolder creates every holder as this type, so the cast holds for headers and
        // cells alike.
        val holder = uniqueHolder as YLVideoFragment.MyAdapter.ViewHolder
        val position = itemPositions - 1

        if (position >= 0) {
            val videoContent = videoData.contents[position]

            // The holder's layout came from currentStyle at getItemViewType time, and binding
            // reads currentStyle again, so both must agree for bind() to match the inflated
            // layout.
            when (currentStyle) {
                YLVideoData.Style.LIST -> {
                    val binding = CellVideoListBinding.bind(holder.view)

                    if (videoContent.imageUrlString.isNotEmpty()) {
                        var imageUrl = videoContent.imageUrlString
                        // Any URL containing "youtube" is treated as a base path and gets "/0.jpg"
                        // appended, so ".../abc" becomes ".../abc/0.jpg".
                        if (imageUrl.contains("youtube")) {
                            imageUrl = String.format("%s/0.jpg", imageUrl)
                        }

                        // List cells load through YLGlideSupport without transformation, while
                        // grid cells below use YLImageUtil.
                        YLGlideSupport.with(context)
                            .loadWithDontTransform(
                                imageUrl,
                                imageView = binding.imageView,
                            )

                        binding.imageView.visibility = View.VISIBLE
                    } else {
                        // GONE rather than INVISIBLE, so a missing image or title takes no space
                        // in the layout.
                        binding.imageView.visibility = View.GONE
                    }

                    binding.text.text = videoContent.title
                    binding.text.visibility = if (videoContent.title.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                YLVideoData.Style.GRID -> {
                    val binding = CellVideoBinding.bind(holder.view)
                    if (videoContent.imageUrlString.isNotEmpty()) {
                        var imageUrl = videoContent.imageUrlString
                        if (imageUrl.contains("youtube")) {
                            imageUrl = String.format("%s/0.jpg", imageUrl)
                        }

                        YLImageUtil.setImageWithUri(context, binding.icon, imageUrl)
                        binding.icon.visibility = View.VISIBLE
                    } else {
                        binding.icon.visibility = View.GONE
                    }

                    binding.text.text = videoContent.title
                    binding.text.visibility = if (videoContent.title.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
                else -> Unit
            }

            // Set on every bind so a recycled view reports the content at its current position;
            // this refers to the adapter.
            holder.view.setOnClickListener {
                listener.onVideoClick(this, videoContent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewItem = when (viewType) {
            R.layout.view_video_header_tab -> {
                // Only the first header creation inflates and configures the binding; later calls
                // return the cached root.
                val header = headerBinding ?: run {
                    val binding = ViewVideoHeaderTabBinding.inflate(inflater, parent, false)
                    headerBinding = binding

                    // Both header variants start hidden, and the visibility check below reveals at
                    // most one of them.
                    binding.videoTabCounts.visibility = View.GONE
                    binding.videoTabSegment.visibility = View.GONE
                    // Fills the video_counts_label format string with the total number of
                    // contents.
                    binding.label.text = String.format(
                        context.resources.getString(R.string.video_counts_label),
                        videoData.contents.size,
                    )

                    val buttons = listOf(binding.contentTabButton1, binding.contentTabButton2)
                    buttons.forEachIndexed { index, button ->
                        val clickListener = View.OnClickListener {
                            // The first button selects GRID and the second selects LIST.
                            val style = if (index == 0) {
                                YLVideoData.Style.GRID
                            } else {
                                YLVideoData.Style.LIST
                            }

                            binding.updateTabSelection(style)
                            listener.onHeaderTabClick(this, style)
                            currentStyle = style
                        }

                        designSettings?.let {
                            // Selected buttons show the accessory color and other enabled buttons
                            // the background color. StateListDrawable uses the first state that
                            // matches, so the selected entry must be added first.
                            button.background = StateListDrawable().apply {
                                addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(it.list.accessoryColor))
                                addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(it.list.backgroundColor))
                            }
                            // Keeps the body color's RGB and forces alpha to 0x99, so 0xFF112233
                            // becomes 0x99112233.
                            button.setTextColor(
                                it.list.bodyTextColor.and(0xFFFFFF) or (0x99 shl 24),
                                it.list.backgroundColor,
                                it.list.backgroundColor
                            )
                        }
                        button.setOnClickListener(clickListener)
                    }

                    designSettings?.let { settings ->
                        binding.videoTabCounts.setBackgroundColor(settings.list.backgroundColor)
                        binding.label.setTextColor(settings.list.bodyTextColor)
                        // The toggle gets a click handler only when design settings exist; with
                        // null settings tapping it does nothing.
                        binding.btn.setOnClickListener {
                            binding.updateStyleButton(null)
                            listener.onHeaderTabClick(this, currentStyle)
                        }
                    }

                    // With the header shown, TAB type uses the segment buttons and any other type
                    // uses the count row with the toggle. Both paths set currentStyle through
                    // their update helper. With the header hidden, currentStyle is set directly.
                    if (videoData.headerVisibility) {
                        if (videoData.tabType == YLVideoData.HeaderType.TAB) {
                            binding.videoTabSegment.visibility = View.VISIBLE
                            binding.updateTabSelection(videoData.style)
                        } else {
                            binding.videoTabCounts.visibility = View.VISIBLE
                            binding.updateStyleButton(videoData.style)
                        }
                    } else {
                        currentStyle = videoData.style
                    }

                    binding
                }

                header.root
            }
            // Cells only apply colors here, and their content is filled in onBindViewHolder.
            R.layout.cell_video ->
                CellVideoBinding.inflate(inflater, parent, false).also { binding ->
                    designSettings?.let { settings ->
                        binding.cellContainer.setBackgroundColor(settings.list.backgroundColor)
                        binding.text.setTextColor(settings.list.titleColor)
                    }
                }.root
            R.layout.cell_video_list ->
                CellVideoListBinding.inflate(inflater, parent, false).also { binding ->
                    designSettings?.let { settings ->
                        binding.cellContainer.setBackgroundColor(settings.list.backgroundColor)
                        binding.text.setTextColor(settings.list.titleColor)
                    }
                }.root
            else -> throw IllegalStateException()
        }

        // Header and content rows share one holder type that wraps the root view.
        return YLVideoFragment.MyAdapter.ViewHolder(viewItem)
    }
}
