/*
 * Coroutine block that opens BillingManager's subscription-complete dialog on the captured
 * activity, with the captured message and redirect config. invoke makes a fresh instance with
 * create for the given continuation and starts invokeSuspend with Ja.r_2.a; that step gives its
 * input to f5_2.d, then shows the dialog and returns Ja.r_2.a.
 */
package app.billing.presentation;

import V6.f5_2;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

public final class ShowSubscriptionCompleteDialogThree extends Pa.j implements Ya.n_2 {

    public final li.yapp.sdk.core.presentation.BillingManager billingManager;
    public final android.app.Activity activity;
    public final String message;
    public final YLRedirectConfig redirectConfig;

    /**
     * Arguments arrive as continuation, activity, message, manager, redirect config, an order that
     * create repeats.
     */
    public ShowSubscriptionCompleteDialogThree(Na.c_2 continuation, android.app.Activity activity, String str, li.yapp.sdk.core.presentation.BillingManager billingManager, YLRedirectConfig redirectUrl) {
        super(2, continuation);
        this.billingManager = billingManager;
        this.activity = activity;
        this.message = str;
        this.redirectConfig = redirectUrl;
    }

    @Override
    public final Na.c_2 create(Object obj, Na.c_2 continuation) {
        return new ShowSubscriptionCompleteDialogThree(continuation, this.activity, this.message, this.billingManager, this.redirectConfig);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The scope cast to uc.v_2 fails with ClassCastException for any other type.
        return ((ShowSubscriptionCompleteDialogThree) create((uc.v_2) coroutineScope, (Na.c_2) continuation)).invokeSuspend(Ja.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Oa.a_2 coroutineSingletons = Oa.a_2.COROUTINE_SUSPENDED;
        f5_2.d(obj);
        BillingManager._access$showSubscriptionCompleteDialog(this.billingManager, (Activity) this.activity, this.message, this.redirectConfig);
        return Ja.r_2.a;
    }
}
