/*
 * A single Provider class that serves many fragment-level bindings: each instance is created with
 * an id, and get switches on that id to build the matching object. App-wide services come from the
 * application component. The fragment, its module and further providers come from the
 * FragmentComponentImpl holder, so one get can pull in other bindings through those holder
 * providers. Ids outside 0 to 35 throw an AssertionError carrying the id.
 */
package app.di;

import di.ApplicationComponent;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.core.presentation.util.ExoPlayerInstancePool;
import li.yapp.sdk.di.FragmentModule_PermissionManagerFactory;
import li.yapp.sdk.features.atom.presentation.view.builder.ErrorViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.ProgressViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.ButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.CarouselBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HealthCareBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.HorizontalScrollBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.PointCardBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.TitleButtonBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.UnknownBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.VideoPlayerBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.block.WebSearchBlockViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.CardItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.EmptyItemViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.HorizontalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.ImageItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.TextItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemBComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemCComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemDComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VerticalItemEComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.item.VideoItemAComposeViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.page.BasicPageViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.builder.space.MainSpaceViewBuilder;
import li.yapp.sdk.features.atom.presentation.view.composable.util.VideoPlayerMediator;
import li.yapp.sdk.features.atom.presentation.view.initializer.block.HealthCareBlockInitializer;
import li.yapp.sdk.features.healthcare.di.HealthCareModule_ProvideHealthCarePermissionCheckerFactory;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRemoteDataSource;
import li.yapp.sdk.features.photoframe.data.YLPhotoFrameRepository;
import li.yapp.sdk.features.photoframe.domain.usecase.YLPhotoFrameUseCase;

public final class ProviderSwitchFactory implements Provider {

    public final ApplicationComponent component;
    public final FragmentComponentImpl holder;
    /**
     * Selects the branch in get and is fixed for the life of the instance, so a given instance
     * always yields the same kind of object.
     */
    public final int id;

    public ProviderSwitchFactory(ApplicationComponent component, FragmentComponentImpl holder, int id) {
        this.component = component;
        this.holder = holder;
        this.id = id;
    }

    @Override
    public final Object get() {
        // Every branch constructs or fetches a result without keeping it here. Reuse across calls
        // therefore happens only if the caller wraps this provider in a caching one.
        switch (id) {
            case 0:
                // The permission manager is built from the fragment module and the fragment
                // itself, so it is tied to that fragment.
                return FragmentModule_PermissionManagerFactory.permissionManager(holder.fragmentModule, holder.fragment);
            case 1:
                // Needs the permission manager from the holder's provider, which id 0 supplies.
                // The health care permission checker is built from the health care module and the
                // application context, and it throws if that context is null.
                return new HealthCareBlockInitializer(holder.fragment, (PermissionManager) holder.permissionManagerProvider.get(), component.healthCareUseCase.get(), HealthCareModule_ProvideHealthCarePermissionCheckerFactory.provideHealthCarePermissionChecker(component.healthCareModule, Preconditions.checkNotNullFromProvides(dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory.provideContext(component.contextHolder))), component.permissionSerialExecutor.get());
            case 2:
                return new ProgressViewBuilder();
            case 3:
                return new ErrorViewBuilder();
            case 4:
                // The page, space, horizontal scroll and carousel builders each receive
                // holder.blueprintBuilders(), which is called afresh for each construction.
                return new BasicPageViewBuilder(holder.blueprintBuilders());
            case 5:
                return new MainSpaceViewBuilder(holder.blueprintBuilders());
            case 6:
                // Ids 6 to 9, 12 and 14 build block view builders that take no arguments.
                return new UnknownBlockViewBuilder();
            case 7:
                return new TitleBlockViewBuilder();
            case 8:
                return new TitleButtonBlockViewBuilder();
            case 9:
                return new ButtonBlockViewBuilder();
            case 10:
                return new HorizontalScrollBlockViewBuilder(holder.blueprintBuilders());
            case 11:
                return new CarouselBlockViewBuilder(holder.blueprintBuilders());
            case 12:
                return new PointCardBlockViewBuilder();
            case 13:
                return new HealthCareBlockViewBuilder(component.healthCareDataSource.get(), component.customApplication());
            case 14:
                return new WebSearchBlockViewBuilder();
            case 15:
                // The video block builder (id 15) and the video item builder (id 27) both draw
                // from the component's exoPlayerInstancePool provider. Whether they get the same
                // pool depends on that provider.
                return new VideoPlayerBlockViewBuilder(component.exoPlayerInstancePool.get());
            case 16:
                // Ids 16 to 26 and 29 to 31 build item view builders that take no arguments.
                return new EmptyItemViewBuilder();
            case 17:
                return new HorizontalItemAComposeViewBuilder();
            case 18:
                return new HorizontalItemBComposeViewBuilder();
            case 19:
                return new HorizontalItemCComposeViewBuilder();
            case 20:
                return new VerticalItemAComposeViewBuilder();
            case 21:
                return new VerticalItemBComposeViewBuilder();
            case 22:
                return new VerticalItemCComposeViewBuilder();
            case 23:
                return new VerticalItemDComposeViewBuilder();
            case 24:
                return new VerticalItemEComposeViewBuilder();
            case 25:
                return new ImageItemAComposeViewBuilder();
            case 26:
                return new TextItemAComposeViewBuilder();
            case 27:
                // The VideoPlayerMediator.Factory comes from the holder's
                // videoItemDependencyProvider and is cast here. If a different type is bound
                // there, this call fails with a ClassCastException.
                return new VideoItemAComposeViewBuilder(component.exoPlayerInstancePool.get(), (VideoPlayerMediator.Factory) holder.videoItemDependencyProvider.get());
            case 28:
                return new VideoPlayerMediator.Factory();
            case 29:
                return new CardItemAComposeViewBuilder();
            case 30:
                return new CardItemBComposeViewBuilder();
            case 31:
                return new CardItemCComposeViewBuilder();
            case 32:
                // Ids 32 to 34 form a chain: a use case over a repository over a remote data
                // source. Each layer is taken from a provider on the holder and cast to the
                // expected type. The data source at the bottom uses the component's service and
                // application coroutine scope.
                return new YLPhotoFrameUseCase((YLPhotoFrameRepository) holder.imageLoaderProvider.get());
            case 33:
                return new YLPhotoFrameRepository((YLPhotoFrameRemoteDataSource) holder.photoFrameUseCaseProvider.get());
            case 34:
                return new YLPhotoFrameRemoteDataSource(component.service.get(), component.applicationCoroutineScope.get());
            case 35:
                // Passes this provider itself to the shop view model factory, which keeps a
                // reference back to this instance.
                return new ShopViewModelFactory(this);
            default:
                // Reached for any unlisted id, such as 36 or -1, and the id becomes the error's
                // detail message.
                throw new AssertionError(id);
        }
    }
}
