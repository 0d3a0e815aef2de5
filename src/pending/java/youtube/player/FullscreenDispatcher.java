/*
 * Fans fullscreen enter and exit calls out to every listener in the shared LazyHolder, in list
 * order, and refuses either call while no listener is registered.
 */
package youtube.player;

import android.view.View;

import java.util.ArrayList;

public final class FullscreenDispatcher {

    public final LazyHolder holder;

    public FullscreenDispatcher(LazyHolder holder) {
        this.holder = holder;
    }

    public final void exitFullscreen() {
        LazyHolder holder = this.holder;
        // An empty listener list throws IllegalStateException before any listener is called.
        if (holder.listeners.isEmpty()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        }
        for (FullscreenDispatcher listener : (ArrayList<FullscreenDispatcher>) holder.listeners) {
            listener.exitFullscreen();
        }
    }

    public final void enterFullscreen(View fullscreenView, DelegatingFactory exitCallback) {
        LazyHolder holder = this.holder;
        if (holder.listeners.isEmpty()) {
            throw new IllegalStateException("To enter fullscreen you need to first register a FullscreenListener.");
        }
        // Every listener gets the same view and the same exit callback object.
        for (FullscreenDispatcher listener : (ArrayList<FullscreenDispatcher>) holder.listeners) {
            listener.enterFullscreen(fullscreenView, exitCallback);
        }
    }
}
