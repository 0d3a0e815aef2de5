/*
 * Relays focus gains and losses from the auth form's inputs to the fragment's view model, passing
 * hasFocus through unchanged; the kind set at construction picks the input: 0 the ID field, 1 the
 * password field, anything else the email field.
 */
package app.auth;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

public final class AuthFocusChangeListener implements View.OnFocusChangeListener {

    public final int kind;
    public final YLAuthFragment fragment;

    public AuthFocusChangeListener(YLAuthFragment yLAuthFragment, int kind) {
        this.kind = kind;
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onIdFocusChanged(hasFocus);
                return;
            case 1:
                this.fragment.getViewModel().onPasswordFocusChanged(hasFocus);
                return;
            default:
                this.fragment.getViewModel().onEmailFocusChanged(hasFocus);
                return;
        }
    }
}
