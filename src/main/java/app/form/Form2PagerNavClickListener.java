package app.form;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

/**
 * Click listener for the input pager; kind 0 dismisses, 1 goes to the previous input, 2 to the
 * next, and any other kind collapses the bottom sheet.
 */
public final class Form2PagerNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Form2InputPagerFragment fragment;

    public Form2PagerNavClickListener(Form2InputPagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Form2InputPagerFragment pager;
        switch (kind) {
            case 0:
                pager = fragment;
                Form2InputPagerFragment.Companion companion = Form2InputPagerFragment.Companion;
                pager.getViewModel().dismissInput();
                return;
            case 1:
                pager = fragment;
                Form2InputPagerFragment.Companion companion2 = Form2InputPagerFragment.Companion;
                pager.getViewModel().moveToPrevInput();
                return;
            case 2:
                pager = fragment;
                Form2InputPagerFragment.Companion companion3 = Form2InputPagerFragment.Companion;
                pager.getViewModel().moveToNextInput();
                return;
            default: {
                pager = fragment;
                Form2InputPagerFragment.Companion companion4 = Form2InputPagerFragment.Companion;
                pager.getViewModel().collapseBottomSheet();
                return;
            }
        }
    }
}
