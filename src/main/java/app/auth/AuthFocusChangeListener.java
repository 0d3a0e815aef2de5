package app.auth;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Forwards focus changes to the view model: 0 for the ID field, 1 for the password field, any
 * other value for the email field.
 */
public final class AuthFocusChangeListener implements View.OnFocusChangeListener {

    public final int classId;
    public final YLAuthFragment fragment;

    public AuthFocusChangeListener(YLAuthFragment yLAuthFragment, int i) {
        this.classId = i;
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onFocusChange(View v, boolean z) {
        YLAuthFragment this_with = this.fragment;
        switch (this.classId) {
            case 0:
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                this_with.getViewModel().onIdFocusChanged(z);
                return;
            case 1:
                YLAuthFragment.Companion companion2 = YLAuthFragment.Companion;
                this_with.getViewModel().onPasswordFocusChanged(z);
                return;
            default:
                YLAuthFragment.Companion companion3 = YLAuthFragment.Companion;
                this_with.getViewModel().onEmailFocusChanged(z);
                return;
        }
    }
}
