/*
 * Registers one ComposableBuilder per view blueprint class into a single Dagger multibound map, so
 * a caller holding that map can look up the builder for a blueprint by its class. Each method
 * pairs a ComposableBuilderKey naming the blueprint type with @IntoMap and @Binds, which aliases
 * the concrete builder as a ComposableBuilder. The graph must already be able to construct each
 * concrete builder. The blueprints covered include error and progress states, a space, a page,
 * several block kinds and lettered item variants. HealthCareBlockViewBlueprint also keys the
 * BlockInitializer map, which is a separate map, so the two entries do not clash.
 */
package li.yapp.sdk.features.atom.presentation.view.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import li.yapp.sdk.features.atom.presentation.entity.ErrorViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.ProgressViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.ButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.CarouselBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HealthCareBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.HorizontalScrollBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.PointCardBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.TitleButtonBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.UnknownBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.VideoPlayerBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.block.WebSearchBlockViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.CardItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.EmptyItemViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.HorizontalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.ImageItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.TextItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemBViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemCViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemDViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VerticalItemEViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.item.VideoItemAViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.page.BasicPageViewBlueprint
import li.yapp.sdk.features.atom.presentation.entity.space.MainSpaceViewBlueprint
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.HealthCareBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.UnknownBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.block.WebSearchBlockViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder

@Module
internal interface ComposableBuilderModule {

