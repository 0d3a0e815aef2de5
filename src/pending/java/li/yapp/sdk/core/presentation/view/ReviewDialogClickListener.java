/*
 * One click listener type handles three review actions, selected by mode: 0 cancels, 1 sends, and
 * any other value closes. Each action calls the matching method on the fragment's view model.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class ReviewDialogClickListener implements View.OnClickListener {
    public final int mode;
    public final YappliReviewDialogFragment fragment;

    public ReviewDialogClickListener(YappliReviewDialogFragment yappliReviewDialogFragment, int mode) {
        this.mode = mode;
        fragment = yappliReviewDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        YappliReviewDialogFragment yappliReviewDialogFragment = fragment;
        switch (mode) {
            case 0: {
                YappliReviewDialogFragment.Companion companion = YappliReviewDialogFragment.Companion;
                ((YappliReviewDialogViewModel) yappliReviewDialogFragment.viewModelDelegate.getValue()).cancelReview();
                return;
            }
            case 1: {
                YappliReviewDialogFragment.Companion companion = YappliReviewDialogFragment.Companion;
                ((YappliReviewDialogViewModel) yappliReviewDialogFragment.viewModelDelegate.getValue()).sendReview();
                return;
            }
            // Any mode other than 0 or 1 lands here, so an unexpected mode closes the review
            // rather than failing.
            default: {
                YappliReviewDialogFragment.Companion companion = YappliReviewDialogFragment.Companion;
                ((YappliReviewDialogViewModel) yappliReviewDialogFragment.viewModelDelegate.getValue()).closeReview();
                return;
            }
        }
    }
}
