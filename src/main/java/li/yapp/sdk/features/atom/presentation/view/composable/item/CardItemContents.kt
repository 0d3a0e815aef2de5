/*
 * Supplies the inner content of card item variants A, B and C, which differ only in how many texts
 * they stack: one, two or three. Each variant passes the blueprint's image, image appearance, text
 * position, overlay colour, padding and accessory lists unchanged to CardItemTextContainer. It
 * then gives the container AtomText calls as its content. Every text fills the width and wraps its
 * height, with its own margin applied as padding after sizing. Because these are BoxScope
 * extensions, they can only be called from inside a Box.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.CardItemTextContainer

/**
 * カード型アイテムの中身: 画像の上に [CardItemTextContainer] でテキストを重ねる
 */
@Composable
internal fun BoxScope.CardItemAContent(blueprint: CardItemAViewBlueprint) = with(blueprint) {
    // The container takes the full width the surrounding Box offers; fillMaxWidth(1.0f) is the
    // same as the default fraction.
    CardItemTextContainer(
        modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
        image = image,
        imageAppearance = imageAppearance,
        textPosition = textPosition,
        overlayColor = overlayColor,
        padding = padding,
        textAccessories = textAccessories,
        contentsAccessories = contentsAccessories,
    ) {
        // Padding comes after fillMaxWidth, so the margin is cut out of the full width rather than
        // added to it. With a 300 dp width and 16 dp side margins, the text gets 268 dp.
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textViewMargin), textAppearance, text)
    }
}

/**
 * Same container as variant A, with two texts instead of one.
 */
@Composable
internal fun BoxScope.CardItemBContent(blueprint: CardItemBViewBlueprint) = with(blueprint) {
    CardItemTextContainer(
        modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
        image = image,
        imageAppearance = imageAppearance,
        textPosition = textPosition,
        overlayColor = overlayColor,
        padding = padding,
        textAccessories = textAccessories,
        contentsAccessories = contentsAccessories,
    ) {
        // Each text keeps its own appearance and margin; nothing is shared between text1 and
        // text2.
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textView1Margin), text1Appearance, text1)
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textView2Margin), text2Appearance, text2)
    }
}

/**
 * Same container again, with three texts.
 */
@Composable
internal fun BoxScope.CardItemCContent(blueprint: CardItemCViewBlueprint) = with(blueprint) {
    CardItemTextContainer(
        modifier = Modifier.fillMaxWidth(1.0f).wrapContentHeight(),
        image = image,
        imageAppearance = imageAppearance,
        textPosition = textPosition,
        overlayColor = overlayColor,
        padding = padding,
        textAccessories = textAccessories,
        contentsAccessories = contentsAccessories,
    ) {
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textView1Margin), text1Appearance, text1)
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textView2Margin), text2Appearance, text2)
        // The third text follows the same width-then-margin order as the other two.
        AtomText(Modifier.fillMaxWidth(1.0f).wrapContentHeight().padding(textView3Margin), text3Appearance, text3)
    }
}
