/*
 * Handles clicks in the shop list dialog, with one listener class serving two roles chosen by an
 * int fixed at construction. For a shop entry, the tapped view's tag carries the shop data. That
 * data drives an analytics event and then a check-in dialog shown on the hosting activity's
 * fragment manager. Both roles end by dismissing the shop list dialog.
 */
package app.shop;

import android.view.View;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.R;
import li.yapp.sdk.analytics.AnalyticsManager;
import li.yapp.sdk.features.shop.domain.entity.CheckinShopData;
import li.yapp.sdk.features.shop.presentation.view.YLCheckinDialog;
import li.yapp.sdk.features.shop.presentation.view.YLShopListDialog;

import C2.FragmentActivity;
import C2.FragmentManager2;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click handlers for the shop list dialog: 0 checks in to the tapped shop, others cancel.
 */
public final class ShopListDialogClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; 0 selects the shop entry branch, and every other value,
     * negative ones included, falls to the cancel branch.
     */
    public final int caseIndex;
    public final YLShopListDialog dialog;

    public ShopListDialogClickListener(YLShopListDialog yLShopListDialog, int i2) {
        this.caseIndex = i2;
        this.dialog = yLShopListDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                YLShopListDialog.Companion companion = YLShopListDialog.Companion;
                LogInstrumentation.d(YLShopListDialog.TAG, "[onClick][shopEntry] v=" + view);
                Object tag = view.getTag();
                // Views without shop data as their tag just close the dialog with no event sent.
                if (tag instanceof CheckinShopData) {
                    CheckinShopData checkinShopData = (CheckinShopData) tag;
                    CheckinShopData.AnalyticsEvent analytics = checkinShopData.getAnalytics();
                    YLShopListDialog yLShopListDialog = this.dialog;
                    LogInstrumentation.d(YLShopListDialog.TAG, "[sendEventForGPSCheckin] event=" + analytics);
                    FragmentActivity requireActivity = yLShopListDialog.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
                    // The analytics event is sent before the check-in dialog is built, so both use
                    // the same tapped shop's data.
                    AnalyticsManager.sendEventForGPSCheckin(requireActivity, analytics);
                    YLCheckinDialog.Companion companion2 = YLCheckinDialog.Companion;
                    FragmentManager2 supportFragmentManager = yLShopListDialog.requireActivity().getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                    String title = checkinShopData.getTitle();
                    // The message is always the fixed check-in complete text, while the title and
                    // transition URL come from the tapped shop.
                    String string = yLShopListDialog.requireActivity().getString(R.string.checkin_dialog_checkin_complete);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    companion2.show(supportFragmentManager, title, string, checkinShopData.getTransitionUrl());
                }
                // Dismissed for every click, after the check-in dialog has been shown on the
                // activity's fragment manager.
                this.dialog.dismiss();
                return;
            // Any non-zero index lands here: it only logs the view and dismisses, sending no
            // analytics event and showing no check-in dialog.
            default:
                YLShopListDialog.Companion companion3 = YLShopListDialog.Companion;
                LogInstrumentation.d(YLShopListDialog.TAG, "[onClick][cancel] v=" + view);
                this.dialog.dismiss();
                return;
        }
    }
}
