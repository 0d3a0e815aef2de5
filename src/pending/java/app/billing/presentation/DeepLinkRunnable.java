/*
 * Stores a router, a URI and four strings for later use against the main activity. run builds a
 * RedirectCoroutine from them and the activity, and starts it through uc.x_2.z on the value that
 * w0_2.l returns for that activity.
 */
package app.billing.presentation;

import android.net.Uri;

import androidx.lifecycle.K_2;
import androidx.lifecycle.w0_2;

import li.yapp.sdk.BaseApplication;
import li.yapp.sdk.core.presentation.Router;
import li.yapp.sdk.core.presentation.view.YLMainActivity;

public final class DeepLinkRunnable implements BaseApplication.MainActivityRunnable {

    public final Router router;

    public final Uri uri;

    public final String firstArg;

    public final String secondArg;

    public final String thirdArg;

    public final String fourthArg;

    public DeepLinkRunnable(Router router, Uri uri, String firstArg, String secondArg, String thirdArg, String fourthArg) {
        this.router = router;
        this.uri = uri;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override // li.yapp.sdk.BaseApplication.MainActivityRunnable
    public final void run(YLMainActivity mainActivity) {
        // The activity is passed to Za.l_2.e with its parameter name before it is used.
        Za.l_2.e(mainActivity, "mainActivity");
        K_2 lifecycleScope = w0_2.l(mainActivity);
        String third = this.thirdArg;
        String fourth = this.fourthArg;
        Router router = this.router;
        Uri uri = this.uri;
        String first = this.firstArg;
        String second = this.secondArg;
        // RedirectCoroutine receives its arguments in the order router, activity, uri, then the
        // four strings. Unlike BillingRedirectAction, no dispatcher is passed and the final flag
        // is 3 rather than 2.
        uc.x_2.z(lifecycleScope, null, null, new RedirectCoroutine(router, mainActivity, uri, first, second, third, fourth, null), 3);
    }
}
