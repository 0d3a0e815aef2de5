/*
 * Click handler that closes the photo pager dialog it was built with.
 */
package app.shop;

import android.view.View;

import li.yapp.sdk.features.shop.presentation.view.dialog.YLPhotoPagerDialog;

public final class PhotoPagerCloseListener implements View.OnClickListener {
    public final YLPhotoPagerDialog dialog;
    public final int action;

    public PhotoPagerCloseListener(YLPhotoPagerDialog photoPagerDialog, int action) {
        this.action = action;
        this.dialog = photoPagerDialog;
    }

    @Override
    public final void onClick(View view) {
        // Both branches call dismiss, so a click closes the dialog whatever action code the
        // listener holds.
        switch (action) {
            case 0:
                this.dialog.dismiss();
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
