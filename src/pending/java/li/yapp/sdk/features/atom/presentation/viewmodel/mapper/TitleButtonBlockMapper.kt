/*
 * Builds the view blueprint for a title-and-button block: a horizontal row whose first view is the
 * title text, followed by an optional button. The row and the button each get their own click
 * handler, present only when their action has one. On click, each handler redirects through the
 * router and then sends an analytics event. Any atom object other than TitleButtonBlock is
 * rejected with InvalidParameterException before anything is built.
 */
package li.yapp.sdk.features.atom.presentation.viewmodel.mapper

import android.app.Activity
import android.net.Uri
import java.security.InvalidParameterException
import li.yapp.sdk.analytics.AnalyticsManager
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.presentation.Router
import li.yapp.sdk.features.atom.domain.entity.AtomObject
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock
import li.yapp.sdk.features.atom.presentation.entity.LinearLayoutBlueprint
import li.yapp.sdk.features.atom.presentation.entity.TextViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import li.yapp.sdk.features.atom.presentation.viewmodel.DataSourceAccessor

class TitleButtonBlockMapper(
    private val router: Router,
    private val analytics: AnalyticsManager
) : ViewBlueprintMapper {
    companion object {
        val defaultSize = 70.getDp()
    }

    override fun mapToBlueprint(
        atomObject: AtomObject,
        dataSourceAccessor: DataSourceAccessor
    ): ViewBlueprint {
        val block = if (atomObject is TitleButtonBlock) atomObject else null

        if (block == null) throw InvalidParameterException("TitleBlockMapper only supports TitleBlock.")

        val textHidden = block.appearance.button.textHidden
        val iconHidden = block.appearance.button.iconHidden
        // When both text and icon are hidden, no button is built. The null is still placed as the
        // row's second subview.
        val button = if (textHidden && iconHidden) {
            null
        } else {
            // With only one part hidden, the button still appears. Hidden text becomes an empty
            // string and a hidden icon becomes Uri.EMPTY. The gap drops to zero because there is
            // nothing to separate, and the icon is always placed at the end.
            TextViewBlueprint(
                text = if (textHidden) "" else block.buttonText,
                appearance = block.appearance.button.text,
                margin = block.appearance.button.margin,
                padding = block.appearance.button.padding,
                elevation = block.appearance.button.elevation,
                backgroundColor = block.appearance.button.background.color,
                backgroundImageUri = block.appearance.button.background.imageUri,
                borderColor = block.appearance.button.border.color,
                borderWidth = block.appearance.button.border.width,
                cornerRadius = block.appearance.button.cornerRadius,
                iconDrawableUri = if (iconHidden) Uri.EMPTY else block.buttonIcon,
                iconPosition = TextViewBlueprint.IconPosition.End,
                gap = if (textHidden || iconHidden) 0.getDp() else block.appearance.button.gap,
                custumization = ButtonTextHolder(block),
                onClick = block.buttonAction.takeIf { it.hasAction }?.let { clickAction ->
                    { activity: Activity ->
                        router.redirect(activity, clickAction.uri, clickAction.mimeType)
                        // The event is sent after the redirect, with the fixed action name link
                        // and the category and label set for the button action.
                        analytics.sendEventForAtom(
                            activity,
                            block.eventTrackingForButtonAction.category,
                            "link",
                            block.eventTrackingForButtonAction.label
                        )
                    }
                }
            )
        }

        // The title's right margin equals the block's gap only when a button exists, so a lone
        // title leaves no trailing space. The title gets no padding, border, elevation or
        // background image of its own.
        val subViews = arrayListOf(
            TextViewBlueprint(
                text = block.titleText,
                appearance = block.appearance.title,
                margin = RectDp(
                    left = 0.getDp(),
                    top = 0.getDp(),
                    right = if (button != null) block.appearance.gap else 0.getDp(),
                    bottom = 0.getDp()
                ),
                padding = RectDp.EMPTY,
                elevation = 0.getDp(),
                backgroundColor = 0,
                backgroundImageUri = Uri.EMPTY,
                borderColor = 0,
                borderWidth = RectDp.EMPTY,
                cornerRadius = 0.getDp()
            ),
            button
        )

        // The outer row carries the block's own margin, padding, background, border, elevation and
        // corner radius, with gravity left at 0.
        return LinearLayoutBlueprint(
            subViews = subViews,
            orientation = LinearLayoutBlueprint.Orientation.Horizontal,
            gravity = 0,
            margin = block.appearance.margin,
            padding = block.appearance.padding,
            elevation = block.appearance.elevation,
            backgroundColor = block.appearance.background.color,
            backgroundImageUri = block.appearance.background.imageUri,
            borderColor = block.appearance.border.color,
            borderWidth = block.appearance.border.width,
            cornerRadius = block.appearance.cornerRadius,
            onClick = block.action.takeIf { it.hasAction }?.let { clickAction ->
                { activity: Activity ->
                    router.redirect(activity, clickAction.uri, clickAction.mimeType)
                    // Follows the button's pattern but uses the block-level action and tracking
                    // settings, so a click on the row and a click on the button can lead to
                    // different destinations and events.
                    analytics.sendEventForAtom(
                        activity,
                        block.eventTrackingForAction.category,
                        "link",
                        block.eventTrackingForAction.label
                    )
                }
            }
        )
    }
}
