/*
 * Forwards hardware key events from a view to its fragment's view model and reports whether the
 * key was consumed. Ids 0 and 1 both pass the key code and event to the auth view model's onKey
 * and return its answer; any other id treats the fragment as a photo frame screen.
 */
package app.auth;

import androidx.fragment.app.Fragment;

import android.view.KeyEvent;
import android.view.View;

import li.yapp.sdk.features.auth.presentation.view.YLAuthFragment;
import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class AuthFrameKeyListener implements View.OnKeyListener {

    public final int classId;
    public final Fragment fragment;

    public AuthFrameKeyListener(Fragment fragment, int i) {
        this.classId = i;
        this.fragment = fragment;
    }

    @Override
    public final boolean onKey(View v, int i, KeyEvent keyEvent) {
        boolean z;

        int i2 = this.classId;
        Object obj = this.fragment;
        switch (i2) {
            case 0:
                YLAuthFragment.Companion companion = YLAuthFragment.Companion;
                YLAuthFragment authFragment = (YLAuthFragment) obj;
                return authFragment.getViewModel().onKey(i, keyEvent);
            case 1:
                YLAuthFragment.Companion companion2 = YLAuthFragment.Companion;
                YLAuthFragment authFragment2 = (YLAuthFragment) obj;
                return authFragment2.getViewModel().onKey(i, keyEvent);
            default:
                YLPhotoFrameFragment.Companion companion3 = YLPhotoFrameFragment.Companion;
                YLPhotoFrameFragment photoFrameFragment = (YLPhotoFrameFragment) obj;
                // 1 and 4 are KeyEvent.ACTION_UP and KEYCODE_BACK. Only releasing the back key
                // calls onKey and counts as consumed, so the matching key-down returns false and
                // all other keys pass through untouched.
                if (keyEvent.getAction() == 1 && i == 4) {
                    photoFrameFragment.getViewModel().onKey();
                    z = true;
                } else {
                    z = false;
                }
                return z;
        }
    }
}
