/*
 * Adapts YappliReviewDialogViewModel_Factory to the ViewModelAssistedFactory interface.
 * create(triggerType) forwards to the wrapped factory's get, so each call yields a new ViewModel
 * with that trigger type. Both static methods wrap one new adapter in InstanceFactory, whose
 * provider hands out that same adapter on every get. They differ only in declared return type.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;

public final class YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
    public final YappliReviewDialogViewModel_Factory factory;

    public YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(
            YappliReviewDialogViewModel_Factory factory) {
        this.factory = factory;
    }

    @Override
    public YappliReviewDialogViewModel create(ReviewTrigger.Type triggerType) {
        return factory.get(triggerType);
    }

    public static Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> create(
            YappliReviewDialogViewModel_Factory factory) {
        return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(factory));
    }

    public static Factory createFactoryProvider(
            YappliReviewDialogViewModel_Factory factory) {
        return InstanceFactory.create(new YappliReviewDialogViewModel_ViewModelAssistedFactory_Impl(factory));
    }
}
