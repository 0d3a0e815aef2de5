/*
 * Builds the inner contents of vertical list items of kinds A to E. Each entry point opens its
 * blueprint with `with` and passes VerticalItemContentLayout two slots. The image slot is filled
 * by VerticalItemImage, and the text slot by VerticalItemTexts with one, two or three (text,
 * appearance, margin) triples. The disclosure indicator and the contents and text accessories are
 * passed through unchanged. D and E have no image, so they pass an empty image slot, no image
 * accessories and a fixed TOP position.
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
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomImage
import li.yapp.sdk.features.atom.presentation.view.composable.element.AtomText
import li.yapp.sdk.features.atom.presentation.view.composable.extension.padding
import li.yapp.sdk.features.atom.presentation.view.composable.item.components.VerticalItemContentLayout

/**
 * 縦型アイテムの中身: 画像とテキストを [VerticalItemContentLayout] で並べる
 */
@Composable
private fun VerticalItemImage(image: Image, appearance: ImageAppearance, margin: RectDp) {
    // The margin goes through the padding extension on the modifier given to AtomImage, so the
    // space around the image belongs to the image element itself. The blueprint's content
    // description is passed as AtomImage's text.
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
private fun VerticalItemTexts(vararg texts: Triple<String, Text, RectDp>) {
    // The column fills the width of the text slot, and the texts are drawn in argument order, so
    // the first triple ends up on top. A call with no triples would still draw an empty column the
    // full width of the slot.
    Column(modifier = Modifier.fillMaxWidth()) {
        // The destructuring order matches how callers build Triple(text, appearance, margin). The
        // three component types differ, so a caller that swaps them fails to compile rather than
        // drawing the wrong value.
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
 * Variant A has one image and one text. The blueprint's imageViewPosition decides where the image
 * sits relative to the text.
 */
@Composable
internal fun VerticalItemAContents(blueprint: VerticalItemAViewBlueprint) = with(blueprint) {
    // Only a bare Modifier is passed and the function takes no modifier of its own, so sizing is
    // left to VerticalItemContentLayout in every variant.
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { VerticalItemImage(image, imageAppearance, imageViewMargin) },
        textContent = { VerticalItemTexts(Triple(text, textAppearance, textViewMargin)) },
        contentsAccessories = contentsAccessories,
        imageAccessories = imageAccessories,
        textAccessories = textAccessories,
    )
}

/**
 * Variant B is like A but stacks two texts, text1 above text2, each with its own appearance and
 * margin.
 */
@Composable
internal fun VerticalItemBContents(blueprint: VerticalItemBViewBlueprint) = with(blueprint) {
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { VerticalItemImage(image, imageAppearance, imageViewMargin) },
        textContent = {
            VerticalItemTexts(
                Triple(text1, text1Appearance, textView1Margin),
                Triple(text2, text2Appearance, textView2Margin),
            )
        },
        contentsAccessories = contentsAccessories,
        imageAccessories = imageAccessories,
        textAccessories = textAccessories,
    )
}

/**
 * Variant C is like B with a third text, giving the order text1, text2, text3 from top to bottom.
 */
@Composable
internal fun VerticalItemCContents(blueprint: VerticalItemCViewBlueprint) = with(blueprint) {
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = imageViewPosition,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = { VerticalItemImage(image, imageAppearance, imageViewMargin) },
        textContent = {
            VerticalItemTexts(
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
 * D and E have no image, so only the texts and their accessories are laid out.
 */
@Composable
internal fun VerticalItemDContents(blueprint: VerticalItemDViewBlueprint) = with(blueprint) {
    // imagePosition is fixed at TOP and imageContent is an empty lambda, so any place the layout
    // sets aside for the image has nothing drawn in it. The image accessories are an empty list,
    // so nothing is drawn around the missing image either.
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = {},
        textContent = {
            VerticalItemTexts(
                Triple(text1, text1Appearance, textView1Margin),
                Triple(text2, text2Appearance, textView2Margin),
            )
        },
        contentsAccessories = contentsAccessories,
        imageAccessories = emptyList(),
        textAccessories = textAccessories,
    )
}

/**
 * Variant E is D with a third text. It uses the same fixed TOP position, empty image slot and
 * empty image accessory list.
 */
@Composable
internal fun VerticalItemEContents(blueprint: VerticalItemEViewBlueprint) = with(blueprint) {
    VerticalItemContentLayout(
        modifier = Modifier,
        imagePosition = VerticalItemImagePosition.TOP,
        disclosureIndicatorAppearance = disclosureIndicator,
        imageContent = {},
        textContent = {
            VerticalItemTexts(
                Triple(text1, text1Appearance, textView1Margin),
                Triple(text2, text2Appearance, textView2Margin),
                Triple(text3, text3Appearance, textView3Margin),
            )
        },
        contentsAccessories = contentsAccessories,
        imageAccessories = emptyList(),
        textAccessories = textAccessories,
    )
}
