/*
 * Builds a YappliReviewDialogViewModel from a ReviewUseCase drawn from a Provider plus a
 * ReviewTrigger.Type given at call time. Because get takes that argument, the class implements no
 * Factory interface.
 */
package li.yapp.sdk.core.presentation.viewmodel;

import javax.inject.Provider;

import li.yapp.sdk.core.domain.entity.ReviewTrigger;
import li.yapp.sdk.core.domain.usecase.ReviewUseCase;

public final class YappliReviewDialogViewModel_Factory {
    public final Provider<ReviewUseCase> reviewUseCaseProvider;

    public YappliReviewDialogViewModel_Factory(Provider<ReviewUseCase> reviewUseCaseProvider) {
        this.reviewUseCaseProvider = reviewUseCaseProvider;
    }

    /**
     * The use case is fetched again on each call; the trigger type is passed through as given.
     */
    public YappliReviewDialogViewModel get(ReviewTrigger.Type triggerType) {
        return newInstance(reviewUseCaseProvider.get(), triggerType);
    }

    public static YappliReviewDialogViewModel_Factory create(
            Provider<ReviewUseCase> reviewUseCaseProvider) {
        return new YappliReviewDialogViewModel_Factory(reviewUseCaseProvider);
    }

    public static YappliReviewDialogViewModel newInstance(ReviewUseCase reviewUseCase, ReviewTrigger.Type type) {
        return new YappliReviewDialogViewModel(reviewUseCase, type);
    }
}
