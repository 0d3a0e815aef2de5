/*
 * Builds AtomViewModel instances for a given atom id, taking each constructor argument from the
 * ViewModelSwitchingProvider it holds. Most dependencies come from provider fields on the
 * singleton component. The saved state handle and the location factory come from the view model
 * component. A map from page, space, group and block entity classes to their mappers is assembled
 * on every create call.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import di.ApplicationComponent;
import com.google.common.collect.ImmutableMap;

import li.yapp.sdk.core.presentation.LocationManager;
import li.yapp.sdk.di.ApplicationModule_ProvideAnalyticsManagerFactory;
import li.yapp.sdk.features.atom.domain.entity.block.ButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.CarouselBlock;
import li.yapp.sdk.features.atom.domain.entity.block.GridBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HealthCareBlock;
import li.yapp.sdk.features.atom.domain.entity.block.HorizontalScrollBlock;
import li.yapp.sdk.features.atom.domain.entity.block.PointCardBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleBlock;
import li.yapp.sdk.features.atom.domain.entity.block.TitleButtonBlock;
import li.yapp.sdk.features.atom.domain.entity.block.UnknownBlock;
import li.yapp.sdk.features.atom.domain.entity.block.VideoBlock;
import li.yapp.sdk.features.atom.domain.entity.block.WebSearchBlock;
import li.yapp.sdk.features.atom.domain.entity.group.VerticalGroup;
import li.yapp.sdk.features.atom.domain.entity.group.WrapGroup;
import li.yapp.sdk.features.atom.domain.entity.page.BasicPage;
import li.yapp.sdk.features.atom.domain.entity.space.MainSpace;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

public final class AtomViewModelFactory implements AtomViewModel.Factory {
    /**
     * Source of every dependency; create reads it on each call, so it has to be fully wired before
     * the first create.
     */
    public final ViewModelSwitchingProvider holder;

    public AtomViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    /**
     * Arguments are passed in the order AtomViewModel's constructor expects. The analytics manager
     * is obtained by calling the module's provide method directly rather than through a provider
     * field.
     */
    @Override
    public final AtomViewModel create(String atomId) {
        // The saved state handle is taken from the view model component, so the view model is tied to
        // that component's saved state. The location factory comes from its provider43.
        return new AtomViewModel(atomId, holder.viewModelComponent.savedStateHandle, holder.singletonComponent.customApplication(), holder.singletonComponent.router.get(), ApplicationModule_ProvideAnalyticsManagerFactory.provideAnalyticsManager(holder.singletonComponent.applicationModule), holder.singletonComponent.fetchPageUseCase.get(), blueprintBuilders(), (LocationManager.Factory) holder.viewModelComponent.provider43.get());
    }

    /**
     * Returns a raw ImmutableMap keyed by entity class, with the component's mapper fields as
     * values and one entry per class. There are fifteen puts, matching the expected size of 15.
     * Guava's builder rejects duplicate keys when build runs, so putting an entity class twice
     * would make every create throw. The fields themselves are stored as values, without calling
     * get on them, so the view model receives exactly what those fields hold.
     */
    private ImmutableMap blueprintBuilders() {
        ApplicationComponent component = holder.viewModelComponent.singletonComponent;
        return ImmutableMap.builderWithExpectedSize(15).put(BasicPage.class, component.bindPageMapper).put(MainSpace.class, component.bindSpaceMapper).put(WrapGroup.class, component.bindGroupMapper).put(VerticalGroup.class, component.bindVerticalGroupMapper).put(UnknownBlock.class, component.bindUnknownBlockMapper).put(TitleBlock.class, component.bindTitleBlockMapper).put(TitleButtonBlock.class, component.bindTitleButtonBlockMapper).put(ButtonBlock.class, component.bindButtonBlockMapper).put(GridBlock.class, component.bindGridBlockMapper).put(HorizontalScrollBlock.class, component.bindHorizontalScrollBlockMapper).put(CarouselBlock.class, component.bindCarouselBlockMapper).put(PointCardBlock.class, component.bindPointCardBlockMapper).put(HealthCareBlock.class, component.bindHealthCareBlockMapper).put(WebSearchBlock.class, component.bindWebSearchBlockMapper).put(VideoBlock.class, component.bindVideoBlockMapper).build();
    }

}
