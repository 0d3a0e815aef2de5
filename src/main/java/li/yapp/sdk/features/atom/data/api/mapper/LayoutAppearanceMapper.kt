/*
 * Picks the sub-mapper that builds an appearance object by matching the requested class exactly,
 * then hands it the raw string maps that came with the request. Callers pass one or more flat
 * string maps plus the target class. Each branch reads map 0, and some block and item kinds also
 * read map 1, so the caller must supply as many maps as the branch reads. The space, page, group,
 * block, item, health-care and web-search mappers are injected and only called from here, and the
 * result is cast to the caller's chosen type without a check.
 */
package li.yapp.sdk.features.atom.data.api.mapper

import java.security.InvalidParameterException
import kotlin.reflect.KClass
import li.yapp.sdk.features.atom.domain.entity.appearance.Appearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.ButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.CarouselBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.GridBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HealthCareBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.HorizontalScrollBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.PointCardBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.TitleButtonBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.VideoBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.block.WebSearchBlockAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.VerticalGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.group.WrapGroupAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.CardCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HealthCareItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.HorizontalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.ImageAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.PointCardItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.TextAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalBItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalCItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalDItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VerticalEItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.item.VideoAItemAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.page.BasicPageAppearance
import li.yapp.sdk.features.atom.domain.entity.appearance.space.MainSpaceAppearance

/**
 * Keeps only the seven injected mappers and no mutable state of its own, so every call to
 * mapToAppearance works from its arguments alone.
 */
