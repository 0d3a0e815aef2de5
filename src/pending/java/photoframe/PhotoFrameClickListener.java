/*
 * Routes a click on a photo-frame screen control to the matching action on the fragment's view
 * model. The action is fixed when the listener is built. One class serves many buttons: the kind
 * passed to the constructor picks the action. The fragment's view model is fetched again on every
 * click rather than once.
 */
package photoframe;

import android.view.View;

import li.yapp.sdk.features.photoframe.presentation.view.YLPhotoFrameFragment;

public final class PhotoFrameClickListener implements View.OnClickListener {
    public final int kind;
    public final YLPhotoFrameFragment fragment;

    public PhotoFrameClickListener(YLPhotoFrameFragment yLPhotoFrameFragment, int kind) {
        this.kind = kind;
        this.fragment = yLPhotoFrameFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 6 map to library, close, reload, camera switch, rotate, shutter and
        // save-and-share. Any other value, negative ones included, runs the back action, so an
        // unexpected kind behaves as a back press.
        switch (this.kind) {
            case 0:
                YLPhotoFrameFragment.Companion companion = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickLibraryButton();
                break;
            case 1:
                YLPhotoFrameFragment.Companion companion2 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickCloseButton();
                break;
            case 2:
                YLPhotoFrameFragment.Companion companion3 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().reloadData();
                break;
            case 3:
                YLPhotoFrameFragment.Companion companion4 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onChangeCameraButton();
                break;
            case 4:
                YLPhotoFrameFragment.Companion companion5 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickRotateButton();
                break;
            case 5:
                YLPhotoFrameFragment.Companion companion6 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickShutterButton();
                break;
            case 6:
                YLPhotoFrameFragment.Companion companion7 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickSaveAndShareButton();
                break;
            default:
                YLPhotoFrameFragment.Companion companion8 = YLPhotoFrameFragment.Companion;
                this.fragment.getViewModel().onClickBackButton();
                break;
        }
    }
}
