/*
 * Renders one cell of a tab bar from a TabItemBluePrint. Two stateful entry points each keep a
 * MutableInteractionSource and pass it, together with a scale, to one shared stateless layout. The
 * first entry point animates the scale while the cell is pressed, and the second keeps it at 1.
 * The layout makes the whole cell clickable and reports the blueprint's index. It stacks an icon
 * above an optional title, and IconImage chooses and tints that icon from the selection state.
 */
package li.yapp.sdk.core.presentation.view.composable

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import li.yapp.sdk.core.presentation.view.model.TabIconBluePrint
import li.yapp.sdk.core.presentation.view.model.TabItemBluePrint
import li.yapp.sdk.model.gson.YLContent

/**
 * タブアイテムを表す Composable

 * @param modifier [Modifier]
 * @param bluePrint [TabItemBluePrint]
 * @param onClickListener (Int) -> Unit - タブをタップしたときに行う処理
 */
@Composable
internal fun StateFulScaleAnimationTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    // remember keeps one interaction source across recompositions, so the pressed state collected
    // below stays tied to the same clickable that emits the press events.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    // Pressing sets the target to 0.7 and releasing sets it back to 1. Keying remember on
    // isPressed recomputes the target only when the press state flips.
    val targetScale = remember(isPressed) { if (isPressed) 0.7f else 1f }
    // Each frame of the 50 ms tween recomposes with the current value. For example, a press moves
    // the scale from 1 through about 0.85 to 0.7, and a release returns it to 1.
    val scale by animateFloatAsState(
        targetValue = targetScale,
        animationSpec = tween(50)
    )

    // The click lambda captures bluePrint.index, so callers of either entry point receive the
    // tab's position and not a bare click.
    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = scale,
        interactionSource = interactionSource,
        onClick = { onClickListener.invoke(bluePrint.index) }
    )
}

/**
 * タブアイテムを表す Composable

 * @param modifier [Modifier]
 * @param bluePrint [TabItemBluePrint]
 * @param onClickListener (Int) -> Unit - タブをタップしたときに行う処理
 */
@Composable
internal fun StateFulTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    onClickListener: (Int) -> Unit,
) {
    // An interaction source is still required by the stateless signature. Because the scale is
    // fixed at 1 and the indication is null, pressing this variant shows no visual feedback.
    val interactionSource = remember { MutableInteractionSource() }

    StatelessTabItem(
        modifier = modifier,
        bluePrint = bluePrint,
        scale = 1f,
        interactionSource = interactionSource,
        onClick = { onClickListener.invoke(bluePrint.index) }
    )
}

/**
 * タブアイテムを表す Composable

 * @param modifier [Modifier]
 * @param bluePrint [TabItemBluePrint]
 * @param scale Float - タップされたときの縮小サイズ
 * @param interactionSource [MutableInteractionSource]
 * @param onClick () -> Unit - タップしたときに行う処理
 */
