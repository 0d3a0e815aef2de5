/*
 * Models a Bio page as Gson reads it: a feed of cells, where each cell may hold its own list of
 * cells, plus device and analytics settings. A cell's look comes from the JSON appearance object
 * and from its appearance categories. CategoryAppearance parses those categories into typed
 * values, at most once per cell, because the result is cached in a field that Gson skips. The
 * feed's updated value serves as the page's signature.
 */
package li.yapp.sdk.model.gson.fragmented

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.view.Gravity
import androidx.annotation.Keep
import li.yapp.sdk.model.gson.YLAnalyticsEvent
import li.yapp.sdk.model.gson.YLCategoryList
import li.yapp.sdk.model.gson.YLCommonJSON
import li.yapp.sdk.model.gson.YLEntry
import li.yapp.sdk.model.gson.YLFeed
import li.yapp.sdk.model.gson.YLLink

/**
 * Gson model of a Bio (cell list) page: entries are cells, possibly holding cells of their own
 * (a horizontal scroll), styled by their appearance categories.
 */
@Keep
class YLBioJSON : YLCommonJSON() {
    var feed: Feed = Feed()

    /** The feed's updated value is the signature: same value, same content. */
    override fun signature(): String = feed.updated.toString()

    /**
     * The page's feed; analytics is null when the JSON has none.
     */
    @Keep
    class Feed : YLFeed<Entry>() {
        var analytics: YLAnalyticsEvent? = null
        // Present even when the JSON lacks it, and its brightness then reads -1.
        var device: Device = Device()
    }

    /** Settings for the device while the page shows; a brightness of -1 leaves it as it is. */
    @Keep
    class Device {
        var brightness: Int = -1
    }

    @Keep
    class Entry : YLEntry() {
        var published: String = ""
        /**
         * Compared exactly: only "search-bar" makes isSearchBar true.
         */
        var cellType: String = ""
        var placeholder: String? = null
        /**
         * The cell's child cells, e.g. for a horizontal scroll; empty for a plain cell.
         */
        var entry: List<Entry> = listOf()
        /**
         * Null when the JSON has no likes object.
         */
        var likes: Likes? = null
        var video: Video = Video()
        var appearance: Appearance = Appearance()

        /** Filled by [getCategoryAppearance]. */
        @Transient
        var categoryAppearance: CategoryAppearance? = null

        val isSearchBar: Boolean
            get() = cellType == "search-bar"

        /** A cell shows something when it has text, an image or a video. */
        val isValid: Boolean
            get() = hasText() || !contentImageUrl.isNullOrEmpty() || !video._src.isNullOrEmpty()

        /**
         * Whitespace counts as text, since only emptiness is checked.
         */
        fun hasText(): Boolean = title.isNotEmpty() || summary.isNotEmpty()

        /** The link that carries the cell's image button, if any. */
        fun findImageLink(): YLLink? = link.firstOrNull { it.type.startsWith("image/") }

        /** Reads the appearance categories once and keeps them in [categoryAppearance]. */
        fun getCategoryAppearance(context: Context): CategoryAppearance =
            categoryAppearance ?: CategoryAppearance.parse(context, category).also { categoryAppearance = it }
    }

    @Keep
    class Likes {
        var count: Int = 0
        var isLiked: Boolean = false
    }

    /**
     * Its _src decides isValid: null or empty means the cell has no video.
     */
    @Keep
    class Video {
        var _src: String? = null
        var _type: String? = null
        var loopEnabled: Boolean = false
    }

    /**
     * Numeric settings from the JSON; each one is 0 when missing.
     */
    @Keep
    class Appearance {
        var background: Background? = null
        var verticalAlign: Int = 0
        var loop: Int = 0
        var paging: Int = 0
        var autoScroll: Int = 0
        var autoScrollTimeInterval: Int = 0

        @Keep
        class Background {
            var color: String? = null
            var image: Image? = null
            var repeat: Int = 0
        }

        @Keep
        class Image {
            var src: String = ""
        }
    }

