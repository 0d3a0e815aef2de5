/*
 * Describes a carousel block in two parts: fixed frame and behaviour values held as plain fields,
 * and the slides held in a StateFlow of Content. The frame can be laid out once, while every new
 * Content emission replaces the slides.
 */
package li.yapp.sdk.features.atom.presentation.entity.block

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint
import kotlinx.coroutines.flow.StateFlow

internal data class CarouselBlockViewBlueprint(
    val id: String,
    val content: StateFlow<Content>,
    val margin: RectDp,
    val elevation: Dp,
    val background: Background,
    val border: Border,
    val cornerRadius: Dp,
    val itemDividerWidth: Float,
    val loopEnabled: Boolean,
    val indicator: CarouselBlockAppearance.Indicator,
    val paginationControl: CarouselBlockAppearance.PaginationControl,
    val animationSettings: CarouselBlockAppearance.AnimationSettings,
    val itemWidthFractionHint: Float,
): BlockViewBlueprint {
    /**
     * Items, padding and the width fraction sit together, so one emission replaces all three at
     * once; itemWidthFractionHint stays a fixed field outside it.
     */
    data class Content(
        val items: List<ViewBlueprint>,
        val padding: RectDp,
        val itemWidthFraction: Float,
    )
}
