/*
 * Coroutine block that shows BillingManager's not-buy-content dialog for the captured activity.
 * invoke builds a fresh copy through create, bound to the given continuation, and runs
 * invokeSuspend on it with Ja.r_2.a; invokeSuspend hands the incoming value to f5_2.d before the
 * dialog call and returns Ja.r_2.a without suspending.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;

public final class ShowNotBuyContentDialog extends Pa.j implements Ya.n_2 {

    public final li.yapp.sdk.core.presentation.BillingManager billingManager;
    public final android.app.Activity activity;

    public ShowNotBuyContentDialog(li.yapp.sdk.core.presentation.BillingManager billingManager, android.app.Activity activity, Na.c_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        return new ShowNotBuyContentDialog(this.billingManager, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ShowNotBuyContentDialog) create((uc.v_2) coroutineScope, (Na.c_2) continuation)).invokeSuspend(Ja.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showNotBuyContentDialog(this.billingManager, (Activity) this.activity);
        return Ja.r_2.a;
    }
}