    /**
     * A cell's look from its appearance categories. Sizes are numbers, colors "#RRGGBB", gravities
     * "left"/"center"/"right", font styles "bold"/"italic"/"bold-italic", rectangles
     * "left,top,right,bottom". A value that is missing or does not parse stays null.
     */
    class CategoryAppearance(
        val widthFraction: Float? = null,
        val primaryColumnWidthFraction: Float? = null,
        val backgroundColor: Int = Color.TRANSPARENT,
        val backgroundRepeat: Int? = null,
        val padding: List<Int>? = null,
        val margin: List<Int>? = null,
        val borderWidth: List<Int>? = null,
        val borderColor: Int? = null,
        val cellCornerRadius: Int? = null,
        val cellElevation: Int? = null,
        val imageCornerRadius: Int? = null,
        val textFontSize: Float? = null,
        val textFontStyle: Int? = null,
        val textColor: Int? = null,
        val textGravity: Int? = null,
        val detailTextFontSize: Float? = null,
        val detailTextFontStyle: Int? = null,
        val detailTextColor: Int? = null,
        val detailTextGravity: Int? = null,
        val accessoryTextFontSize: Float? = null,
        val accessoryTextColor: Int? = null,
        val accessoryextGravity: Int? = null,
        val accessoryTextAlign: Int? = null,
        val likeIconType: String? = null,
        val likeIconWidthFraction: Float? = null,
        val likeIconTintColor: Int? = null,
        val likeIconBorderColor: Int? = null,
    ) {
        companion object {
            /**
             * Looks up each key as "appearance?<key>", scanning the category list once per key,
             * and turns the text into the type the field needs. A missing or unparseable value
             * gives null.
             */
            fun parse(context: Context, categories: YLCategoryList): CategoryAppearance {
                // The term comes back as given, not trimmed; like-icon-type uses it without
                // parsing.
                fun value(key: String) = categories.getCategoryAppearance(context, key)
                // E.g. "0.5" gives 0.5f, and "half" gives null.
                fun float(key: String) = value(key)?.toFloatOrNull()
                // The value is parsed as a float and then truncated toward zero, so "12.9" gives
                // 12, "-1.5" gives -1 and "12px" gives null.
                fun int(key: String) = value(key)?.toFloatOrNull()?.toInt()
                // Color.parseColor's IllegalArgumentException is caught, so a bad value such as
                // "#GGG" gives null instead of a crash.
                fun color(key: String) = value(key)?.let {
                    try {
                        Color.parseColor(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
                // Splits on commas, trims each part and drops parts that are not numbers, so "8,
                // 4,x,4" gives [8, 4, 4]. The list can hold fewer than four values, and an empty
                // value gives an empty list, not null.
                fun rect(key: String) = value(key)?.split(",")?.mapNotNull { it.trim().toFloatOrNull()?.toInt() }
                // Matching is exact and case-sensitive, so "Left" gives null. Left and right are
                // also centered vertically, and START and END follow the layout direction.
                fun gravity(key: String) = when (value(key)) {
                    "left" -> Gravity.START or Gravity.CENTER_VERTICAL
                    "center" -> Gravity.CENTER
                    "right" -> Gravity.END or Gravity.CENTER_VERTICAL
                    else -> null
                }
                // "normal" maps to NORMAL, not null, so it differs from a missing style.
                fun style(key: String) = when (value(key)) {
                    "normal" -> Typeface.NORMAL
                    "bold" -> Typeface.BOLD
                    "italic" -> Typeface.ITALIC
                    "bold-italic" -> Typeface.BOLD_ITALIC
                    else -> null
                }
                // Each field reads its own key; only backgroundColor falls back, to transparent,
                // when its color is missing or invalid.
                return CategoryAppearance(
                    widthFraction = float("width-fraction"),
                    primaryColumnWidthFraction = float("primary-column-width-fraction"),
                    backgroundColor = color("background-color") ?: Color.TRANSPARENT,
                    backgroundRepeat = int("background-repeat"),
                    padding = rect("padding"),
                    margin = rect("margin"),
                    borderWidth = rect("border-width"),
                    borderColor = color("border-color"),
                    cellCornerRadius = int("cell-corner-radius"),
                    cellElevation = int("cell-elevation"),
                    imageCornerRadius = int("image-corner-radius"),
                    textFontSize = float("text-font-size"),
                    textFontStyle = style("text-font-style"),
                    textColor = color("text-color"),
                    textGravity = gravity("text-align"),
                    detailTextFontSize = float("detail-text-font-size"),
                    detailTextFontStyle = style("detail-text-font-style"),
                    detailTextColor = color("detail-text-color"),
                    detailTextGravity = gravity("detail-text-align"),
                    accessoryTextFontSize = float("accessory-text-font-size"),
                    accessoryTextColor = color("accessory-text-color"),
                    accessoryextGravity = gravity("accessory-text-gravity"),
                    accessoryTextAlign = gravity("accessory-text-align"),
                    likeIconType = value("like-icon-type"),
                    likeIconWidthFraction = float("like-icon-width-fraction"),
                    likeIconTintColor = color("like-icon-tint-color"),
                    likeIconBorderColor = color("like-icon-border-color"),
                )
            }
        }
    }
}
