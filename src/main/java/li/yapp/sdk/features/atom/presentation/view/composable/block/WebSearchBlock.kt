/*
 * Renders a web search block as a tappable field with a magnifying glass icon and placeholder
 * text, driven by a flow of Loading, Loaded and Error states. WebSearchBlock collects that flow
 * and routes each state. Loading reuses the loaded layout with no data at zero alpha, Loaded fills
 * it with icon, text and click handler, and Error hands over to the shared error view.
 * LoadedContent owns both the container styling taken from the blueprint appearance and the
 * accessibility semantics, which differ only by whether data is present. Three previews drive the
 * block through each state with one shared preview appearance.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.block

import android.graphics.Color
import android.net.Uri
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.compose.ui.tooling.preview.Preview
import androidx.core.net.toUri
import coil.compose.AsyncImage
import kotlinx.coroutines.flow.flowOf
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.core.domain.util.dp
import li.yapp.sdk.core.domain.util.sp
import li.yapp.sdk.features.atom.domain.entity.action.Action
import li.yapp.sdk.features.atom.domain.entity.analytics.EventAnalytics
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.ErrorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Font
import li.yapp.sdk.features.atom.domain.entity.appearance.VerticalAlignment
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance.MagnifyingGlassIcon
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance.TextField
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.AtomContainer

/**
 * Shows whichever state the blueprint's flow emitted last, collecting it for as long as this
 * composable stays in composition. onClick reaches the container only in the Loaded state; Loading
 * always passes a no-op, and Error passes none.
 */
@Composable
fun WebSearchBlock(
    modifier: Modifier,
    blueprint: WebSearchBlockViewBlueprint,
    onClick: (() -> Unit)?
) {
    // Starts as Loading so the first frame, before the flow emits, shows the invisible placeholder
    // rather than nothing.
    val data by blueprint.contentData.collectAsState(WebSearchBlockViewBlueprint.Data.Loading)

    // Rebinding the delegated value to a local val lets the `is` branches smart-cast it to Loaded
    // or Error.
    when (val data = data) {
        // Loading and Loaded share one layout, so switching between them changes only content and
        // visibility. Error swaps in a separate view that uses its own appearance from the data.
        WebSearchBlockViewBlueprint.Data.Loading -> LoadingContent(
            modifier = modifier,
            appearance = blueprint.appearance
        )
        is WebSearchBlockViewBlueprint.Data.Loaded -> LoadedContent(
            modifier = modifier,
            appearance = blueprint.appearance,
            data = data,
            onClick = onClick
        )
        is WebSearchBlockViewBlueprint.Data.Error -> BlockErrorView(
            modifier,
            data.appearance,
            data.message
        )
    }
}

@Preview
@Composable
private fun PreviewWebSearchBlock_Loading() {
    // Each preview feeds a single-value flow, so the block renders just that one state.
    WebSearchBlock(
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        blueprint = WebSearchBlockViewBlueprint(
            appearance = createDefaultAppearance(),
            contentData = flowOf(WebSearchBlockViewBlueprint.Data.Loading),
        ),
        onClick = {}
    )
}

@Preview
@Composable
private fun PreviewWebSearchBlock_Loaded() {
    WebSearchBlock(
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        blueprint = WebSearchBlockViewBlueprint(
            appearance = createDefaultAppearance(),
            contentData = flowOf(
                WebSearchBlockViewBlueprint.Data.Loaded(
                    Action.EMPTY,
                    "https://assets.example/static/2x/icon/ico_search.png".toUri(),
                    "検索キーワードを入力",
                    "検索キーワード入力画面に遷移します",
                    EventAnalytics(
                        "event_category_action",
                        "event_label_action",
                        "link"
                    )
                )
            ),
        ),
        onClick = {}
    )
}

/**
 * The Error state carries its own ErrorAppearance, so the blueprint appearance built here is not
 * used when this state renders.
 */
@Preview
@Composable
private fun PreviewWebSearchBlock_Error() {
    WebSearchBlock(
        modifier = Modifier.fillMaxWidth(1f).wrapContentHeight(),
        blueprint = WebSearchBlockViewBlueprint(
            appearance = createDefaultAppearance(),
            contentData = flowOf(
                WebSearchBlockViewBlueprint.Data.Error(
                    ErrorAppearance(
                        Background(Color.WHITE, Uri.EMPTY),
                        Border(Color.RED, RectDp(1.dp, 1.dp, 1.dp, 1.dp)),
                        RectDp(16.dp, 8.dp, 16.dp, 8.dp),
                        8.dp,
                        4.dp
                    ),
                    "データの取得に失敗しました"
                )
            )
        ),
        onClick = {}
    )
}

