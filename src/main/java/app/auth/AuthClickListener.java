package app.auth;

import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;

/**
 * Routes clicks by classId: 0 closes the forgotten-credentials panel, any other value toggles
 * password visibility.
 */
public final class AuthClickListener implements View.OnClickListener {
    public final int classId;
    public final YLAuthFragment fragment;

    public AuthClickListener(YLAuthFragment yLAuthFragment, int i) {
        this.classId = i;
        this.fragment = yLAuthFragment;
    }

    @Override
    public final void onClick(View v) {
        YLAuthFragment this_with = this.fragment;
        switch (this.classId) {
            case 0:
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                this_with.getViewModel().onForgetCloseClick();
                return;
            default:
                YLAuthFragment.Companion companion2 = YLAuthFragment.Companion;
                this_with.getViewModel().onPasswordShowClick();
                return;
        }
    }
}
