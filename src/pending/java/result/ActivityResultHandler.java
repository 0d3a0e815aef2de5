/*
 * Handles an activity result for one of three flows chosen by resultType, and does nothing unless
 * the result code X equals Activity.RESULT_OK. Type 0 reads a transition URL extra, and type 1
 * reads a YLLink extra and redirects the activity to it through YLRedirectConfig. Any other type
 * checks a barcode validity flag. A non-empty URL or barcode completion is wrapped in a coroutine
 * object and passed to x_2.z along with w0_2.l(activity).
 */
package result;

import Za.l_2;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import androidx.lifecycle.w0_2;

import c.j;

import li.yapp.sdk.R;
import li.yapp.sdk.config.BarcodeCompletionCoroutine;
import li.yapp.sdk.config.RedirectErrorSnackbarCoroutine;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;
import li.yapp.sdk.model.gson.YLLink;

import uc.x_2;

public final class ActivityResultHandler implements f.b_2 {
    public final j activity;
    public final int resultType;

    public ActivityResultHandler(j activity, int resultType) {
        this.resultType = resultType;
        this.activity = activity;
    }

    @Override
    public final void r(Object p) {
        int resultType = this.resultType;
        f.a_2 activityResult = (f.a_2) p;
        // The cases differ in which extras they read, and the intent in Y may be null in each of
        // them.
        switch (resultType) {
            case 0: {
                l_2.e(activityResult, "activityResult");
                if (activityResult.X == Activity.RESULT_OK) {
                    Intent intent = activityResult.Y;
                    String exTransitionUrl = intent != null ? intent.getStringExtra("EX_TRANSITION_URL") : null;
                    // A missing intent or extra becomes an empty string, so both lead to no action
                    // through the length check below.
                    if (exTransitionUrl == null) {
                        exTransitionUrl = "";
                    }
                    if (exTransitionUrl.length() > 0) {
                        j activity = this.activity;
                        x_2.z(w0_2.l(activity), null, null, new RedirectErrorSnackbarCoroutine(activity, exTransitionUrl, null), 3);
                    }
                }
                return;
            }
            case 1: {
                final j activity = this.activity;
                l_2.e(activityResult, "activityResult");
                if (activityResult.X == Activity.RESULT_OK) {
                    Intent intent = activityResult.Y;
                    YLLink link;
                    // The redirect happens only when the intent is present and b2.a_2.d returns a
                    // non-null YLLink for the extra_link key.
                    if (intent != null && (link = (YLLink) b2.a_2.d(intent, "extra_link", YLLink.class)) != null) {
                        YLRedirectConfig.Companion.from(activity).fakeEntry(link).redirect(activity);
                    }
                }
                return;
            }
            default: {
                final j activity = this.activity;
                l_2.e(activityResult, "activityResult");
                if (activityResult.X == Activity.RESULT_OK) {
                    Intent intent = activityResult.Y;
                    String exBarcodeCompletion;
                    // A missing intent or a false flag shows the invalid_code toast; a valid
                    // barcode with an empty or missing completion string does nothing.
                    if (intent != null ? intent.getBooleanExtra("EX_IS_VALID_BARCODE", false) : false) {
                        exBarcodeCompletion = intent != null ? intent.getStringExtra("EX_BARCODE_COMPLETION") : null;
                        if (exBarcodeCompletion == null) {
                            exBarcodeCompletion = "";
                        }
                        if (exBarcodeCompletion.length() > 0) {
                            x_2.z(w0_2.l(activity), null, null, new BarcodeCompletionCoroutine(activity, exBarcodeCompletion, null), 3);
                        }
                    } else {
                        Toast.makeText(activity, R.string.invalid_code, Toast.LENGTH_LONG).show();
                    }
                }
                return;
            }
        }
    }
}
