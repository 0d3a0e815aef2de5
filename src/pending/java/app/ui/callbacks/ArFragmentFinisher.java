/*
 * No-argument callback that finishes the host activity of an AR fragment and returns r_2.a. Modes
 * 0 and 1 behave the same, finishing only when getActivity returns non-null; every other mode uses
 * requireActivity.
 */
package app.ui.callbacks;

import Ja.r_2;

import android.app.Activity;

import li.yapp.sdk.features.ar.presentation.view.YLARCoreBaseFragment;

public final class ArFragmentFinisher implements Ya.a_2 {
    public final int mode;
    public final YLARCoreBaseFragment fragment;

    public ArFragmentFinisher(YLARCoreBaseFragment fragment,int mode){
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                YLARCoreBaseFragment.Companion companion2 = YLARCoreBaseFragment.Companion;
                Activity activity = this.fragment.getActivity();
                if(activity != null) {
                    activity.finish();
                }
                break;
            case 1:
                YLARCoreBaseFragment.Companion companion = YLARCoreBaseFragment.Companion;
                Activity activity2 = this.fragment.getActivity();
                if(activity2 != null) {
                    activity2.finish();
                }
                break;
            default:
                YLARCoreBaseFragment.Companion companion3 = YLARCoreBaseFragment.Companion;
                // Unlike the null-checked branches above, requireActivity throws
                // IllegalStateException when the fragment has no activity, so this mode fails
                // instead of doing nothing.
                this.fragment.requireActivity().finish();
                break;
        }

        return r_2.a;
    }
}
