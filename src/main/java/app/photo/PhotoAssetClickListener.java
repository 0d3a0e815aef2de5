/*
 * Click listener that drives the photo asset fragment's toggled flag: kind 0 only switches it off,
 * any other kind flips it, and each change is pushed to the fragment through applyToggle.
 */
package app.photo;

import android.view.View;

import li.yapp.sdk.features.photo.presentation.view.YLPhotoAssetFragment;

public final class PhotoAssetClickListener implements View.OnClickListener
{
    public final int kind;
    public final YLPhotoAssetFragment fragment;

    public PhotoAssetClickListener(YLPhotoAssetFragment yLPhotoAssetFragment, int i) {
        this.kind = i;
        this.fragment = yLPhotoAssetFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // For kind 0, a click while toggled is already false does nothing, so applyToggle
                // is not called.
                if (this.fragment.toggled) {
                    this.fragment.toggled = false;
                    this.fragment.applyToggle(false);
                    break;
                }
                break;
            case 1:
                this.fragment.toggled = !this.fragment.toggled;
                this.fragment.applyToggle(this.fragment.toggled);
                break;
            default:
                this.fragment.toggled = !this.fragment.toggled;
                this.fragment.applyToggle(this.fragment.toggled);
                break;
        }
    }
}
