/*
 * Supplies the inner content of horizontal, image-only and text-only items. Two private helpers do
 * the drawing: ItemImage places an AtomImage inside its margin, and ItemTexts stacks any number of
 * (text, appearance, margin) triples in a full-width column. Horizontal variants A, B and C pass
 * both helpers as lambdas to HorizontalItemContentLayout, along with the image width fraction,
 * image position, disclosure indicator and three accessory lists; they differ only in text count.
 * The image item wraps ItemImage in InnerAccessoryContainer. The text item reuses
 * VerticalItemContentLayout with an empty image slot and no image or text accessories.
 */
package li.yapp.sdk.features.atom.presentation.view.composable.item

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.ImageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.Text
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalItemImagePosition
import li.yapp.sdk.features.atom.domain.entity.element.Image
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.HorizontalItemContentLayout
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.InnerAccessoryContainer
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout

/**
 * 横型・画像・テキストアイテムの中身
 */
@Composable
private fun ItemImage(image: Image, appearance: ImageAppearance, margin: RectDp) {
    // The margin is applied as padding on the image's modifier, so it sits outside the image, and
    // contentDescription is passed as the text argument.
    AtomImage(
        modifier = Modifier.padding(margin),
        uri = image.uri,
        text = image.contentDescription,
        appearance = appearance,
    )
}

/**
 * Texts stacked top to bottom, each with its own margin.
 */
@Composable
private fun ItemTexts(vararg texts: Triple<String, Text, RectDp>) {
    // An empty vararg still produces an empty full-width Column.
    Column(modifier = Modifier.fillMaxWidth()) {
        // Destructuring follows Triple order, string then appearance then margin, so callers must
        // build each Triple in that order.
        texts.forEach { (text, appearance, margin) ->
            AtomText(
                modifier = Modifier.padding(margin),
                appearance = appearance,
                text = text,
            )
        }
    }
}

/**
 * The image takes the width fraction of its appearance; the texts fill the rest of the row.
 */
@Composable
internal fun HorizontalItemAContents(blueprint: HorizontalItemAViewBlueprint) = with(blueprint) {
    // The image and text slots are passed as lambdas, so their composables run inside the layout's
    // own scope, wherever it places them.
    HorizontalItemContentLayout(
        modifier = Modifier,
        widthFraction = imageAppearance.width,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { ItemImage(image, imageAppearance, imageViewMargin) },
        textContent = { ItemTexts(Triple(text, textAppearance, textViewMargin)) },
        contentsAccessories = contentsAccessories,
        imageAccessories = imageAccessories,
        textAccessories = textAccessories,
    )
}

@Composable
internal fun HorizontalItemBContents(blueprint: HorizontalItemBViewBlueprint) = with(blueprint) {
    // Same as variant A but with two triples; text1 is composed before text2 in the column.
    HorizontalItemContentLayout(
        modifier = Modifier,
        widthFraction = imageAppearance.width,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { ItemImage(image, imageAppearance, imageViewMargin) },
        textContent = {
            ItemTexts(
                Triple(text1, text1Appearance, textView1Margin),
                Triple(text2, text2Appearance, textView2Margin),
            )
        },
        contentsAccessories = contentsAccessories,
        imageAccessories = imageAccessories,
        textAccessories = textAccessories,
    )
}

@Composable
internal fun HorizontalItemCContents(blueprint: HorizontalItemCViewBlueprint) = with(blueprint) {
    // Three triples, composed in order text1, text2, text3.
    HorizontalItemContentLayout(
        modifier = Modifier,
        widthFraction = imageAppearance.width,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { ItemImage(image, imageAppearance, imageViewMargin) },
        textContent = {
            ItemTexts(
                Triple(text1, text1Appearance, textView1Margin),
                Triple(text2, text2Appearance, textView2Margin),
                Triple(text3, text3Appearance, textView3Margin),
            )
        },
        contentsAccessories = contentsAccessories,
        imageAccessories = imageAccessories,
        textAccessories = textAccessories,
    )
}

/**
 * The image with its accessories drawn inside it.
 */
@Composable
internal fun ImageItemAContents(blueprint: ImageItemAViewBlueprint) = with(blueprint) {
    // The accessories list comes only from imageAccessories.
    InnerAccessoryContainer(accessories = imageAccessories) {
        // Reuses the same ItemImage helper as the horizontal variants.
        ItemImage(image, imageAppearance, RectDp.EMPTY)
    }
}

/**
 * One text with its contents accessories and disclosure indicator; there is no image.
 */
@Composable
internal fun TextItemAContents(blueprint: TextItemAViewBlueprint) = with(blueprint) {
    // imageContent is an empty lambda, so the TOP image position has no image to place.
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = {},
        textContent = { ItemTexts(Triple(text, textAppearance, textViewMargin)) },
        contentsAccessories = contentsAccessories,
        imageAccessories = emptyList(),
        textAccessories = emptyList(),
    )
}
