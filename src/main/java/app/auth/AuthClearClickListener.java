/*
 * Lets one listener class serve two clear buttons on the auth form. The kind fixed at construction
 * picks the field, and each click tells the fragment's view model first and only then empties that
 * field's text in place.
 */
package app.auth;

import android.view.View;

import li.yapp.sdk.databinding.FragmentAuthBinding;
import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Clears an input by kind: 0 the forgotten-password email field, otherwise the ID field.
 */
public final class AuthClearClickListener implements View.OnClickListener {
    /**
     * Only 0 is special; any other value, such as 1, 5 or -1, takes the ID branch and clears
     * idInput.
     */
    public final int kind;
    public final FragmentAuthBinding binding;
    public final YLAuthFragment fragment;

    public AuthClearClickListener(YLAuthFragment yLAuthFragment, FragmentAuthBinding fragmentAuthBinding, int kind) {
        this.kind = kind;
        this.fragment = yLAuthFragment;
        this.binding = fragmentAuthBinding;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onEmailDeleteClick();
                this.binding.forgetEmailInput.getText().clear();
                return;
            default:
                this.fragment.getViewModel().onIdDeleteClick();
                this.binding.idInput.getText().clear();
                return;
        }
    }
}
