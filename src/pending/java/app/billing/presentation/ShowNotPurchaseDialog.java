/*
 * Coroutine block that shows BillingManager's not-purchase dialog for the captured activity.
 * invoke copies this block through create onto the given continuation and runs invokeSuspend with
 * Ja.r_2.a; that step gives its input to f5_2.d, then calls the dialog method and completes at
 * once with Ja.r_2.a.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;

public final class ShowNotPurchaseDialog extends Pa.j implements Ya.n_2 {

    public final li.yapp.sdk.core.presentation.BillingManager billingManager;
    public final Activity activity;

    public ShowNotPurchaseDialog(li.yapp.sdk.core.presentation.BillingManager billingManager, Activity activity, Na.c_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        // Each call yields a new instance, so state in one run never reaches another.
        return new ShowNotPurchaseDialog(this.billingManager, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowNotPurchaseDialog) create((uc.v_2) coroutineScope, (Na.c_2) continuation)).invokeSuspend(Ja.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showNotPurchaseDialog(this.billingManager, (Activity) this.activity);
        return Ja.r_2.a;
    }
}
