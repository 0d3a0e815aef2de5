/*
 * No-argument callback for an AR image fragment whose mode picks one of three results. Mode 0
 * returns the request URL from the fragment arguments, mode 1 returns what m4_2.a builds from the
 * default view model creation extras and a LambdaDispatcher, and any other mode finishes the host
 * activity if there is one. The return type is Object, so each branch can return a different kind
 * of value.
 */
package app.ui.callbacks;

import Ja.r_2;

import K2.c_2;

import W6.m4_2;

import Za.l_2;

import android.app.Activity;
import android.os.BaseBundle;

import app.textview.LambdaDispatcher;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreAugmentedImageFragment;

public final class ArFragmentLambda implements Ya.a_2 {
    public final int mode;
    public final YLARCoreAugmentedImageFragment fragment;

    public ArFragmentLambda(YLARCoreAugmentedImageFragment yLARCoreAugmentedImageFragment, int i) {
        this.mode = i;
        this.fragment = yLARCoreAugmentedImageFragment;
    }

    @Override
    public final Object invoke() {
        YLARCoreAugmentedImageFragment this$0 = this.fragment;
        switch (this.mode) {
            case 0:
                YLARCoreAugmentedImageFragment.Companion companion = YLARCoreAugmentedImageFragment.Companion;
                BaseBundle arguments = this$0.getArguments();
                // A missing arguments bundle and a missing BUNDLE_REQUEST_URL entry both give
                // null, and both end in the IllegalArgumentException below.
                String string = arguments != null ? arguments.getString("BUNDLE_REQUEST_URL") : null;
                if (string != null) {
                    return string;
                }
                throw new IllegalArgumentException("requestUrlが設定されていません");
            case 1:
                YLARCoreAugmentedImageFragment.Companion companion2 = YLARCoreAugmentedImageFragment.Companion;
                c_2 defaultViewModelCreationExtras = this$0.getDefaultViewModelCreationExtras();
                l_2.d(defaultViewModelCreationExtras, "<get-defaultViewModelCreationExtras>(...)");
                // A new LambdaDispatcher for the same fragment is created on every call to this
                // branch.
                return m4_2.a(defaultViewModelCreationExtras, new LambdaDispatcher(this$0, 27));
            default:
                YLARCoreAugmentedImageFragment.Companion companion3 = YLARCoreAugmentedImageFragment.Companion;
                Activity activity = this$0.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                // Returning r_2.a keeps the result non-null in this branch as well.
                return r_2.a;
        }
    }
}
