/*
 * Zero-argument action bound to a YLRedirectFragment; caseIndex is fixed at construction and
 * chooses the work. Index 0 asks the fragment's view model to reload its data. Any other value
 * calls d() on the host activity's back-pressed dispatcher. Both paths return Unit.
 */
package app.welrotix;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import li.yapp.sdk.features.redirect.presentation.view.YLRedirectFragment;

public final class RetryOrBackAction implements Function0 {
    public final int caseIndex;
    public final YLRedirectFragment fragment;

    public RetryOrBackAction(YLRedirectFragment redirectFragment, int index) {
        this.caseIndex = index;
        this.fragment = redirectFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                YLRedirectFragment._access$getViewModel(this.fragment).reloadData();
                return Unit.INSTANCE;
            default:
                // When the fragment has no activity or the activity has no dispatcher, the back
                // action does nothing and still returns Unit.
                ComponentActivity activity = this.fragment.getActivity();
                if (activity != null) {
                    OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                    if (onBackPressedDispatcher != null) {
                        onBackPressedDispatcher.d();
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
