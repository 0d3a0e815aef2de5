/*
 * Hosts the player in a web view. The view owns a session state, a bridge that turns commands into
 * posted JavaScript calls, and a controller, and it uses the fullscreen dispatcher passed in.
 * While background playback is on, hide events do not reach the web view, and destroy tears down
 * the bridge before the web view.
 */
package youtube.player;

import app.textview.LambdaDispatcher;

import collections.CollectionUtils;

import listeners.YoutubePlayerCallback;

import playerapi.PlayerController;
import playerapi.PlayerSessionState;
import playerapi.YoutubePlayer;

import android.webkit.WebView;

import java.util.Collection;
import java.util.List;

import li.yapp.sdk.features.video.presentation.view.YoutubeVideoPlayerActivity;

public final class YoutubePlayerView extends WebView {

    public LambdaDispatcher dispatcher;
    public boolean backgroundPlaybackEnabled;
    public final FullscreenDispatcher fullscreenManager;
    public final PlayerSessionState sessionState;
    public final YoutubePlayerBridge youtubePlayer;
    public final PlayerController playerController;

    public YoutubePlayerView(YoutubeVideoPlayerActivity youtubeVideoPlayerActivity, FullscreenDispatcher fullscreenDispatcher) {
        super(youtubeVideoPlayerActivity, null, 0);
        this.fullscreenManager = fullscreenDispatcher;
        this.sessionState = new PlayerSessionState();
        this.youtubePlayer = new YoutubePlayerBridge(this, this.sessionState);
        // The session state is created first because the bridge constructor takes it.
        this.playerController = new PlayerController(this);
    }

    public final void setBackgroundPlaybackEnabled$core_release(boolean z4) {
        this.backgroundPlaybackEnabled = z4;
    }

    @Override // android.webkit.WebView
    public final void onWindowVisibilityChanged(int i8) {
        // With background playback on, changes to INVISIBLE (4) or GONE (8) are swallowed, so the
        // web view never learns its window was hidden. All other changes pass, and every change
        // passes when the flag is off.
        if (!this.backgroundPlaybackEnabled || (i8 != 8 && i8 != 4)) {
            super.onWindowVisibilityChanged(i8);
        }
    }

    @Override // android.webkit.WebView
    public final void destroy() {
        YoutubePlayerBridge youTubePlayer = this.youtubePlayer;
        synchronized (youTubePlayer.lock) {
            // Listeners are cleared and queued JavaScript calls are dropped before the web view is
            // destroyed, so no posted call reaches a destroyed view.
            youTubePlayer.listeners.clear();
        }
        youTubePlayer.mainHandler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    public YoutubePlayer getInstance() {
        return this.youtubePlayer;
    }

    public Collection<YoutubePlayerCallback> getListeners() {
        YoutubePlayerBridge youTubePlayer = this.youtubePlayer;
        List listenerList;
        synchronized (youTubePlayer.lock) {
            // The copy is taken under the lock, so callers can iterate it while the bridge's set
            // changes.
            listenerList = CollectionUtils.toList(youTubePlayer.listeners);
        }
        return (Collection) listenerList;
    }

    public final YoutubePlayer getYoutubePlayer$core_release() {
        return this.youtubePlayer;
    }
}
