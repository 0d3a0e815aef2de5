/*
 * Runs one of two actions against the main activity, chosen by kind, with argOne and argTwo cast
 * per kind. Kind 0 launches a FormScreenCoroutine for a Form2Fragment and a screen. Any other kind
 * redirects through a fake entry built from two strings.
 */
package app.form;

import androidx.lifecycle.w0_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.core.presentation.view.YLMainActivity;
import li.yapp.sdk.features.form2.presentation.view.Form2Fragment;
import li.yapp.sdk.features.form2.presentation.viewmodel.Form2ViewModel;
import li.yapp.sdk.features.point2.presentation.view.YLPointCardFragment;

public final class MainActivityAction implements BaseApplication.MainActivityRunnable {
    public final int kind;
    public final Object argOne;
    public final Object argTwo;

    public MainActivityAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.argOne = obj;
        this.argTwo = obj2;
    }

    @Override
    public final void run(YLMainActivity mainActivity) {
        switch (this.kind) {
            case 0:
                // The coroutine is launched in the scope from w0_2.l(mainActivity) and receives
                // the fragment, the activity and the screen, with null as its last argument.
                uc.x_2.z(w0_2.l(mainActivity), null, null, new FormScreenCoroutine((Form2Fragment) this.argOne, mainActivity, (Form2ViewModel.Screen) this.argTwo, null), 3);
                break;
            default:
                YLPointCardFragment.Companion companion = YLPointCardFragment.Companion;
                // Both args must be Strings here; a value of another type fails the cast before
                // any redirect happens.
                YLRedirectConfig.Companion.from(mainActivity).fakeEntry((String) this.argOne, (String) this.argTwo).redirect(mainActivity);
                break;
        }
    }
}
