/*
 * Forwards player commands to the web view as JavaScript calls posted to the main thread, and
 * keeps a listener set that the view clears and copies under a lock.
 */
package youtube.player;

import app.tasks3.HashCodeUtils;

import tasks.JavascriptCall;

import playerapi.PlayerSessionState;
import playerapi.YoutubePlayer;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class YoutubePlayerBridge implements YoutubePlayer {

    public final YoutubePlayerView playerView;
    public final Handler mainHandler;
    /**
     * Guards listeners; YoutubePlayerView locks on it both when clearing the set in destroy and
     * when copying it in getListeners.
     */
    public final Object lock;
    public final LinkedHashSet listeners;

    public YoutubePlayerBridge(YoutubePlayerView youtubePlayerView, PlayerSessionState playerSessionState) {
        this.playerView = youtubePlayerView;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.lock = new Object();
        this.listeners = new LinkedHashSet();
    }

    public final void postJavascriptCall(YoutubePlayerView youTubePlayerView, String str, Object... objArr) {
        // Example: arguments ("abc", 5) become 'abc' and 5; any non-String argument uses toString.
        ArrayList<String> arrayList = new ArrayList<>(objArr.length);
        for (Object obj : objArr) {
            // String arguments are wrapped in single quotes.
            arrayList.add(obj instanceof String ? HashCodeUtils.concat(new StringBuilder("'"), (String) obj, '\'') : obj.toString());
        }
        // Posting through the main looper's handler runs the call on the main thread, whatever
        // thread called this.
        this.mainHandler.post(new JavascriptCall(youTubePlayerView, str, arrayList, 9));
    }
}
