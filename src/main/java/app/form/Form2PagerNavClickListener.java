/*
 * Click listener that forwards a pager navigation button press to the fragment's view model, with
 * the constructor's kind choosing the call: 0 dismisses the input, 1 moves to the previous input,
 * 2 moves to the next input.
 */
package app.form;

import android.view.View;

import li.yapp.sdk.features.form2.presentation.view.Form2InputPagerFragment;

public final class Form2PagerNavClickListener implements View.OnClickListener {
    public final int kind;
    public final Form2InputPagerFragment fragment;

    public Form2PagerNavClickListener(Form2InputPagerFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                fragment.getViewModel().dismissInput();
                return;
            case 1:
                fragment.getViewModel().moveToPrevInput();
                return;
            case 2:
                fragment.getViewModel().moveToNextInput();
                return;
            // Any kind other than 0, 1 or 2 collapses the bottom sheet instead of moving between
            // inputs.
            default: {
                fragment.getViewModel().collapseBottomSheet();
                return;
            }
        }
    }
}
