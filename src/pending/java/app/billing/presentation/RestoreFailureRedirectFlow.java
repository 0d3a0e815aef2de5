/*
 * Shows the not-purchased dialog. It captures a BillingManager and an activity, and invokeSuspend
 * calls f5_2.d on its input, then BillingManager._access$showNotPurchaseDialog with the captured
 * pair, and returns Ja.r_2.a.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;

public final class RestoreFailureRedirectFlow extends Pa.j implements Ya.n_2 {
    public final BillingManager this$0;
    public final Activity $activity;

    /**
     * Unlike the restore-text flows, this constructor takes the continuation last.
     */
    public RestoreFailureRedirectFlow(BillingManager billingManager, Activity activity, Na.c_2 continuation) {
        super(2, continuation);
        this.this$0 = billingManager;
        this.$activity = activity;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        // The copy keeps the captured manager and activity; only the continuation is new, and the
        // first argument is ignored.
        return new RestoreFailureRedirectFlow(this.this$0, this.$activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The body runs right away on the new copy, and Ja.r_2.a is returned regardless of its
        // outcome.
        RestoreFailureRedirectFlow flow = (RestoreFailureRedirectFlow) create((uc.v_2) coroutineScope, (Na.c_2) continuation);
        Ja.r_2 unit = Ja.r_2.a;
        flow.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showNotPurchaseDialog(this.this$0, this.$activity);
        return Ja.r_2.a;
    }
}
