/*
 * Assembles a vertical list item from image and text slots, each wrapped in its own accessory
 * container. ImageTextLayout stacks the image above or below the text, and an outer accessory
 * container wraps that stack. The disclosure indicator sits beside either the whole contents or
 * only the text, as chosen by its position. ImagePreview and SampleText draw fixed placeholder
 * blocks.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import li.yapp.sdk.features.atom.domain.entity.appearance.element.AccessoryAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.element.DisclosureIndicatorAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Accessory
import li.yapp.sdk.features.atom.presentation.view.composable.element.DisclosureIndicator

/**
 * The caller's modifier reaches only the outermost accessory container; every inner layer gets a
 * plain Modifier.
 */
@Composable
fun VerticalItemContentLayout(
    modifier: Modifier,
    imagePosition: VerticalItemImagePosition,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
    contentsAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>,
    imageAccessories: List<Accessory<AccessoryAppearance.Position.Inner>>,
    textAccessories: List<Accessory<AccessoryAppearance.Position.Outer>>
) {
    // Image slot with inner accessories overlaid on it.
    val imageWithAccessories = @Composable {
        InnerAccessoryContainer(imageAccessories) {
            imageContent()
        }
    }

    // Wraps only textContent, placing textAccessories around it.
    val imageAndTextWithAccessories = @Composable {
        OuterAccessoryContainer(
            modifier = Modifier,
            accessories = textAccessories
        ) {
            textContent()
        }
    }


    // ImageTextLayout also receives the indicator appearance, but it only draws an indicator for
    // TEXT_CONTENTS.
    val contents = @Composable {
        OuterAccessoryContainer(
            modifier = modifier,
            accessories = contentsAccessories
        ) {
            ImageTextLayout(
                modifier = Modifier,
                position = imagePosition,
                appearance = disclosureIndicatorAppearance,
                imageContent = imageWithAccessories,
                textContent = imageAndTextWithAccessories
            )
        }
    }
    // With CONTENTS, the indicator sits beside the whole wrapped contents. With TEXT_CONTENTS it
    // is drawn inside ImageTextLayout, and with any other position neither place draws it, so at
    // most one indicator appears.
    if (disclosureIndicatorAppearance.position == DisclosureIndicatorAppearance.Position.CONTENTS) {
        DisclosureIndicatorContent(
            content = contents,
            disclosureIndicatorAppearance = disclosureIndicatorAppearance
        )
    } else {
        contents()
    }
}

/**
 * Stacks image and text in a single column, ordered by position.
 */
@Composable
fun ImageTextLayout(
    modifier: Modifier,
    position: VerticalItemImagePosition,
    appearance: DisclosureIndicatorAppearance,
    imageContent: @Composable () -> Unit,
    textContent: @Composable () -> Unit,
) {
    // Caps the column at 2000dp tall, so taller children are measured within that limit.
    Column(
        modifier = modifier.heightIn(max = 2000.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        when (position) {
            VerticalItemImagePosition.TOP -> {
                imageContent()
                // Only the text block is wrapped, so the indicator is centered against the text's
                // height rather than the image's.
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    DisclosureIndicatorContent(
                        content = textContent,
                        disclosureIndicatorAppearance = appearance
                    )
                } else {
                    textContent()
                }
            }
            // Mirror of TOP: text (with its possible indicator) comes first and the image below
            // it.
            VerticalItemImagePosition.BOTTOM -> {
                if (appearance.position == DisclosureIndicatorAppearance.Position.TEXT_CONTENTS) {
                    DisclosureIndicatorContent(
                        content = textContent,
                        disclosureIndicatorAppearance = appearance
                    )
                } else {
                    textContent()
                }
                imageContent()
            }
        }
    }
}

/**
 * Full-width placeholder whose height follows the 4:3 ratio, so a 360dp width gives 270dp height.
 */
@Composable
fun ImagePreview() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(4f / 3f)
            .background(color = Color(0xFFD9D9D9), shape = RectangleShape),
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = "画像",
            color = Color(0xFF6A6A6A)
        )
    }

}

/**
 * Padding is applied before background, so the top and bottom padding stay unpainted and only the
 * text area gets the fill.
 */
@Composable
private fun SampleText(
    top: Dp,
    bottom: Dp,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = top, bottom = bottom)
            .background(color = Color(0xFFF4F4F4), shape = RectangleShape),
        horizontalAlignment = Alignment.Start
    ) {
        Text(text = "テキスト1")
        Text(text = "テキスト2")
        Text(text = "テキスト3")
    }
}

/**
 * 垂直方向の縦スクロールアイテムの構造で、コンテンツの文字に合わせて表示するディスクロージャーインジケーターレイアウト
 */
@Composable
fun DisclosureIndicatorContent(
    content: @Composable () -> Unit,
    disclosureIndicatorAppearance: DisclosureIndicatorAppearance
) {
    // Lays content and indicator side by side across the full width, centering them vertically
    // against each other.
    Row(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weighted child is measured after its unweighted siblings, so the content takes
        // whatever width the indicator leaves. For example, a 360dp row with a 24dp indicator
        // leaves the content 336dp, which keeps the indicator pinned at the end.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            content()
        }
        DisclosureIndicator(
            modifier = Modifier,
            appearance = disclosureIndicatorAppearance
        )
    }
}
