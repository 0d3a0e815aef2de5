/*
 * Fills in the assistedFactory field of a YappliReviewDialogFragment that already exists, rather
 * than constructing the fragment. injectMembers fetches the factory from the provider and hands it
 * to the static setter.
 */
package li.yapp.sdk.core.presentation.view;

import dagger.MembersInjector;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

import javax.inject.Provider;

public final class YappliReviewDialogFragment_MembersInjector implements MembersInjector<YappliReviewDialogFragment> {
    public final Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> assistedFactoryProvider;

    /**
     * Asks the provider each time it is called, so injecting the same fragment twice may store a
     * different factory object.
     */
    @Override
    public void injectMembers(YappliReviewDialogFragment yappliReviewDialogFragment) {
        injectAssistedFactory(yappliReviewDialogFragment, this.assistedFactoryProvider.get());
    }

    public YappliReviewDialogFragment_MembersInjector(Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> provider) {
        this.assistedFactoryProvider = provider;
    }

    public static MembersInjector<YappliReviewDialogFragment> create(Provider<YappliReviewDialogViewModel.ViewModelAssistedFactory> provider) {
        return new YappliReviewDialogFragment_MembersInjector(provider);
    }

    /**
     * Writes the field directly, so assistedFactory has to be reachable from this package; the
     * static form also lets injection happen with a factory already in hand.
     */
    public static void injectAssistedFactory(YappliReviewDialogFragment yappliReviewDialogFragment, YappliReviewDialogViewModel.ViewModelAssistedFactory viewModelAssistedFactory) {
        yappliReviewDialogFragment.assistedFactory = viewModelAssistedFactory;
    }
}
