/*
 * Shows the restore-complete dialog. It captures a BillingManager, an activity, a restore text and
 * a redirect config, and invokeSuspend passes them to
 * BillingManager._access$showRestoreCompleteDialog after calling f5_2.d on its input, then returns
 * Ja.r_2.a.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

public final class RestoreCompleteRedirectFlow extends Pa.j implements Ya.n_2 {
    public final BillingManager this$0;
    public final Activity $activity;
    public final String $restoreText;
    public final YLRedirectConfig $config;

    public RestoreCompleteRedirectFlow(Na.c_2 continuation, Activity activity, String restoreText, BillingManager billingManager, YLRedirectConfig yLRedirectConfig) {
        super(2, continuation);
        this.this$0 = billingManager;
        this.$activity = activity;
        this.$restoreText = restoreText;
        this.$config = yLRedirectConfig;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        // Builds a fresh copy with the same captured values and the given continuation; the first
        // argument is ignored.
        return new RestoreCompleteRedirectFlow(continuation, this.$activity, this.$restoreText, this.this$0, this.$config);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // invoke creates a copy and runs its body at once, returning Ja.r_2.a whatever
        // invokeSuspend returns.
        RestoreCompleteRedirectFlow flow = (RestoreCompleteRedirectFlow) create((uc.v_2) coroutineScope, (Na.c_2) continuation);
        Ja.r_2 unit = Ja.r_2.a;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showRestoreCompleteDialog(this.this$0, this.$activity, this.$restoreText, this.$config);
        return Ja.r_2.a;
    }
}
