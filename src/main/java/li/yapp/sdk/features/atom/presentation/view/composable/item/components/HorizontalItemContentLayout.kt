/*
 * Lays out a horizontal list item as a row: an image and a text block side by side, optionally
 * wrapped in an outer accessory container, then an optional disclosure indicator at the end. The
 * row measures itself, takes a fraction of its pixel width as the image width in dp, and stores it
 * in shared state that Contents reads. Until that first measurement lands, the image is left out,
 * so it appears on the recomposition that follows. Before being passed down, the image and the
 * text are each wrapped with their own accessory list. A gray placeholder image and a sample text
 * column are defined alongside.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

// MARK: 横並びアイテム本体のレイアウト
@Composable
fun HorizontalItemContentLayout(
    modifier: Modifier,
    widthFraction: Float,
    imagePosition: HorizontalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>
) {
    val density = LocalDensity.current
    // Starts at 0 dp so the first pass draws text only; only the size callback below ever changes
    // it.
    var imageWidth by remember {
        mutableStateOf(0.dp)
    }

    // 画像・テキストにそれぞれのアクセサリを重ねる
    val imageContentWithAccessories: @Composable () -> Unit = {
        InnerAccessoryContainer(accessories = imageAccessories) {
            imageContent()
        }
    }
    // Text accessories sit outside the text, while image accessories are laid over the image
    // through the inner container.
    val textContentWithAccessories: @Composable () -> Unit = {
        OuterAccessoryContainer(modifier = Modifier, accessories = textAccessories) {
            textContent()
        }
    }

    // 行の幅から画像の幅を算出する
    val onRowSizeChanged: (IntSize) -> Unit = remember(density, widthFraction) {
        { size: IntSize ->
            imageWidth = with(density) { (size.width * widthFraction).toDp() }
        }
    }

    // onSizeChanged reports the row's width in pixels. The callback, rebuilt only when density or
    // widthFraction changes, multiplies that width by widthFraction and converts the result to dp.
    // For example, 400 px × 0.3 = 120 px, which is 60 dp at density 2. Writing imageWidth then
    // recomposes Contents with the image at that width.
    Row(
        modifier = modifier.onSizeChanged(onRowSizeChanged),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 外側アクセサリがある場合のコンテンツ処理
        if (contentsAccessories.isNotEmpty()) {
            // weight(1f) makes the container take whatever width the disclosure indicator leaves.
            // The inner Row gives Contents the RowScope its weight modifier needs.
            OuterAccessoryContainer(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                accessories = contentsAccessories,
                content = {
                    Row {
                        Contents(
                            imageWidth = imageWidth,
                            imagePosition = imagePosition,
                            imageContent = imageContentWithAccessories,
                            textContent = textContentWithAccessories
                        )
                    }
                }
            )
        } else {
            // 画像とテキスト
            Contents(
                imageWidth = imageWidth,
                imagePosition = imagePosition,
                imageContent = imageContentWithAccessories,
                textContent = textContentWithAccessories
            )
        }

        // ディスクロージャーインジケーター（コンテンツの右端）
        when (disclosureIndicatorAppearance.position) {
            // NONE adds nothing. CONTENTS and TEXT_CONTENTS both place the same indicator after
            // the contents, at the row's end.
            DisclosureIndicatorAppearance.Position.NONE -> Unit
            DisclosureIndicatorAppearance.Position.CONTENTS,
            DisclosureIndicatorAppearance.Position.TEXT_CONTENTS -> {
                DisclosureIndicator(
                    modifier = Modifier,
                    appearance = disclosureIndicatorAppearance
                )
            }
        }
    }
}

/**
 * Draws the image box before or after a weighted text box, depending on imagePosition. If the
 * position is neither START nor END, or the width is still 0 dp, only the text is drawn.
 */
@Composable
private fun RowScope.Contents(
    imageWidth: Dp,
    imagePosition: HorizontalItemImagePosition,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit
) {
    // 画像が左に来る場合
    if (imagePosition == HorizontalItemImagePosition.START && imageWidth > 0.dp) {
        // Fixed to the measured fraction, so the image width tracks the row width, not the image's
        // own size.
        Box(
            modifier = Modifier.width(imageWidth)
        ) {
            imageContent()
        }
    }

    // テキスト部分
    Box(
        modifier = Modifier.weight(1f)
    ) {
        // weight(1f) gives the text all the width the image box and its siblings leave.
        textContent()
    }

    // 画像が右に来る場合
    if (imagePosition == HorizontalItemImagePosition.END && imageWidth > 0.dp) {
        Box(
            modifier = Modifier.width(imageWidth)
        ) {
            imageContent()
        }
    }
}

// 画像プレースホルダー
@Composable
fun ImagePlaceholder() {
    // Fills the given width and derives its height from the 4:3 ratio, e.g. 60 dp wide gives 45 dp
    // tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(Color.LightGray, RectangleShape),
        contentAlignment = Alignment.Center
    ) {
        Text("画像", color = Color.DarkGray)
    }
}

// サンプルテキストコンテンツ
@Composable
private fun SampleText(
    paddingTopDp: Dp,
    paddingBottomDp: Dp
) {
    // Padding comes before background in the chain, so the cyan fill covers only the area inside
    // the top and bottom padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = paddingTopDp, bottom = paddingBottomDp)
            .background(Color.Cyan, RectangleShape),
        horizontalAlignment = Alignment.Start
    ) {
        Text("テキスト1")
        Text("テキスト2")
        Text("テキスト3")
    }
}
