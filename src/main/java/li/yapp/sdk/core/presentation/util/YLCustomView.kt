/*
 * Styles views from design settings read through BaseApplication.getConfig. Each public method
 * looks up one or more colour, image or dimension strings and applies them to the given activity,
 * fragment, cell or text view. A missing or empty setting leaves the view as it is, with two
 * exceptions: the background image view is hidden, and list title text falls back to black. Colour
 * strings go through Color.parseColor, which throws IllegalArgumentException on text it cannot
 * parse. The object keeps no state of its own between calls.
 */
package li.yapp.sdk.core.presentation.util

import androidx.fragment.app.Fragment
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.shapes.RectShape
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import li.yapp.sdk.BaseApplication
import li.yapp.sdk.R
import li.yapp.sdk.core.domain.entity.ApplicationDesignSettings
import li.yapp.sdk.support.YLGlideSupport

object YLCustomView {
    /**
     * Shared by activity and fragment styling; a null view, or a missing or empty tint setting,
     * leaves the toolbar untouched.
     */
    private fun applyToolbarTintColor(view: View?, application: BaseApplication) {
        val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TOOL_BAR_TINT_COLOR) ?: return
        if (strColor == "") return

        var color = Color.parseColor(strColor)
        // A fully transparent tint is made opaque
        if (Color.alpha(color) == 0) {
            color = Color.argb(255, Color.red(color), Color.green(color), Color.blue(color))
        }
        view?.setBackgroundColor(color)
    }

    fun customActivityView(activity: Activity) {
        // This cast is unchecked, so an application that is not a BaseApplication throws
        // ClassCastException here rather than returning as the safe casts elsewhere do.
        val application = activity.application as BaseApplication

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABLEVIEW_BACKGROUND)
            if (strColor != null && strColor != "") {
                val color = Color.parseColor(strColor)
                activity.findViewById<View>(R.id.custom_background_view)?.setBackgroundColor(color)
            }
        }

        if (true) {
            // The background image view is shown only when an image URL is configured; otherwise
            // it is set to GONE so it takes no layout space.
            val imageView = activity.findViewById<ImageView>(R.id.custom_background_image_view)
            if (imageView != null) {
                val url = application.getConfig(ApplicationDesignSettings.DeprecatedKey.IMAGE_KEY_BACKGROUND)
                if (!url.isNullOrEmpty()) {
                    imageView.visibility = View.VISIBLE
                    YLGlideSupport.with(activity).load(url, imageView)
                } else {
                    imageView.visibility = View.GONE
                }
            }
        }

        if (true) {
            applyToolbarTintColor(activity.findViewById<LinearLayout>(R.id.toolbar), application)
        }
    }

    @SuppressLint("NewApi")
    fun customContentTab(activity: Activity, tabButton: Button) {
        // StateListDrawable matches states in the order they were added, so the selected colour is
        // registered before the enabled one, and a tab that is both selected and enabled shows the
        // border colour. If neither colour is set, the tab gets a state list with no states.
        val states = StateListDrawable()
        val application = activity.application as? BaseApplication ?: return

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BORDER)
            if (strColor != null && strColor != "") {
                states.addState(intArrayOf(android.R.attr.state_selected), ColorDrawable(Color.parseColor(strColor)))
            }
        }

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BACKGROUND)
            if (strColor != null && strColor != "") {
                states.addState(intArrayOf(android.R.attr.state_enabled), ColorDrawable(Color.parseColor(strColor)))
            }
        }

        tabButton.background = states

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BODY)
            if (strColor != null && strColor != "") {
                tabButton.setTextColor(Color.parseColor(strColor))
            }
        }
    }

    fun customFragmentView(fragment: Fragment, view: View) {
        val application = fragment.activity?.application as? BaseApplication ?: return

        if (true) {
            // Only a ListView or RecyclerView with id list gets a divider; any other widget, or
            // none at all, falls through the when unchanged.
            val widget = view.findViewById<View>(R.id.list)
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BORDER)
            when {
                strColor == null || strColor == "" -> {}
                widget is ListView -> {
                    widget.divider = ColorDrawable(Color.parseColor(strColor))
                    widget.dividerHeight = 1
                }
                widget is RecyclerView -> {
                    // RecyclerView has no divider property, so a one-pixel-tall ShapeDrawable in
                    // the border colour is attached through a vertical DividerItemDecoration
                    // instead.
                    widget.addItemDecoration(
                        DividerItemDecoration(application, DividerItemDecoration.VERTICAL).apply {
                            setDrawable(ShapeDrawable(RectShape()).apply {
                                intrinsicHeight = 1
                                paint.color = Color.parseColor(strColor)
                            })
                        }
                    )
                }
            }
        }

        if (true) {
            applyToolbarTintColor(view.findViewById<View>(R.id.toolbar), application)
        }
    }

    @SuppressLint("NewApi")
    fun customCollectionView(activity: Activity, views: List<View>) {
        val application = activity.application as? BaseApplication ?: return
        val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BORDER)
        if (strColor == null || strColor == "") return
        // One ShapeDrawable instance is assigned to every view in the list, drawing a 3-pixel
        // stroked outline in the border colour rather than a filled background.
        val border = ShapeDrawable(RectShape()).apply {
            paint.run {
                color = Color.parseColor(strColor).toInt()
                style = Paint.Style.STROKE
                strokeWidth = 3F
            }
        }

        for (view in views) {
            view.background = border
        }
    }

    fun customListViewCell(activity: Activity, cell: View, isAlpha: Boolean = true) {
        val application = activity.application as BaseApplication

        if (true) {
            // When isAlpha is false the string must be #AARRGGBB: "#80FF0000".substring(3) gives
            // "FF0000", so the colour becomes the opaque "#FF0000".
            var strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BACKGROUND)
            if (strColor != null && strColor != "") {
                // Without alpha, the alpha digits after "#" are dropped
                if (!isAlpha) {
                    strColor = String.format("#%s", strColor.substring(3))
                }
                // The background goes to the cell_container child when the layout has one, and to
                // the cell itself otherwise.
                val cellView = cell.findViewById<View>(R.id.cell_container)
                if (cellView == null) {
                    cell.setBackgroundColor(Color.parseColor(strColor))
                } else {
                    cellView.setBackgroundColor(Color.parseColor(strColor))
                }
            }
        }

        if (true) {
            // The setting must be a whole number of pixels, or Integer.parseInt throws
            // NumberFormatException. The margin view must also carry LinearLayout.LayoutParams, or
            // the cast throws.
            val strValue = application.getConfig(ApplicationDesignSettings.DeprecatedKey.DIMEN_KEY_LIST_CELL_MARGIN)
            if (strValue != null && strValue != "") {
                val cellMargin = cell.findViewById<View>(R.id.cell_margin_view)
                if (cellMargin != null) {
                    val marginParams = cellMargin.layoutParams as LinearLayout.LayoutParams
                    marginParams.height = Integer.parseInt(strValue)
                    cellMargin.layoutParams = marginParams
                }
            }
        }
    }

    fun customListViewCellText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_TITLE)
            // Unlike the detail and accessory text, the title colour is always set, falling back
            // to black when the setting is missing or empty.
            textView.setTextColor(if (strColor == null || strColor == "") {
                Color.parseColor("#000000")
            } else {
                Color.parseColor(strColor)
            })
        }
    }

    fun customListViewCellDetailText(activity: Activity, textView: TextView) {
        val application = activity.application as BaseApplication

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_BODY)
            if (strColor != null && strColor != "") {
                textView.setTextColor(Color.parseColor(strColor))
            }
        }
    }

    fun customListViewCellAccessoryText(activity: Activity, textView: TextView) {
        val application = activity.application as? BaseApplication ?: return

        if (true) {
            val strColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_LIST_ACCESSORY)
            if (strColor != null && strColor != "") {
                textView.setTextColor(Color.parseColor(strColor))
            }
        }
    }

    fun customItemInfoView(activity: Activity, view: View) {
        val application = activity.application as BaseApplication

        if (true) {
            // Reads the same table-background setting that customActivityView applies to its
            // background view.
            val backgroundColor = application.getConfig(ApplicationDesignSettings.DeprecatedKey.COLOR_KEY_TABLEVIEW_BACKGROUND)
            if (backgroundColor != null && backgroundColor != "") {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
        }
    }

    fun customImageWithColorOverlay(context: Context, imageView: ImageView, iconId: Int, color: Int) {
        val resources = context.resources
        val displayMetrics = resources.displayMetrics
        // Decodes the resource as if it were mdpi (160 dpi) and scales it to the device density;
        // for example, a bitmap 24 pixels wide decodes 72 pixels wide at 480 dpi.
        val options = BitmapFactory.Options()
        options.inDensity = DisplayMetrics.DENSITY_DEFAULT
        options.inTargetDensity = displayMetrics.densityDpi
        options.inScaled = true
        val bitmap = BitmapFactory.decodeResource(resources, iconId, options)
        // SRC_ATOP keeps the icon's own alpha but replaces its colour, so transparent areas stay
        // transparent while the opaque shapes take the given colour.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        imageView.setImageBitmap(bitmap)
    }
}
