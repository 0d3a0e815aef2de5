/*
 * Describes a carousel block as an immutable data class implementing ViewBlueprint: its content,
 * spacing and styling, a looping flag, and indicator, pagination-control and animation settings
 * from CarouselBlockAppearance.
 */
package li.yapp.sdk.features.atom.presentation.entity

import li.yapp.sdk.core.domain.util.Dp
import li.yapp.sdk.core.domain.util.RectDp
import li.yapp.sdk.features.atom.domain.entity.appearance.Background
import li.yapp.sdk.features.atom.domain.entity.appearance.Border
import li.yapp.sdk.features.atom.domain.entity.appearance.CarouselBlockAppearance
import ul.g_2

data class CarouselViewBlueprint(
  val content: g_2<Content>,
  val margin: RectDp,
  val padding: RectDp,
  val elevation: Dp,
  val background: Background,
  val border: Border,
  val cornerRadius: Dp,
  val itemDividerWidth: Float,
  val loopEnabled: Boolean,
  val indicator: CarouselBlockAppearance.Indicator,
  val paginationControl: CarouselBlockAppearance.PaginationControl,
  val animationSettings: CarouselBlockAppearance.AnimationSettings,
) : ViewBlueprint {
  /**
   * Groups child ViewBlueprints with one itemWidthFraction, a single Float for every item in the
   * group.
   */
  data class Content(
    val items: List<ViewBlueprint>,
    val itemWidthFraction: Float,
  )
}
