/*
 * Renders a card that stacks two texts vertically. VerticalItemD passes the blueprint's
 * background, border, margin, padding, corner radius and elevation straight to AtomContainer, with
 * content pinned to the top. It fills the container with a full-size Column holding text1 above
 * text2, and each text has its own margin and appearance. A click handler is built only when the
 * blueprint's action differs from Action.EMPTY, and it reports a LinkAction through
 * AtomInterface.event. Preview renders a sample blueprint with an AtomInterface that ignores every
 * event.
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
import li.yapp.sdk.features.atom.presentation.entity.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer
import li.yapp.sdk.features.atom.presentation.view.composable.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomInterface

/**
 * テキストが縦に配置されるカード要素
 */
@Composable
@Suppress("MagicNumber")
internal fun VerticalItemD(
    modifier: Modifier,
    blueprint: VerticalItemDViewBlueprint,
    atomInterface: AtomInterface
) {
    // Vertical alignment is fixed to Top instead of being read from the blueprint. onClickLink is
    // null when the action equals Action.EMPTY. Any other action yields a lambda that sends
    // LinkAction(action, actionEventTracking) on each tap.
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
        // The column fills both the width and the height of the container. Its children are placed
        // top to bottom in call order.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
        ) {
            // Each text fills the width and then takes its own margin from the blueprint. The
            // Column adds no spacing of its own, so the gap between text1 and text2 comes from
            // these margins.
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView1Margin),
                appearance = blueprint.text1Appearance,
                content = blueprint.text1
            )
            AtomText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(blueprint.textView2Margin),
                appearance = blueprint.text2Appearance,
                content = blueprint.text2
            )
        }
    }
}

/**
 * Preview only, so it does not feed the real card.
 */
@Preview
@Composable
@Suppress("MagicNumber")
private fun Preview() {
    VerticalItemD(
        Modifier,
        VerticalItemDViewBlueprint(
            "テキスト1テキスト1テキスト1テキスト1テキスト1テキスト1",
            Text(Font(Color.YELLOW, 16.sp, 0), 4, Text.Align.START),
            "テキスト2テキスト2テキスト2テキスト2テキスト2テキスト2",
            Text(Font(Color.YELLOW, 14.sp, 0), 2, Text.Align.START),
            RectDp.EMPTY,
            RectDp(6.dp, 6.dp, 6.dp, 6.dp),
            RectDp(0.dp, 0.dp, 0.dp, 0.dp),
            RectDp(0.dp, 10.dp, 0.dp, 0.dp),
            20.dp,
            Background(Color.RED, Uri.parse("http://images.example/background.jpg")),
            Border(Color.BLUE, RectDp(4.dp, 4.dp, 4.dp, 4.dp)),
            10.dp,
            Action(Uri.parse("https://www.google.com"), "text/html", "alternate"),
            EventAnalytics("", "")
        ),
        object : AtomInterface {
            // Events are dropped here, so tapping the preview card triggers nothing.
            override fun event(event: AtomInterface.Event) {}
        }
    )
}
