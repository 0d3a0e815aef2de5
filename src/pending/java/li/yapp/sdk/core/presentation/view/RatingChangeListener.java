/*
 * Forwards every rating bar change of a YappliReviewDialogFragment to its review dialog view
 * model, which it reaches through the fragment's lazily created view model holder.
 */
package li.yapp.sdk.core.presentation.view;

import android.widget.RatingBar;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
    public final YappliReviewDialogFragment fragment;

    public RatingChangeListener(YappliReviewDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // fromUser is passed through unchanged, so ratings set from code reach the view model
        // marked as not coming from the user.
        YappliReviewDialogFragment.Companion companion = YappliReviewDialogFragment.Companion;
        ((YappliReviewDialogViewModel) fragment.viewModelLazy.getValue()).updateStarCount(rating, fromUser);
    }

}
