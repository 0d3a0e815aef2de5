package app.auth;

import android.view.View;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Clears an input by classId: 0 the forgotten-password email field, otherwise the ID field.
 */
public final class AuthClearClickListener implements View.OnClickListener {
    public final int classId;
    public final FragmentAuthBinding binding;
    public final YLAuthFragment fragment;

    public AuthClearClickListener(YLAuthFragment yLAuthFragment, FragmentAuthBinding fragmentAuthBinding, int i) {
        this.classId = i;
        this.fragment = yLAuthFragment;
        this.binding = fragmentAuthBinding;
    }

    @Override
    public final void onClick(View v) {
        FragmentAuthBinding binding = this.binding;
        YLAuthFragment this_with = this.fragment;
        switch (this.classId) {
            case 0:
                // The view model is told first and then the text is cleared, so the deletion is
                // reported before the field's contents change.
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                this_with.getViewModel().onEmailDeleteClick();
                binding.forgetEmailInput.getText().clear();
                return;
            default:
                YLAuthFragment.Companion companion2 = YLAuthFragment.Companion;
                this_with.getViewModel().onIdDeleteClick();
                binding.idInput.getText().clear();
                return;
        }
    }
}
