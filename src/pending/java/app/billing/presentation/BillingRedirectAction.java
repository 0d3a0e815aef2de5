/*
 * Zero-argument action that builds a redirect object from the stored activity, redirect config and
 * text. It hands that object to uc.x_2.z together with the billing manager's applicationScope and
 * mainDispatcher, then returns Ja.r_2.a. The type fixed at construction picks FakeEntryRedirect or
 * FakeEntryRedirectAlt.
 */
package app.billing.presentation;

import android.app.Activity;

import li.yapp.sdk.core.presentation.BillingManager;
import li.yapp.sdk.core.presentation.legacy.YLRedirectConfig;

public final class BillingRedirectAction implements Ya.a_2 {

    public final int type;

    public final BillingManager billingManager;

    public final Activity activity;

    public final YLRedirectConfig config;

    public final String text;

    public BillingRedirectAction(BillingManager billingManager, Activity activity, YLRedirectConfig yLRedirectConfig, String str, int type) {
        this.type = type;
        this.billingManager = billingManager;
        this.activity = activity;
        this.config = yLRedirectConfig;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects FakeEntryRedirect; any other value, negatives included, falls to the
        // default branch.
        switch (this.type) {
            case 0:
                BillingManager billingManager = this.billingManager;
                uc.x_2.z(billingManager.applicationScope, billingManager.mainDispatcher, null, new FakeEntryRedirect(this.activity, this.config, this.text, null), 2);
                break;
            default:
                BillingManager billingManager2 = this.billingManager;
                uc.x_2.z(billingManager2.applicationScope, billingManager2.mainDispatcher, null, new FakeEntryRedirectAlt(this.activity, this.config, this.text, null), 2);
                break;
        }
        return Ja.r_2.a;
    }
}
