package li.yapp.sdk.features.webview.presentation.viewmodel;

import Ga.a_2;

import la.b_2;
import la.c_2;

/**
 * Adapts the generated factory to CustomDetailViewModel.Factory so callers supply only the String.
 */
public final class CustomDetailViewModel_Factory_Impl implements CustomDetailViewModel.Factory {
    public final CustomDetailViewModel_Factory delegateFactory;

    public CustomDetailViewModel_Factory_Impl(CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        this.delegateFactory = customDetailViewModel_Factory;
    }

    @Override
    public CustomDetailViewModel create(String str) {
        return this.delegateFactory.get(str);
    }

    /**
     * Both static helpers return the same wrapper, exposed under two provider types.
     */
    public static a_2 create(
            CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        return new b_2(new CustomDetailViewModel_Factory_Impl(customDetailViewModel_Factory));
    }

    public static c_2 createFactoryProvider(
            CustomDetailViewModel_Factory customDetailViewModel_Factory) {
        return new b_2(new CustomDetailViewModel_Factory_Impl(customDetailViewModel_Factory));
    }
}
