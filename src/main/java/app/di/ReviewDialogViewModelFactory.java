package app.di;

import di.FragmentComponent;

import di.ApplicationComponent;
import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

/**
 * Assisted factory; the caller supplies the review trigger type.
 */
public final class ReviewDialogViewModelFactory implements YappliReviewDialogViewModel.ViewModelAssistedFactory {
    public final FragmentComponent holder;

    public ReviewDialogViewModelFactory(
            FragmentComponent holder) {
        this.holder = holder;
    }

    @Override
    public final YappliReviewDialogViewModel create(ReviewTrigger.Type type) {
        // Builds a new review use case from the singleton graph on each call.
        return new YappliReviewDialogViewModel(ApplicationComponent.createReviewUseCase(holder.singletonComponent), type);
    }

}
