/*
 * Reacts to each review dialog state. Initial, Sending and Error leave the dialog as it is. Cancel
 * and Close both cancel the dialog if one exists, and Sent hides the rating area and shows the
 * thanks view. A state of any other type throws C2.B_2.
 */
package li.yapp.sdk.core.presentation.view;

import android.app.Dialog;

import li.yapp.sdk.core.presentation.viewmodel.YappliReviewDialogViewModel;
import li.yapp.sdk.databinding.FragmentYappliReviewDialogBinding;

public final class ReviewStateCollector implements xc.h_2 {
    public final YappliReviewDialogFragment fragment;

    public ReviewStateCollector(YappliReviewDialogFragment yappliReviewDialogFragment) {
        this.fragment = yappliReviewDialogFragment;
    }

    @Override
    public final Object emit(Object obj, Na.c_2 continuation) {
        YappliReviewDialogViewModel.State state = (YappliReviewDialogViewModel.State) obj;
        boolean isInitial = Za.l_2.a(state, YappliReviewDialogViewModel.State.Initial.INSTANCE);
        YappliReviewDialogFragment yappliReviewDialogFragment = this.fragment;
        // Initial and Sending are filtered out first, so only the later states reach the branches
        // below.
        if (!isInitial && !Za.l_2.a(state, YappliReviewDialogViewModel.State.Sending.INSTANCE)) {
            if (Za.l_2.a(state, YappliReviewDialogViewModel.State.Cancel.INSTANCE)) {
                Dialog dialog = yappliReviewDialogFragment.getDialog();
                // With no dialog attached, Cancel does nothing.
                if (dialog != null) {
                    dialog.cancel();
                }
            } else if (Za.l_2.a(state, YappliReviewDialogViewModel.State.Sent.INSTANCE)) {
                FragmentYappliReviewDialogBinding binding = yappliReviewDialogFragment.binding;
                // A null binding at this first read throws before any view is changed.
                if (binding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                // 8 and 0 are View.GONE and View.VISIBLE, so the rating area disappears and the
                // thanks view takes its place.
                binding.rating.setVisibility(8);
                FragmentYappliReviewDialogBinding thanksBinding = yappliReviewDialogFragment.binding;
                if (thanksBinding == null) {
                    Za.l_2.l("binding");
                    throw null;
                }
                thanksBinding.thanks.setVisibility(0);
            } else if (Za.l_2.a(state, YappliReviewDialogViewModel.State.Close.INSTANCE)) {
                Dialog dialog = yappliReviewDialogFragment.getDialog();
                if (dialog != null) {
                    dialog.cancel();
                }
            } else if (!(state instanceof YappliReviewDialogViewModel.State.Error)) {
                throw new C2.B_2(3);
            }
        }
        return Ja.r_2.a;
    }
}
