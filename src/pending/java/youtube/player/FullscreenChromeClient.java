/*
 * Routes the web view's custom-view requests to the player view's FullscreenDispatcher, so
 * entering and leaving fullscreen are handled outside the web view.
 */
package youtube.player;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebChromeClient;

public final class FullscreenChromeClient extends WebChromeClient {

    public final YoutubePlayerView playerView;

    public FullscreenChromeClient(YoutubePlayerView youTubePlayerView) {
        this.playerView = youTubePlayerView;
    }

    @Override // android.webkit.WebChromeClient
    public final Bitmap getDefaultVideoPoster() {
        Bitmap bitmapCreateBitmap = super.getDefaultVideoPoster();
        if (bitmapCreateBitmap != null) {
            return bitmapCreateBitmap;
        }
        // When the platform gives no default poster, a 1 x 1 RGB_565 bitmap is returned, so the
        // result is never null.
        Bitmap bitmapCreateBitmap2 = Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
        return bitmapCreateBitmap2;
    }

    @Override // android.webkit.WebChromeClient
    public final void onHideCustomView() {
        super.onHideCustomView();
        this.playerView.fullscreenManager.exitFullscreen();
    }

    @Override // android.webkit.WebChromeClient
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback customViewCallback) {
        super.onShowCustomView(view, customViewCallback);
        // The platform callback is wrapped as case 0, so invoking the exit callback tells the web
        // view its custom view was hidden.
        this.playerView.fullscreenManager.enterFullscreen(view, new DelegatingFactory(customViewCallback, 0));
    }
}
