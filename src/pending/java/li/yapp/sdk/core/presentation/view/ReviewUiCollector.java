/*
 * Three flow collectors for the review dialog share this class, selected by mode. Mode 0 copies an
 * int into the rating bar. Mode 1 takes a boolean: true disables the cancel button and shows the
 * progress view, and false does the reverse. Any other mode enables or disables the send button
 * directly from a boolean. Every branch needs the fragment's binding and throws when it is null.
 */
package li.yapp.sdk.core.presentation.view;

import android.view.View;

import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;

public final class ReviewUiCollector implements xc.h_2 {
    public final int mode;
    public final YappliReviewDialogFragment fragment;

    public ReviewUiCollector(YappliReviewDialogFragment yappliReviewDialogFragment, int mode) {
        this.mode = mode;
        fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        switch (mode) {
            case 0: {
                int intValue = ((Number) obj).intValue();
                FragmentYappliReviewDialogBinding binding = fragment.binding;
                if (binding != null) {
                    // The int becomes a float rating, so 4 is shown as 4.0.
                    binding.ratingBar.setRating(intValue);
                    return Ja.r_2.a;
                }
                Za.l_2.l("binding");
                throw null;
            }
            case 1: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                YappliReviewDialogFragment yappliReviewDialogFragment = fragment;
                FragmentYappliReviewDialogBinding binding = yappliReviewDialogFragment.binding;
                if (binding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                // Cancel is enabled exactly when the value is false, which is the opposite of the
                // progress view's visibility set below.
                binding.reviewCancelButton.setEnabled(!booleanValue);
                FragmentYappliReviewDialogBinding progressBinding = yappliReviewDialogFragment.binding;
                if (progressBinding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                View progress = progressBinding.progress;
                Za.l_2.d(progress, "progress");
                // 0 is View.VISIBLE and 8 is View.GONE, so the hidden progress view takes no
                // space.
                progress.setVisibility(booleanValue ? 0 : 8);
                return Ja.r_2.a;
            }
            default: {
                boolean booleanValue = ((Boolean) obj).booleanValue();
                FragmentYappliReviewDialogBinding binding = fragment.binding;
                if (binding != null) {
                    // Unlike the cancel button, the send button follows the value directly,
                    // without negation.
                    binding.reviewSendButton.setEnabled(booleanValue);
                    return Ja.r_2.a;
                }
                Za.l_2.l("binding");
                throw null;
            }
        }
    }
}
