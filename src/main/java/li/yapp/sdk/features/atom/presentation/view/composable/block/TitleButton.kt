/*
 * Renders a title row with a trailing button inside a styled container, and turns taps into
 * LinkAction events sent to the supplied AtomInterface. The blueprint supplies the container
 * styling and two independent action and tracking pairs: one for a tap on the whole container and
 * one for the button. Inside one fixed-height cell the title is centred, and the button sits
 * vertically centred against the end edge. The file also defines TitleButtonHeight, which the
 * title block reuses, and a preview wired to a no-op AtomInterface.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.getDp
import li.yapp.sdk.core.domain.util.getSp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Button
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.HorizontalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomButton
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * Row height in dp, kept as a Float and converted with .dp at each use. Title uses it as well, so
 * both blocks get the same height.
 */
val TitleButtonHeight = 70f

/**
 * Assembles a TitleButtonBlockViewBlueprint by position. It includes a nested Button appearance, a
 * title and a button label, an icon URI and two Action/EventAnalytics pairs.
 */
@Composable
fun PreviewTitleButton() {
    TitleButton(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        blueprint = TitleButtonBlockViewBlueprint(
            Background(
                Color.GRAY,
                Uri.EMPTY
            ),
            Border(
                Color.WHITE,
                RectDp(
                    1.getDp(),
                    1.getDp(),
                    1.getDp(),
                    1.getDp()
                )
            ),
            RectDp(
                10.getDp(),
                4.getDp(),
                10.getDp(),
                4.getDp()
            ),
            RectDp(
                10.getDp(),
                10.getDp(),
                10.getDp(),
                10.getDp()
            ),
            10.getDp(),
            10.getDp(),
            10.getDp(),
            Text(
                Font(
                    Color.BLUE,
                    20.getSp(),
                    1
                ),
                0,
                Text.Align.START
            ),
            Button(
                Background(
                    Color.YELLOW,
                    Uri.EMPTY
                ),
                Border(
                    Color.BLACK,
                    RectDp(
                        2.getDp(),
                        2.getDp(),
                        2.getDp(),
                        2.getDp()
                    )
                ),
                RectDp.EMPTY,
                RectDp(
                    4.getDp(),
                    4.getDp(),
                    4.getDp(),
                    4.getDp()
                ),
                10.getDp(),
                10.getDp(),
                4.getDp(),
                Text(
                    Font(
                        Color.RED,
                        16.getSp(),
                        0
                    ),
                    0,
                    Text.Align.START
                ),
                false,
                false,
                Button.IconPosition.END,
                HorizontalAlignment.Left
            ),
            "title",
            "button",
            Uri.parse("https://cdn.example/logo.png"),
            Action(
                Uri.parse("http://api.example/api/cell_tap"),
                "application/json",
                ""
            ),
            EventAnalytics(
                "event_category_action",
                "event_label_action",
                "link"
            ),
            Action(
                Uri.parse("http://api.example/button_tap.html"),
                "text/html",
                ""
            ),
            EventAnalytics(
                "event_category_button_action",
                "event_label_button_action",
                "link"
            ),
        ),
        atomInterface = object : AtomInterface {
            // Both callbacks are empty, so taps in the preview emit nothing and measurement
            // reports are dropped.
            override fun event(event: AtomInterface.Event) {}
            override fun reportSpaceMeasurementResult(contentsHeight: Dp, margin: RectDp, padding: RectDp) {}
        }
    )
}

@Composable
fun TitleButton(
    modifier: Modifier,
    blueprint: TitleButtonBlockViewBlueprint,
    atomInterface: AtomInterface
) {
    // The container is clickable only when blueprint.action.hasAction is true; otherwise onClick
    // is null. For example, an action whose hasAction is false yields a container with no handler,
    // while the button below still gets one.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        verticalAlignment = VerticalAlignment.Top,
        border = blueprint.border,
        margin = blueprint.margin,
        padding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClick = if (blueprint.action.hasAction) {
            {
                // Pairs the container's action with eventTrackingForAction, so the tracking data
                // sent matches the tap that fired.
                atomInterface.event(
                    AtomInterface.Event.LinkAction(
                        action = blueprint.action,
                        eventTracking = blueprint.eventTrackingForAction
                    )
                )
            }
        } else null,
    ) {
        // Both aligned children below share this single cell, so the title and the button are
        // positioned within the same TitleButtonHeight-tall area.
        AtomBlockCell(
            modifier = Modifier.fillMaxWidth()
                .height(TitleButtonHeight.dp)
        ) {
            AtomBlockCellAlign(
                contentAlignment = Alignment.Center
            ) {
                // The title is centred across the whole cell, not start-aligned as in Title.
                AtomText(
                    text = blueprint.titleText,
                    appearance = blueprint.titleAppearance,
                )
            }

            AtomBlockCellAlign(
                contentAlignment = Alignment.CenterEnd
            ) {
                // The button's handler is set with no hasAction check. It sends buttonAction with
                // eventTrackingForButtonAction, and blueprint.buttonIcon is passed through
                // unchanged as the icon.
                AtomButton(
                    appearance = blueprint.buttonAppearance,
                    label = blueprint.buttonText,
                    iconImageUri = blueprint.buttonIcon,
                    onClick = {
                        atomInterface.event(
                            AtomInterface.Event.LinkAction(
                                action = blueprint.buttonAction,
                                eventTracking = blueprint.eventTrackingForButtonAction
                            )
                        )
                    }
                )
            }
        }
    }
}
