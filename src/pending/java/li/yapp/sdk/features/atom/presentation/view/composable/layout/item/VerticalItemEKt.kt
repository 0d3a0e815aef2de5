/*
 * Renders a card that stacks three texts vertically. VerticalItemE passes the blueprint's
 * background, border, margin, padding, corner radius and elevation to AtomContainer, with content
 * pinned to the top. A full-size Column inside it lays out text1, text2 and text3 in that order.
 * Each text fills the width and uses its own margin and appearance from the blueprint. Taps
 * produce a LinkAction through AtomInterface.event only when the blueprint's action is not
 * Action.EMPTY. Preview builds a sample blueprint and uses an AtomInterface that discards events.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.layout.item

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * テキストが縦に配置されるカード要素
 */
@Composable
@Suppress("MagicNumber")
internal fun VerticalItemE(
    modifier: Modifier,
    blueprint: VerticalItemEViewBlueprint,
    atomInterface: AtomInterface
) {
    // Alignment is always Top here, whatever the blueprint holds. onClickLink is null for
    // Action.EMPTY. Otherwise it is a lambda that sends LinkAction with the action and
    // actionEventTracking, and it reads them from the same blueprint this call received.
    AtomContainer(
        modifier = modifier,
        background = blueprint.background,
        alignment = VerticalAlignment.Top,
        border = blueprint.border,
        outerMargin = blueprint.margin,
        innerPadding = blueprint.padding,
        cornerRadius = blueprint.cornerRadius,
        elevation = blueprint.elevation,
        onClickLink = blueprint.action
            .takeIf { it != Action.EMPTY }
            ?.let { action ->
                { atomInterface.event(AtomInterface.Event.LinkAction(action, blueprint.actionEventTracking)) }
            }
    ) {
        // Filling both axes gives the three texts the full inner area of the container. They are
        // stacked downward in the order they are called.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {
            // Margins are per text, and the Column adds no spacing between children. To change the
            // gap between two texts, change the margin of the lower or upper text in the
            // blueprint.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                content = blueprint.text1
            )
            // The second text follows the same pattern as the first, using text2, text2Appearance
            // and textView2Margin.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                content = blueprint.text2
            )
            // The third text is the last child, so it sits at the bottom of the stack. It uses
            // text3, text3Appearance and textView3Margin.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView3Margin),
                appearance = blueprint.text3Appearance,
                content = blueprint.text3
            )
        }
    }
}

/**
 * Preview only: it renders sample values and is not used by the real card.
 */
@Preview
@Composable
@Suppress("MagicNumber")
private fun Preview() {
    VerticalItemE(
        Modifier,
        VerticalItemEViewBlueprint(
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(Font(Color.YELLOW, 16.sp, 0), 4, Text.Align.START),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(Font(Color.YELLOW, 14.sp, 0), 2, Text.Align.START),
            "テキスト3テキスト3テキスト3テキスト3テキスト3テキスト3",
            Text(Font(Color.YELLOW, 12.sp, 0), 2, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(Color.RED, Uri.parse("http://images.example/background.jpg")),
            Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        object : AtomInterface {
            // This no-op handler drops every event, so a tap in the preview has no effect even
            // though the sample action is not empty.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}
