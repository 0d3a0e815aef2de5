/*
 * Fills AtomFragment's fields on an instance that already exists. The constructor or create stores
 * three Providers. injectMembers resolves each once and hands the value to the matching static
 * setter, which assigns it straight to the fragment's field, so those fields must be reachable
 * from this package. The static setters can also be called alone, with values that did not come
 * from these Providers.
 */
package li.yapp.sdk.features.atom.presentation.view;

import javax.inject.Provider;

import dagger.MembersInjector;

import java.util.Map;

import li.yapp.sdk.core.presentation.PermissionManager;
import li.yapp.sdk.features.atom.presentation.entity.ViewBlueprint;
import li.yapp.sdk.features.atom.presentation.entity.block.BlockViewBlueprint;
import li.yapp.sdk.features.atom.presentation.view.builder.ComposableBuilder;
import li.yapp.sdk.features.atom.presentation.view.initializer.block.BlockInitializer;
import li.yapp.sdk.features.atom.presentation.viewmodel.AtomViewModel;

/**
 * Writes the injected fields into an existing AtomFragment instead of constructing it, since the fragment
 * is created elsewhere.
 */
public final class AtomFragment_MembersInjector implements MembersInjector<AtomFragment> {
    public final Provider<PermissionManager> permissionManagerProvider;

    /**
     * The values in both maps are Providers, so entries are created lazily when the fragment
     * looks them up by blueprint class.
     */
    public final Provider<Map<Class<? extends BlockViewBlueprint>, Provider<BlockInitializer>>> blockInitializersProvider;

    public final Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider;

    public AtomFragment_MembersInjector(Provider<PermissionManager> permissionManagerProvider,
            Provider<Map<Class<? extends BlockViewBlueprint>, Provider<BlockInitializer>>> blockInitializersProvider,
            Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider) {
        this.permissionManagerProvider = permissionManagerProvider;
        this.blockInitializersProvider = blockInitializersProvider;
        this.buildersProvider = buildersProvider;
    }

    public static MembersInjector<AtomFragment> create(
            Provider<PermissionManager> permissionManagerProvider,
            Provider<Map<Class<? extends BlockViewBlueprint>, Provider<BlockInitializer>>> blockInitializersProvider,
            Provider<Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>>> buildersProvider) {
        // Returns the interface type, so callers work through injectMembers or the static setters
        // rather than the Provider fields.
        return new AtomFragment_MembersInjector(permissionManagerProvider, blockInitializersProvider, buildersProvider);
    }

    @Override
    public void injectMembers(AtomFragment instance) {
        // Injection runs in this order: permission manager, then block initializers, then
        // builders. Each Provider is called once per injectMembers, so injecting the same fragment
        // again overwrites all three fields with whatever the Providers return the second time.
        injectPermissionManager(instance, permissionManagerProvider.get());
        injectBlockInitializers(instance, blockInitializersProvider.get());
        injectBuilders(instance, buildersProvider.get());
    }

    public static void injectBlockInitializers(AtomFragment instance,
            Map<Class<? extends BlockViewBlueprint>, Provider<BlockInitializer>> blockInitializers) {
        // The map is assigned as given, without a copy here, so the fragment and any other holder
        // of the map see the same entries.
        instance.blockInitializers = blockInitializers;
    }

    public static void injectBuilders(AtomFragment instance,
            Map<Class<? extends ViewBlueprint>, Provider<ComposableBuilder>> builders) {
        instance.builders = builders;
    }

    public static void injectPermissionManager(AtomFragment instance,
            PermissionManager permissionManager) {
        instance.permissionManager = permissionManager;
    }

    public static void injectViewModelFactory(AtomFragment instance,
            AtomViewModel.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