    /**
     * [ErrorViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(ErrorViewBlueprint::class)
    @IntoMap
    fun bindErrorViewBuilder(builder: ErrorViewBuilder): ComposableBuilder

    /**
     * [ProgressViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(ProgressViewBlueprint::class)
    @IntoMap
    fun bindProgressViewBuilder(builder: ProgressViewBuilder): ComposableBuilder

    /**
     * [MainSpaceViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(MainSpaceViewBlueprint::class)
    @IntoMap
    fun bindMainSpaceViewBuilder(builder: MainSpaceViewBuilder): ComposableBuilder

    /**
     * [TitleBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(TitleBlockViewBlueprint::class)
    @IntoMap
    fun bindTitleBlockViewBuilder(builder: TitleBlockViewBuilder): ComposableBuilder

    /**
     * [TextItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(TextItemAViewBlueprint::class)
    @IntoMap
    fun bindTextItemAComposeViewBuilder(builder: TextItemAComposeViewBuilder): ComposableBuilder

    /**
     * [CarouselBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(CarouselBlockViewBlueprint::class)
    @IntoMap
    fun bindCarouselViewBuilder(builder: CarouselBlockViewBuilder): ComposableBuilder

    /**
     * [HorizontalItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(HorizontalItemAViewBlueprint::class)
    @IntoMap
    fun bindHorizontalItemAViewBuilder(builder: HorizontalItemAComposeViewBuilder): ComposableBuilder

    /**
     * [HorizontalItemBViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(HorizontalItemBViewBlueprint::class)
    @IntoMap
    fun bindHorizontalItemBViewBuilder(builder: HorizontalItemBComposeViewBuilder): ComposableBuilder

    /**
     * [HorizontalItemCViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(HorizontalItemCViewBlueprint::class)
    @IntoMap
    fun bindHorizontalItemCViewBuilder(builder: HorizontalItemCComposeViewBuilder): ComposableBuilder

    /**
     * [HorizontalScrollBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(HorizontalScrollBlockViewBlueprint::class)
    @IntoMap
    fun bindHorizontalScrollViewBuilder(builder: HorizontalScrollBlockViewBuilder): ComposableBuilder

    /**
     * [EmptyItemViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(EmptyItemViewBlueprint::class)
    @IntoMap
    fun bindEmptyItemViewBuilder(builder: EmptyItemViewBuilder): ComposableBuilder

    /**
     * [ImageItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(ImageItemAViewBlueprint::class)
    @IntoMap
    fun bindImageItemAViewBuilder(builder: ImageItemAComposeViewBuilder): ComposableBuilder

    /**
     * [UnknownBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(UnknownBlockViewBlueprint::class)
    @IntoMap
    fun bindUnknownBlockViewBuilder(builder: UnknownBlockViewBuilder): ComposableBuilder

    /**
     * [CardItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(CardItemAViewBlueprint::class)
    @IntoMap
    fun bindCardItemAViewBuilder(builder: CardItemAComposeViewBuilder): ComposableBuilder

    /**
     * [CardItemBViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(CardItemBViewBlueprint::class)
    @IntoMap
    fun bindCardItemBViewBuilder(builder: CardItemBComposeViewBuilder): ComposableBuilder

    /**
     * [CardItemCViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(CardItemCViewBlueprint::class)
    @IntoMap
    fun bindCardItemCViewBuilder(builder: CardItemCComposeViewBuilder): ComposableBuilder

    /**
     * [PointCardBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(PointCardBlockViewBlueprint::class)
    @IntoMap
    fun bindPointCardViewBuilder(builder: PointCardBlockViewBuilder): ComposableBuilder

    /**
     * [HealthCareBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(HealthCareBlockViewBlueprint::class)
    @IntoMap
    fun bindHealthCareBlockViewBuilder(builder: HealthCareBlockViewBuilder): ComposableBuilder

    /**
     * [VerticalItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VerticalItemAViewBlueprint::class)
    @IntoMap
    fun bindVerticalItemAViewBuilder(builder: VerticalItemAComposeViewBuilder): ComposableBuilder

    /**
     * [ButtonBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(ButtonBlockViewBlueprint::class)
    @IntoMap
    fun bindButtonViewBuilder(builder: ButtonBlockViewBuilder): ComposableBuilder

    /**
     * [TitleButtonBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(TitleButtonBlockViewBlueprint::class)
    @IntoMap
    fun bindTitleButtonBlockViewBuilder(builder: TitleButtonBlockViewBuilder): ComposableBuilder

    /**
     * [VerticalItemBViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VerticalItemBViewBlueprint::class)
    @IntoMap
    fun bindVerticalItemBViewBuilder(builder: VerticalItemBComposeViewBuilder): ComposableBuilder

    /**
     * [VerticalItemCViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VerticalItemCViewBlueprint::class)
    @IntoMap
    fun bindVerticalItemCViewBuilder(builder: VerticalItemCComposeViewBuilder): ComposableBuilder

    /**
     * [VerticalItemDViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VerticalItemDViewBlueprint::class)
    @IntoMap
    fun bindVerticalItemDViewBuilder(builder: VerticalItemDComposeViewBuilder): ComposableBuilder

    /**
     * [VerticalItemEViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VerticalItemEViewBlueprint::class)
    @IntoMap
    fun bindVerticalItemEViewBuilder(builder: VerticalItemEComposeViewBuilder): ComposableBuilder

    /**
     * [VideoPlayerBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VideoPlayerBlockViewBlueprint::class)
    @IntoMap
    fun bindVideoPlayerViewBuilder(builder: VideoPlayerBlockViewBuilder): ComposableBuilder

    /**
     * [VideoItemAViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(VideoItemAViewBlueprint::class)
    @IntoMap
    fun bindViewItemAViewBuilder(builder: VideoItemAComposeViewBuilder): ComposableBuilder

    /**
     * [BasicPageViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(BasicPageViewBlueprint::class)
    @IntoMap
    fun bindBasicPageViewBuilder(builder: BasicPageViewBuilder): ComposableBuilder

    /**
     * [WebSearchBlockViewBlueprint]のビルダーのバインド設定
     */
    @Binds
    @ComposableBuilderKey(WebSearchBlockViewBlueprint::class)
    @IntoMap
    fun bindWebSearchBlockViewBuilder(builder: WebSearchBlockViewBuilder): ComposableBuilder
}