@Composable
private fun StatelessTabItem(
    modifier: Modifier = Modifier,
    bluePrint: TabItemBluePrint,
    scale: Float,
    interactionSource: MutableInteractionSource,
    onClick: () -> Unit,
) {
    // indication = null removes the ripple. The clickable sits on the outer Box while the scale is
    // applied to the inner layout, so the touch area stays full size even when the content shrinks
    // to 0.7.
    Box(
        modifier = modifier
            .clickable(interactionSource = interactionSource, indication = null, onClick = onClick)
            .fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxSize()
                .scale(scale)
                .fillMaxWidth()
        ) {
            val (iconRef, titleRef) = createRefs()

            // The icon box fills the space from the parent top down to 1 dp above the title. When
            // the text is hidden, it fills the whole cell instead. The matching contentAlignment
            // keeps the icon next to the title, or centres it when there is no title.
            Box(
                modifier = Modifier.constrainAs(iconRef) {
                    top.linkTo(parent.top)
                    if (!bluePrint.isTextHidden) {
                        bottom.linkTo(titleRef.top, margin = 1.dp)
                    } else {
                        bottom.linkTo(parent.bottom)
                    }
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                    height = Dimension.fillToConstraints
                },
                contentAlignment = if (!bluePrint.isTextHidden) Alignment.BottomCenter else Alignment.Center,
            ) {
                IconImage(print = bluePrint)
            }
            // titleRef is always created, but it is only constrained when the title is shown. The
            // icon constraints refer to it only in that same case.
            if (!bluePrint.isTextHidden) {
                Text(
                    modifier = Modifier
                        .constrainAs(titleRef) {
                            // The title is pinned 7 dp above the bottom edge and spans the full
                            // width, so long titles are centred instead of overflowing to one
                            // side.
                            bottom.linkTo(parent.bottom, margin = 7.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        }
                        .fillMaxWidth(),
                    text = bluePrint.title,
                    style = TextStyle(
                        color = if (bluePrint.isSelected) bluePrint.selectedColor else bluePrint.unselectedColor,
                        fontSize = 10.sp,
                        fontWeight = if (bluePrint.isTextBold) FontWeight.Bold else null,
                        textAlign = TextAlign.Center,
                        lineHeight = 10.sp,
                    ),
                )
            }
        }
    }
}

@Composable
private fun IconImage(print: TabItemBluePrint) {
    // A non-empty url selects the network path, which uses url and selectedIconUrl. An empty url
    // falls back to the icon field as the image model.
    if (print.icon.url.isNotEmpty()) {
        val selectedPainter = rememberAsyncImagePainter(model = print.icon.selectedIconUrl)
        val painter = rememberAsyncImagePainter(model = print.icon.url)
        // When the tab is selected, the selected painter is used unless its state is Empty. While
        // it is Empty, the base url painter is shown instead.
        val icon = if (print.isSelected) {
            if (selectedPainter.state !is AsyncImagePainter.State.Empty) selectedPainter else painter
        } else {
            painter
        }

        Image(
            modifier = Modifier.size(24.dp),
            painter = icon,
            contentDescription = print.title,
            colorFilter = if (print.icon.filterType == YLContent.Filter.COLOR) {
               ColorFilter.tint(if (print.isSelected) print.selectedColor else print.unselectedColor)
            } else null
        )

    } else {
        // This is the same sizing and tint rule as the url path, but the painter is built from the
        // icon field.
        Image(
            modifier = Modifier.size(24.dp),
            painter = rememberAsyncImagePainter(print.icon.icon),
            contentDescription = print.title,
            colorFilter = if (print.icon.filterType == YLContent.Filter.COLOR) {
                ColorFilter.tint(if (print.isSelected) print.selectedColor else print.unselectedColor)
            } else null
        )
    }
}

@Composable
@Preview
private fun TestStatelessTabItem() {
    // Renders the default blueprint with visible, non-bold text and an empty url, so the
    // icon-field branch of IconImage is drawn.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(
                icon = 0,
                url = "",
            ),
            selectedColor = Color.Gray,
            unselectedColor = Color.Blue,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Composable
@Preview
private fun TestStatelessTabItemTextBold() {
    // This preview differs from the first only in isTextBold, which switches the title to
    // FontWeight.Bold.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(
                icon = 0,
                url = "",
            ),
            selectedColor = Color.Gray,
            unselectedColor = Color.Blue,
            isTextBold = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}

@Composable
@Preview
private fun TestStatelessTabItemTextNotShow() {
    // With isTextHidden, the title is not composed and the icon box spans the whole cell with the
    // icon centred.
    StatelessTabItem(
        bluePrint = TabItemBluePrint(
            index = 0,
            title = "hogehoge",
            icon = TabIconBluePrint(
                icon = 0,
                url = "",
            ),
            selectedColor = Color.Gray,
            unselectedColor = Color.Blue,
            isTextHidden = true,
        ),
        scale = 1f,
        interactionSource = MutableInteractionSource(),
        onClick = {},
    )
}