// Lays out the loaded content invisibly so the block keeps its size while loading.
@Composable
private fun LoadingContent(modifier: Modifier, appearance: WebSearchBlockAppearance) {
    // alpha(0f) keeps the full layout, with its background, border and padding, so the block's
    // size doesn't jump when data arrives. The no-op click keeps the container's click handling in
    // place while nothing can act on it.
    LoadedContent(
        modifier = modifier.alpha(0f),
        appearance = appearance,
        data = null,
        onClick = {}
    )
}

/**
 * Builds the container from the appearance and puts the icon and placeholder text in one row
 * inside it. data is null only when called from LoadingContent. The icon model is then null and
 * the text empty, so only the styled container and an invisible layout remain.
 */
@Composable
private fun LoadedContent(
    modifier: Modifier,
    appearance: WebSearchBlockAppearance,
    data: WebSearchBlockViewBlueprint.Data.Loaded?,
    onClick: (() -> Unit)?
) {
    val containerModifier = modifier
    AtomContainer(
        modifier = containerModifier
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the children's semantics, so the placeholder text and
                // icon are never announced on their own; only what is set here reaches
                // accessibility services.
                when {
                    // While loading, the description is set to an empty string so the invisible
                    // placeholder is not read out as content.
                    data == null -> {
                        contentDescription = ""
                        // focused is set to false in both branches, so the block is never reported
                        // as holding focus.
                        focused = false
                        // A polite live region lets a change between loading and loaded be
                        // announced without interrupting current speech.
                        liveRegion = LiveRegionMode.Polite
                    }
                    else -> {
                        // The alt text is used when it is non-empty; otherwise the visible
                        // placeholder text is read. Example: altText "" with placeholder "Search"
                        // gives the description "Search".
                        contentDescription = data.altText.ifEmpty { data.placeholderText }
                        focused = false
                        // Role.Button is set only in the loaded branch, so the loading placeholder
                        // is never described as a button.
                        role = Role.Button
                        liveRegion = LiveRegionMode.Polite
                    }
                }
            },
        background = appearance.background,
        verticalAlignment = VerticalAlignment.Top,
        border = appearance.border,
        margin = appearance.margin,
        padding = appearance.padding,
        cornerRadius = appearance.cornerRadius,
        elevation = appearance.elevation,
        onClick = onClick,
    ) {
        // The tint comes from the appearance, so it is chosen even while loading, when no icon
        // model is set.
        val icon = appearance.magnifyingGlassIcon
        // Only TINT_COLOR recolours the icon. ORIGINAL passes a null filter so the image keeps its
        // own colours.
        val colorFilter = when (icon.colorMode) {
            MagnifyingGlassIcon.ColorMode.TINT_COLOR ->
                ColorFilter.tint(androidx.compose.ui.graphics.Color(icon.tintColor))
            MagnifyingGlassIcon.ColorMode.ORIGINAL -> null
        }
        // The icon and the text are centred on each other vertically, whatever height the loaded
        // icon has.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image is requested from the loaded data's Uri. It has no description of its own,
            // since the container's semantics carry the label.
            AsyncImage(
                model = data?.magnifyingGlassIcon,
                contentDescription = null,
                colorFilter = colorFilter,
            )
            // A missing placeholder renders as an empty string instead of failing on null.
            BasicText(text = data?.placeholderText.orEmpty())
        }
    }
}

/**
 * Appearance used only by the previews. The same background Uri value is reused for the block and
 * for its text field.
 */
private fun createDefaultAppearance(): WebSearchBlockAppearance {
    val transparentUri = Uri.EMPTY
    // Arguments are positional, so their order must match the constructor. The icon uses
    // TINT_COLOR with blue, so the Loaded preview shows the icon recoloured.
    return WebSearchBlockAppearance(
        Background(
            Color.WHITE,
            transparentUri,
        ),
        Border(
            Color.GRAY,
            RectDp(1.dp, 1.dp, 1.dp, 1.dp),
        ),
        RectDp(16.dp, 8.dp, 16.dp, 8.dp),
        RectDp(16.dp, 12.dp, 16.dp, 12.dp),
        8.dp,
        4.dp,
        TextField(
            Background(
                Color.WHITE,
                transparentUri,
            ),
            Border(
                Color.LTGRAY,
                RectDp(1.dp, 1.dp, 1.dp, 1.dp),
            ),
            RectDp(12.dp, 8.dp, 12.dp, 8.dp),
            4.dp,
            Font(
                Color.BLACK,
                16.sp,
                0,
            )
        ),
        MagnifyingGlassIcon(
            24.dp,
            8.dp,
            MagnifyingGlassIcon.ColorMode.TINT_COLOR,
            Color.BLUE,
            false
        ),
    )
}