class LayoutAppearanceMapper(
    private val spaceMapper: SpaceAppearanceMapper,
    private val pageMapper: PageAppearanceMapper,
    private val groupMapper: GroupAppearanceMapper,
    private val blockMapper: BlockAppearanceMapper,
    private val itemMapper: ItemAppearanceMapper,
    private val healthCareBlockMapper: HealthCareBlockAppearanceMapper,
    private val webSearchBlockAppearanceMapper: WebSearchBlockAppearanceMapper,
) : AppearanceMapper {

    /**
     * The cast to T is unchecked because T is erased at runtime. If the caller's T differs from
     * the class behind clazz, nothing fails here; a ClassCastException appears only where the
     * caller uses the result as T. The when compares KClass values by equality, so a subclass of a
     * listed type falls to the else branch and throws InvalidParameterException. Passing fewer
     * maps than a branch reads throws ArrayIndexOutOfBoundsException; for example, passing one map
     * for HorizontalScrollBlockAppearance fails on index 1.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Appearance> mapToAppearance(
        vararg appearanceMaps: Map<String, String>,
        clazz: KClass<out Appearance>,
    ): T {
        when (clazz) {
            // space
            MainSpaceAppearance::class -> {
                // Space appearance needs one map: index 0 is read and any extra maps are ignored,
                // as in every one-map branch.
                return spaceMapper.mapToMainSpaceAppearance(appearanceMaps[0]) as T
            }
            // page
            BasicPageAppearance::class -> {
                // Reads no map at all; this branch and the wrap-group branch are the only ones
                // that still succeed when the vararg is empty.
                return pageMapper.mapToBasicPageAppearance() as T
            }
            // group
            WrapGroupAppearance::class -> {
                return groupMapper.mapToWrapGroupAppearance() as T
            }
            VerticalGroupAppearance::class -> {
                // Unlike wrap groups, vertical groups build their appearance from map 0.
                return groupMapper.mapToVerticalGroupAppearance(appearanceMaps[0]) as T
            }
            // block
            GridBlockAppearance::class -> {
                return blockMapper.mapToGridBlockAppearance(appearanceMaps[0]) as T
            }
            HorizontalScrollBlockAppearance::class -> {
                // The block kinds from here through VideoBlockAppearance read two maps, index 0
                // then index 1, so the caller's order must match the block mapper's parameter
                // order.
                return blockMapper.mapToHorizontalScrollAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            CarouselBlockAppearance::class -> {
                return blockMapper.mapToCarouselBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            TitleBlockAppearance::class -> {
                return blockMapper.mapToTitleBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            TitleButtonBlockAppearance::class -> {
                return blockMapper.mapToTitleButtonBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            ButtonBlockAppearance::class -> {
                return blockMapper.mapToButtonBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            VideoBlockAppearance::class -> {
                return blockMapper.mapToVideoBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            // item
            HorizontalAItemAppearance::class -> {
                return itemMapper.mapToHorizontalAItemAppearance(appearanceMaps[0]) as T
            }
            HorizontalBItemAppearance::class -> {
                return itemMapper.mapToHorizontalBItemAppearance(appearanceMaps[0]) as T
            }
            HorizontalCItemAppearance::class -> {
                return itemMapper.mapToHorizontalCItemAppearance(appearanceMaps[0]) as T
            }
            VerticalAItemAppearance::class -> {
                return itemMapper.mapToVerticalAItemAppearance(appearanceMaps[0]) as T
            }
            VerticalBItemAppearance::class -> {
                return itemMapper.mapToVerticalBItemAppearance(appearanceMaps[0]) as T
            }
            VerticalCItemAppearance::class -> {
                return itemMapper.mapToVerticalCItemAppearance(appearanceMaps[0]) as T
            }
            VerticalDItemAppearance::class -> {
                return itemMapper.mapToVerticalDItemAppearance(appearanceMaps[0]) as T
            }
            VerticalEItemAppearance::class -> {
                return itemMapper.mapToVerticalEItemAppearance(appearanceMaps[0]) as T
            }
            ImageAItemAppearance::class -> {
                return itemMapper.mapToImageAItemAppearance(appearanceMaps[0]) as T
            }
            TextAItemAppearance::class -> {
                return itemMapper.mapToTextAItemAppearance(appearanceMaps[0]) as T
            }
            VideoAItemAppearance::class -> {
                // This is the only item kind that reads a second map; every other item branch uses
                // index 0 alone.
                return itemMapper.mapToVideoAItemAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1]
                ) as T
            }
            CardAItemAppearance::class -> {
                return itemMapper.mapToCardAItemAppearance(appearanceMaps[0]) as T
            }
            CardBItemAppearance::class -> {
                return itemMapper.mapToCardBItemAppearance(appearanceMaps[0]) as T
            }
            CardCItemAppearance::class -> {
                return itemMapper.mapToCardCItemAppearance(appearanceMaps[0]) as T
            }
            // The point-card block and both point-card layout item appearances are built by the
            // block mapper, not the item mapper. The block takes two maps and each layout takes
            // one.
            PointCardBlockAppearance::class -> {
                return blockMapper.mapToPointCardBlockAppearance(
                    appearanceMaps[0],
                    appearanceMaps[1],
                ) as T
            }
            // Nested layout classes are matched as their own KClass, so asking for
            // PointCardItemAppearance itself reaches the else branch and throws.
            PointCardItemAppearance.BarcodeLayout::class -> {
                return blockMapper.mapToPointCardBarcodeLayoutItemAppearance(
                    appearanceMaps[0],
                ) as T
            }
            PointCardItemAppearance.QRCodeLayout::class -> {
                return blockMapper.mapToPointCardQRCodeLayoutItemAppearance(
                    appearanceMaps[0],
                ) as T
            }
            HealthCareBlockAppearance::class -> {
                // Built here rather than inside a mapper. createTrackingAppearance is called twice
                // on the same map 0, once with "progress" and once with "achievement", so both
                // fields come from one map and differ only by that string argument.
                return HealthCareBlockAppearance(
                    progress = healthCareBlockMapper.createTrackingAppearance(
                        "progress",
                        appearanceMaps[0]
                    ),
                    achievement = healthCareBlockMapper.createTrackingAppearance(
                        "achievement",
                        appearanceMaps[0]
                    ),
                ) as T
            }
            HealthCareItemAppearance.GaugeLayout::class -> {
                // The gauge layout uses dedicated progress and achievement methods instead of the
                // string-keyed createTrackingAppearance, and both are again fed from map 0.
                return HealthCareItemAppearance.GaugeLayout(
                    progress = healthCareBlockMapper.mapToProgressAppearance(appearanceMaps[0]),
                    achievement = healthCareBlockMapper.mapToAchievementAppearance(appearanceMaps[0])
                ) as T
            }
            // Web search is the last branch that reads map 1, and it goes to its own injected
            // mapper.
            WebSearchBlockAppearance::class -> return webSearchBlockAppearanceMapper.mapToAppearance(
                appearanceMaps[0],
                appearanceMaps[1],
            ) as T
            // else
            else -> throw InvalidParameterException()
        }
    }
}
