/*
 * Coroutine block that opens BillingManager's not-buy-content dialog on the captured activity.
 * invoke makes a new instance with create for the given continuation and starts invokeSuspend with
 * Ja.r_2.a, which passes its input to f5_2.d, shows the dialog and returns Ja.r_2.a at once.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;

public final class ShowNotBuyContentDialogTwo extends Pa.j implements Ya.n_2 {

    public final li.yapp.sdk.core.presentation.BillingManager billingManager;
    public final Activity activity;

    public ShowNotBuyContentDialogTwo(li.yapp.sdk.core.presentation.BillingManager billingManager, Activity activity, Na.c_2 continuation) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        return new ShowNotBuyContentDialogTwo(this.billingManager, this.activity, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A first argument that is not a uc.v_2 fails the cast with ClassCastException before
        // anything runs.
        return ((ShowNotBuyContentDialogTwo) create((uc.v_2) coroutineScope, (Na.c_2) continuation)).invokeSuspend(Ja.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showNotBuyContentDialog(this.billingManager, this.activity);
        return Ja.r_2.a;
    }
}
