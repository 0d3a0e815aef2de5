/*
 * Builds a YappliReviewDialogViewModel for a review trigger type. The review use case is obtained
 * on every call through ApplicationComponent's static createReviewUseCase applied to the singleton
 * component, not from a provider.
 */
package app.di;

import di.ViewModelSwitchingProvider;

import di.ApplicationComponent;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class ReviewDialogViewModelFactory implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
    public final ViewModelSwitchingProvider holder;

    public ReviewDialogViewModelFactory(
            ViewModelSwitchingProvider holder) {
        this.holder = holder;
    }

    @Override
    public final YappliReviewDialogViewModel create(ReviewTrigger.Type type) {
        return new YappliReviewDialogViewModel(ApplicationComponent.createReviewUseCase(holder.singletonComponent), type);
    }

}
