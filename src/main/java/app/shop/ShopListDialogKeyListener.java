/*
 * Key listener that closes the shop list dialog through its animated dismiss when the back key is
 * released, and logs each key event it receives.
 */
package app.shop;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import li.yapp.sdk.features.shop.presentation.view.dialog.ShopListFragmentDialog;

public final class ShopListDialogKeyListener implements DialogInterface.OnKeyListener {
    public final ShopListFragmentDialog dialog;

    public ShopListDialogKeyListener(ShopListFragmentDialog shopListFragmentDialog) {
        this.dialog = shopListFragmentDialog;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        LogInstrumentation.d("ShopListFragmentDialog", "[onKey]");
        // Only the release of the back key is consumed. A null event, any other key, or the back
        // key's press-down returns false, which leaves that event unhandled by this listener.
        if (keyEvent == null || keyCode != KeyEvent.KEYCODE_BACK || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return false;
        }
        this.dialog.animationDismiss();
        return true;
    }
}
