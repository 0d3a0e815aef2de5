/*
 * A single click handler shared by two auth-screen controls, where the kind given at construction
 * selects which view-model action runs; the clicked view itself is never used.
 */
package app.auth;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Routes clicks by kind: 0 closes the forgotten-credentials panel, any other value toggles
 * password visibility.
 */
public final class AuthClickListener implements View.OnClickListener {
    public final int kind;
    public final YLAuthFragment fragment;

    public AuthClickListener(YLAuthFragment yLAuthFragment, int kind) {
        this.kind = kind;
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onClick(View v) {
        // Every kind other than 0, negatives included, goes to onPasswordShowClick.
        switch (this.kind) {
            case 0:
                this.fragment.getViewModel().onForgetCloseClick();
                return;
            default:
                this.fragment.getViewModel().onPasswordShowClick();
                return;
        }
    }
}
