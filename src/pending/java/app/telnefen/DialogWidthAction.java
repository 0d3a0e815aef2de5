/*
 * A zero-argument action that widens a window layout: both kinds set layoutParams.width to -1,
 * which is WindowManager.LayoutParams.MATCH_PARENT, and return r_2.a.
 */
package app.telnefen;

import Ja.r_2;

import Ya.a_2;

import android.view.WindowManager;

import li.yapp.sdk.core.presentation.view.dialog.FragmentPopupDialog;
import li.yapp.sdk.features.telretor.view.dialog.YLTelreTorDialog;

public final class DialogWidthAction implements a_2 {
    public final int kind;
    public final WindowManager.LayoutParams layoutParams;

    public DialogWidthAction(WindowManager.LayoutParams layoutParams, int i) {
        this.kind = i;
        this.layoutParams = layoutParams;
    }

    @Override
    public final Object invoke() {
        r_2 unit = r_2.a;
        WindowManager.LayoutParams attributes = this.layoutParams;
        // kind only chooses which Companion is read; those reads have no other effect, so the
        // result is the same either way.
        switch (this.kind) {
            case 0: {
                YLTelreTorDialog.Companion companion = YLTelreTorDialog.Companion;
                attributes.width = -1;
                return unit;
            }

            default: {
                FragmentPopupDialog.Companion companion2 = FragmentPopupDialog.Companion;
                attributes.width = -1;
                return unit;
            }
        }
    }
}
